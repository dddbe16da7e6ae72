/*
 * Inflates the dialog_city_walk layout and binds an ImageFilterView, a LinearLayout and two text
 * views under a LinearLayout root. Both inflate overloads end in bind. bind checks iv_content,
 * ll_bottom, tv_add and tv_day in turn and builds the binding only when all four are found;
 * otherwise it reports the first missing id.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogCityWalkBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageFilterView coverImage;
    public final LinearLayout contentLayout;
    /**
     * titleText is the view with id tv_add and subtitleText the one with id tv_day, as bind
     * assigns them.
     */
    public final TextView titleText;
    public final TextView subtitleText;

    public DialogCityWalkBinding(LinearLayout rootLayout, ImageFilterView coverImage, LinearLayout contentLayout, TextView titleText, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogCityWalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCityWalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only shapes layout params. addView does any
        // attaching, which keeps the returned binding's root the inflated LinearLayout.
        View root = inflater.inflate(R.layout.dialog_city_walk, parent, false);
        // parent is dereferenced when attachToParent is true, so a null parent requires false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCityWalkBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; if iv_content and ll_bottom exist but tv_add does not,
        // the message names tv_add and tv_day is never checked.
        int id = R.id.iv_content;
        ImageFilterView coverImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.iv_content);
        if (coverImage != null) {
            id = R.id.ll_bottom;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
            if (contentLayout != null) {
                id = R.id.tv_add;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_add);
                if (titleText != null) {
                    id = R.id.tv_day;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_day);
                    if (subtitleText != null) {
                        // The cast requires the layout root to be a LinearLayout, matching
                        // getRoot's return type.
                        return new DialogCityWalkBinding((LinearLayout) rootView, coverImage, contentLayout, titleText, subtitleText);
                    }
                }
            }
        }
        // Reports the id of the first view that could not be found
        BindingFailure.fail("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        return null;
    }
}
