/*
 * Binds the item_rlv_bill_avatar layout, a RelativeLayout with one ImageFilterView, so callers
 * reach the avatar image without an id lookup. inflate builds the layout and bind checks for
 * iv_member_avatar. A holder exists only when that view is found.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRlvBillAvatarBinding implements ViewBinding {
    public final ImageFilterView avatar;
    public final RelativeLayout rootView;

    public ItemRlvBillAvatarBinding(RelativeLayout relativeLayout,
            ImageFilterView imageFilterView) {
        this.rootView = relativeLayout;
        this.avatar = imageFilterView;
    }

    public static ItemRlvBillAvatarBinding bind(View view) {
        // With a single required view there is no id tracker. The failure message below names
        // iv_member_avatar directly.
        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, R.id.iv_member_avatar);
        if (imageFilterView != null) {
            // A root that is not a RelativeLayout throws ClassCastException here rather than being
            // reported.
            return new ItemRlvBillAvatarBinding((RelativeLayout) view, imageFilterView);
        }
        // null is returned only if BindingFailure.report comes back normally.
        BindingFailure.report("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_member_avatar)));
        return null;
    }

    public static ItemRlvBillAvatarBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no layout params from a container until the caller
        // adds it.
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent only supplies layout params. attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    public static ItemRlvBillAvatarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.item_rlv_bill_avatar, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
