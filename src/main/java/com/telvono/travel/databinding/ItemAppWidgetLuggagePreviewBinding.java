/*
 * Gives typed access to an item_app_widget_luggage_preview layout: a LinearLayout root with a
 * rotate image and a tip text view. inflate creates the tree, and bind looks up both children by
 * id, returning a binding only if both are present.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

/** Binding for {@code item_app_widget_luggage_preview.xml}. */
public final class ItemAppWidgetLuggagePreviewBinding implements ViewBinding {
    public final
    @NonNull
    LinearLayout rootView;

    public final
    @NonNull
    ImageView ivRotate;

    public final
    @NonNull
    TextView tvTip;

    public
    ItemAppWidgetLuggagePreviewBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivRotate,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivRotate = ivRotate;
        this.tvTip = tvTip;
    }

    public static ItemAppWidgetLuggagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAppWidgetLuggagePreviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate never attaches here, so bind receives the layout's root; the optional addView
        // below attaches it instead.
        View root = inflater.inflate(R.layout.item_app_widget_luggage_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAppWidgetLuggagePreviewBinding bind(@NonNull View rootView) {
        int id;
        // Checks run ivRotate first, then tvTip. The first missing one stops the search and is the
        // one reported.
        missingId:
        {
            id = R.id.ivRotate;
            ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
            if (ivRotate == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemAppWidgetLuggagePreviewBinding((LinearLayout) rootView, ivRotate, tvTip);
        }
        // Example: a missing ivRotate gives a message ending in the resource name of
        // R.id.ivRotate. null is returned if BindingFailure.fail returns.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
