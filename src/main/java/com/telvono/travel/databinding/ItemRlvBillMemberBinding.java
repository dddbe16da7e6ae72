/*
 * Binds the item_rlv_bill_member layout, a RelativeLayout with a CheckBox, an ImageFilterView, two
 * ImageViews and a NoPaddingTextView, to a holder with typed fields. inflate creates the layout
 * and hands the root to bind. bind resolves five ids in a fixed order and builds the holder only
 * when all are present. Otherwise it reports the first missing id.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvBillMemberBinding implements ViewBinding {
    public final ImageFilterView avatar;
    /**
     * firstIcon is iv_member_exit and secondIcon is iv_member_mine. Both are plain ImageViews, so
     * the constructor accepts them in either order, and only bind's argument order keeps them
     * apart.
     */
    public final ImageView firstIcon;
    /**
     * name is tv_member_name. avatar is iv_member_cover and selectBox is cb_member_select.
     */
    public final NoPaddingTextView name;
    public final RelativeLayout rootView;
    public final ImageView secondIcon;
    public final CheckBox selectBox;

    public ItemRlvBillMemberBinding(RelativeLayout relativeLayout,
            CheckBox checkBox, ImageFilterView imageFilterView,
            ImageView imageView, ImageView imageView2,
            NoPaddingTextView noPaddingTextView) {
        this.rootView = relativeLayout;
        this.selectBox = checkBox;
        this.avatar = imageFilterView;
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.name = noPaddingTextView;
    }

    public static ItemRlvBillMemberBinding bind(View view) {
        // i tracks the id under search so the report names the first gap. If cb_member_select and
        // iv_member_cover exist but iv_member_exit does not, the message names iv_member_exit and
        // the last two ids are skipped.
        int i = R.id.cb_member_select;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_member_select);
        if (checkBox != null) {
            i = R.id.iv_member_cover;
            ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, R.id.iv_member_cover);
            if (imageFilterView != null) {
                i = R.id.iv_member_exit;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_member_exit);
                if (imageView != null) {
                    i = R.id.iv_member_mine;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_member_mine);
                    if (imageView2 != null) {
                        i = R.id.tv_member_name;
                        NoPaddingTextView noPaddingTextView = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_member_name);
                        if (noPaddingTextView != null) {
                            // The root is cast last. A root that is not a RelativeLayout throws
                            // ClassCastException rather than being reported.
                            return new ItemRlvBillMemberBinding((RelativeLayout) view, checkBox, imageFilterView, imageView, imageView2, noPaddingTextView);
                        }
                    }
                }
            }
        }
        // null reaches the caller only if BindingFailure.report returns.
        BindingFailure.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ItemRlvBillMemberBinding inflate(LayoutInflater layoutInflater) {
        // Without a parent the root gets no container layout params until the caller adds it.
        return inflate(layoutInflater, null, false);
    }

    public static ItemRlvBillMemberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent; otherwise the parent is used only for
        // layout params.
        View inflate = inflater.inflate(R.layout.item_rlv_bill_member, parent, false);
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
