/*
 * Binds the item_rlv_mine_thrid layout to an icon and a NoPaddingTextView title under the ids
 * ivIcon and tvMineTitle, the same ids the other mine item bindings look up. Either inflate
 * overload builds the views and calls bind. bind requires both children and a LinearLayout root.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvMineThridBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final NoPaddingTextView tvTitle;

    public ItemRlvMineThridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull NoPaddingTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlvMineThridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlvMineThridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. When attachToParent is true, parent must be non-null because addView
        // is called on it.
        View root = inflater.inflate(R.layout.item_rlv_mine_thrid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRlvMineThridBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still naming that child. A layout missing both
        // children reports ivIcon, because it is checked first.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvMineTitle;
            // The view under tvMineTitle must be a NoPaddingTextView, or the assignment throws
            // ClassCastException.
            NoPaddingTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout throws ClassCastException here.
            return new ItemRlvMineThridBinding((LinearLayout) rootView, ivIcon, tvTitle);
        }
        // Turns the missing id into its resource name for the failure message. The null return is
        // reached only if BindingFailure.fail returns normally.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
