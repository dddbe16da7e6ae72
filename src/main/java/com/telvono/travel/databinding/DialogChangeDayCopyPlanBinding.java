/*
 * Inflates the dialog_change_day_copy_plan layout and exposes thirteen looked-up child views, plus
 * its root, as public fields. Both inflate overloads end in bind, which walks the children in a
 * fixed order and records each id before its lookup. It builds the binding only when every child
 * is present. The root view is stored twice, as rootLayout and as container, so both fields and
 * getRoot return the same RelativeLayout.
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

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogChangeDayCopyPlanBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    /**
     * The field names do not follow the ids: titleView is _tip_one, closeIcon is iv_tip_one,
     * arrowIcon is iv_tip_two, firstRow is rl_content, secondRow is rl_tip_one and thirdRow is
     * rl_tip_two. The lookups in bind are the reference for which view each field holds.
     */
    public final TextView titleView;
    public final ImageView iconView;
    public final ImageView closeIcon;
    public final ImageView arrowIcon;
    public final RelativeLayout firstRow;
    /**
     * container is never looked up as a child; bind fills it with the root view itself, so it is
     * the same object as rootLayout.
     */
    public final RelativeLayout container;
    public final RelativeLayout secondRow;
    public final RelativeLayout thirdRow;
    /**
     * dayLabel is the view with id tv_cancel, dateLabel is tv_confirm, descText is tv_content,
     * cancelText is tv_tip_two and confirmText is tv_title; for example, the tv_cancel view is
     * reached through dayLabel, not through cancelText.
     */
    public final TextView dayLabel;
    public final TextView dateLabel;
    public final NoPaddingTextView descText;
    public final TextView cancelText;
    public final NoPaddingTextView confirmText;
    public final View dividerView;

    public DialogChangeDayCopyPlanBinding(RelativeLayout rootLayout, TextView titleView, ImageView iconView, ImageView closeIcon, ImageView arrowIcon, RelativeLayout firstRow, RelativeLayout container, RelativeLayout secondRow, RelativeLayout thirdRow, TextView dayLabel, TextView dateLabel, NoPaddingTextView descText, TextView cancelText, NoPaddingTextView confirmText, View dividerView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.closeIcon = closeIcon;
        this.arrowIcon = arrowIcon;
        this.firstRow = firstRow;
        this.container = container;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.dayLabel = dayLabel;
        this.dateLabel = dateLabel;
        this.descText = descText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.dividerView = dividerView;
    }

    @NonNull
    @Override
    public final RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogChangeDayCopyPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeDayCopyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, because attachToRoot is false; attaching, when
        // requested, is done by addView so the method returns the layout root and not the parent.
        View root = inflater.inflate(R.layout.dialog_change_day_copy_plan, parent, false);
        // parent is dereferenced here, so a null parent is only valid with attachToParent false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeDayCopyPlanBinding bind(@NonNull View rootView) {
        // There are thirteen lookups in a fixed order and the walk stops at the first absent view;
        // a layout missing both tv_confirm and tv_title reports tv_confirm, because id is set to
        // tv_confirm and the walk never reaches tv_title.
        int id = R.id._tip_one;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id._tip_one);
        if (titleView != null) {
            id = R.id.iv_logo;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logo);
            if (iconView != null) {
                id = R.id.iv_tip_one;
                ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_tip_one);
                if (closeIcon != null) {
                    id = R.id.iv_tip_two;
                    ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_tip_two);
                    if (arrowIcon != null) {
                        id = R.id.rl_content;
                        RelativeLayout firstRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_content);
                        if (firstRow != null) {
                            // The cast happens in the middle of the walk, after rl_content is
                            // found, so a root that is not a RelativeLayout throws
                            // ClassCastException here even if later children are missing.
                            RelativeLayout container = (RelativeLayout) rootView;
                            id = R.id.rl_tip_one;
                            RelativeLayout secondRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_tip_one);
                            if (secondRow != null) {
                                id = R.id.rl_tip_two;
                                RelativeLayout thirdRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_tip_two);
                                if (thirdRow != null) {
                                    id = R.id.tv_cancel;
                                    TextView dayLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
                                    if (dayLabel != null) {
                                        id = R.id.tv_confirm;
                                        TextView dateLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
                                        if (dateLabel != null) {
                                            id = R.id.tv_content;
                                            NoPaddingTextView descText = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
                                            if (descText != null) {
                                                id = R.id.tv_tip_two;
                                                TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip_two);
                                                if (cancelText != null) {
                                                    id = R.id.tv_title;
                                                    NoPaddingTextView confirmText = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                    if (confirmText != null) {
                                                        id = R.id.view_title_divider;
                                                        View dividerView = ViewBindings.findChildViewById(rootView, R.id.view_title_divider);
                                                        if (dividerView != null) {
                                                            // container is passed for both the root and the
                                                            // container parameters, which is why rootLayout and
                                                            // container hold the same view.
                                                            return new DialogChangeDayCopyPlanBinding(container, titleView, iconView, closeIcon, arrowIcon, firstRow, container, secondRow, thirdRow, dayLabel, dateLabel, descText, cancelText, confirmText, dividerView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the id of the first view that could not be found
        BindingFailure.fail("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        return null;
    }
}
