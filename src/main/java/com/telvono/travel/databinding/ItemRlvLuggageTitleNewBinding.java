/*
 * Binds the item_rlv_luggage_title_new layout to typed view references, so callers reach its icon,
 * right-hand image and title text without repeated lookups. Either inflate overload inflates the
 * layout and passes the new root to bind. bind looks up each child by id and builds the binding,
 * and callers that already hold an inflated view can call bind directly. A child that cannot be
 * found stops construction, and its resource name is reported.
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

public final class ItemRlvLuggageTitleNewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvTitle;

    public ItemRlvLuggageTitleNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
            @NonNull ImageView ivRight, @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivRight = ivRight;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlvLuggageTitleNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlvLuggageTitleNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so parent only supplies layout params and
        // the add is done by hand below. When attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_rlv_luggage_title_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRlvLuggageTitleNewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break straight to the error path below. id
        // always holds the last id tried, so the message names exactly the missing child. Example:
        // if ivLuggageIcon is found but ivRight is not, id is still R.id.ivRight when the block is
        // left.
        missingId: {
            id = R.id.ivLuggageIcon;
            // The field ivIcon is filled from the view with id ivLuggageIcon, not from an id named
            // ivIcon.
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            // rlTitle is not looked up; it is the root itself, so rootView and rlTitle refer to
            // the same RelativeLayout. A root of any other type throws ClassCastException here.
            RelativeLayout rlTitle = (RelativeLayout) rootView;

            id = R.id.tvName;
            // tvTitle comes from the view with id tvName.
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemRlvLuggageTitleNewBinding((RelativeLayout) rootView, ivIcon, ivRight, rlTitle, tvTitle);
        }
        // Reached only after a break. getResourceName turns the numeric id into its full resource
        // name for the message. The null return is reached only if BindingFailure.fail returns
        // normally.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
