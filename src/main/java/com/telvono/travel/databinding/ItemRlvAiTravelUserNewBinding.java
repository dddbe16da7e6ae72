/*
 * Gives typed access to an image view, an AdaptiveSizeImageView and a text view in the
 * item_rlv_ai_travel_user_new layout, whose root is a ConstraintLayout. The inflate overloads
 * create the layout and pass its root to bind. bind resolves iv_loading, iv_user_image and tv_user
 * in that order and builds the holder only when every one exists. Otherwise it reports the first
 * missing id.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.AdaptiveSizeImageView;

import unnamed.BindingFailure;

public final class ItemRlvAiTravelUserNewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Despite its name, avatar is bound to the iv_loading view.
     */
    public final ImageView avatar;
    /**
     * image is bound to iv_user_image. The view with that id must really be an
     * AdaptiveSizeImageView, or the cast in bind throws ClassCastException.
     */
    public final AdaptiveSizeImageView image;
    public final TextView text;

    public ItemRlvAiTravelUserNewBinding(ConstraintLayout constraintLayout,
            ImageView imageView, AdaptiveSizeImageView adaptiveSizeImageView,
            TextView textView) {
        this.rootView = constraintLayout;
        this.avatar = imageView;
        this.image = adaptiveSizeImageView;
        this.text = textView;
    }

    public static ItemRlvAiTravelUserNewBinding bind(View view) {
        // i tracks the id being searched, so a failure names the first gap. If iv_loading and
        // iv_user_image exist but tv_user does not, the message names tv_user.
        int i = R.id.iv_loading;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_loading);
        if (imageView != null) {
            i = R.id.iv_user_image;
            AdaptiveSizeImageView adaptiveSizeImageView = (AdaptiveSizeImageView) ViewBindings.findChildViewById(view, R.id.iv_user_image);
            if (adaptiveSizeImageView != null) {
                i = R.id.tv_user;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_user);
                if (textView != null) {
                    // The root cast to ConstraintLayout runs only after all children are found. A
                    // root of another type throws instead of reaching the report below.
                    return new ItemRlvAiTravelUserNewBinding((ConstraintLayout) view, imageView, adaptiveSizeImageView, textView);
                }
            }
        }
        // null is returned to the caller only if BindingFailure.report returns instead of
        // throwing.
        BindingFailure.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ItemRlvAiTravelUserNewBinding inflate(LayoutInflater layoutInflater) {
        // No parent means the root gets no layout params from a container. The caller attaches the
        // view and sets any params.
        return inflate(layoutInflater, null, false);
    }

    public static ItemRlvAiTravelUserNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. attachToParent decides attachment, and
        // attachToParent true needs a non-null parent.
        View inflate = inflater.inflate(R.layout.item_rlv_ai_travel_user_new, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
