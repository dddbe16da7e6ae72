/*
 * Binds one item_ai_preference_selected_tag layout, a RelativeLayout holding a close image and a
 * text view, to typed fields. inflate creates the view tree and delegates to bind, which requires
 * both children by id before constructing the binding.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

/** Binding for {@code item_ai_preference_selected_tag.xml}. */
public final class ItemAiPreferenceSelectedTagBinding implements ViewBinding {
    public final
    @NonNull
    RelativeLayout rootView;

    /**
     * Looked up by R.id.ivClose; bind stops before construction if it is absent.
     */
    public final
    @NonNull
    ImageView ivClose;

    public final
    @NonNull
    TextView tvText;

    public
    ItemAiPreferenceSelectedTagBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvText = tvText;
    }

    public static ItemAiPreferenceSelectedTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAiPreferenceSelectedTagBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by addView afterwards rather than by inflate, so root is the
        // layout's own RelativeLayout, not the parent.
        View root = inflater.inflate(R.layout.item_ai_preference_selected_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAiPreferenceSelectedTagBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this order, so if both views are missing only ivClose is reported.
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a RelativeLayout.
            return new ItemAiPreferenceSelectedTagBinding((RelativeLayout) rootView, ivClose, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
