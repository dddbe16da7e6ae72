/*
 * Binds an item_app_widget_luggage layout whose LinearLayout root also serves as llRotate, so
 * those two fields hold the same view. bind casts the root, then requires ivRotate and tvTip by
 * id. inflate only creates the tree and delegates to bind.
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

public final class ItemAppWidgetLuggageBinding implements ViewBinding {
    public
    @NonNull
    final LinearLayout rootView;

    /**
     * Same object as rootView; no child lookup fills it.
     */
    public final
    @NonNull
    LinearLayout llRotate;

    public final
    @NonNull
    ImageView ivRotate;

    public final
    @NonNull
    TextView tvTip;

    public
    ItemAppWidgetLuggageBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llRotate,
            @NonNull ImageView ivRotate,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.llRotate = llRotate;
        this.ivRotate = ivRotate;
        this.tvTip = tvTip;
    }

    @Override
    public
    @NonNull
    LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAppWidgetLuggageBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAppWidgetLuggageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that root is this layout's own view; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_app_widget_luggage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAppWidgetLuggageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root layout doubles as the rotating container.
            LinearLayout llRotate = (LinearLayout) rootView;

            // The cast above runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before a missing child could be reported.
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

            return new ItemAppWidgetLuggageBinding((LinearLayout) rootView, llRotate, ivRotate,
                    tvTip);
        }
        // Example: a root lacking tvTip arrives here with id equal to R.id.tvTip and reports its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
