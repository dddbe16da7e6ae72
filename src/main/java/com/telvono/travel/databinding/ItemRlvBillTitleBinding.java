/*
 * Binds the item_rlv_bill_title layout, a RelativeLayout with an arrow image, an ImageFilterView
 * avatar and three text views, to a holder with typed fields. inflate builds the layout and bind
 * resolves iv_arrow, iv_avatar, tv_exit, tv_left and tv_money in that order. The holder is created
 * only when all five exist, and otherwise the first missing id is reported.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvBillTitleBinding implements ViewBinding {
    public final ImageFilterView avatar;
    /**
     * firstText is tv_left and secondText is tv_money. Both are plain TextViews, so only bind's
     * argument order keeps them apart.
     */
    public final TextView firstText;
    public final ImageView icon;
    public final TextView secondText;
    /**
     * title is bound to tv_exit and must be a NoPaddingTextView, unlike the other two text fields.
     */
    public final NoPaddingTextView title;
    public final RelativeLayout rootView;

    public ItemRlvBillTitleBinding(RelativeLayout relativeLayout,
            ImageView imageView, ImageFilterView imageFilterView,
            NoPaddingTextView noPaddingTextView, TextView textView,
            TextView textView2) {
        this.rootView = relativeLayout;
        this.icon = imageView;
        this.avatar = imageFilterView;
        this.title = noPaddingTextView;
        this.firstText = textView;
        this.secondText = textView2;
    }

    public static ItemRlvBillTitleBinding bind(View view) {
        // i follows the current lookup so a failure names the first missing view. If iv_arrow and
        // iv_avatar exist but tv_exit does not, the message names tv_exit and tv_left and tv_money
        // are never searched.
        int i = R.id.iv_arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_arrow);
        if (imageView != null) {
            i = R.id.iv_avatar;
            ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, R.id.iv_avatar);
            if (imageFilterView != null) {
                i = R.id.tv_exit;
                NoPaddingTextView noPaddingTextView = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_exit);
                if (noPaddingTextView != null) {
                    i = R.id.tv_left;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_left);
                    if (textView != null) {
                        i = R.id.tv_money;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_money);
                        if (textView2 != null) {
                            // The root is cast only after all children resolve. A root that is not
                            // a RelativeLayout throws ClassCastException here.
                            return new ItemRlvBillTitleBinding((RelativeLayout) view, imageView, imageFilterView, noPaddingTextView, textView, textView2);
                        }
                    }
                }
            }
        }
        // null is returned only if BindingFailure.report returns instead of throwing.
        BindingFailure.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ItemRlvBillTitleBinding inflate(LayoutInflater layoutInflater) {
        // Without a parent the root gets no container layout params, so the caller must attach it
        // and set them.
        return inflate(layoutInflater, null, false);
    }

    public static ItemRlvBillTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent; otherwise parent only supplies layout
        // params.
        View inflate = inflater.inflate(R.layout.item_rlv_bill_title, parent, false);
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
