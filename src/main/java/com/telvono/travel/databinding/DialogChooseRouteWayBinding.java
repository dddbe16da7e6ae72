/*
 * Inflates the dialog_choose_route_way layout and binds ten looked-up children plus its root,
 * which is stored as both rootLayout and container. The children include a dashed line view, a
 * progress bar and a RecyclerView, alongside layouts, labels and two plain views. Both inflate
 * overloads end in bind, which checks the children in a fixed order, recording each id first, and
 * constructs the binding only when all ten are found. getRoot returns the same RelativeLayout as
 * container.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.DashedVerticalLineView;

import unnamed.BindingFailure;

public final class DialogChooseRouteWayBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final DashedVerticalLineView routeLine;
    public final ProgressBar progressBar;
    public final RelativeLayout headerLayout;
    /**
     * container is not looked up; bind fills it with the cast root view, so it is the same object
     * as rootLayout.
     */
    public final RelativeLayout container;
    public final RelativeLayout footerLayout;
    public final RecyclerView routeList;
    /**
     * titleText holds tv_end_location, subtitleText holds tv_start_location and actionText holds
     * tv_title, while topDivider is view_end and bottomDivider is view_start. Code that fills the
     * start and end labels must go by these ids, not by the field names.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;
    public final View topDivider;
    public final View bottomDivider;

    public DialogChooseRouteWayBinding(RelativeLayout rootLayout, DashedVerticalLineView routeLine, ProgressBar progressBar, RelativeLayout headerLayout, RelativeLayout container, RelativeLayout footerLayout, RecyclerView routeList, TextView titleText, TextView subtitleText, TextView actionText, View topDivider, View bottomDivider) {
        this.rootLayout = rootLayout;
        this.routeLine = routeLine;
        this.progressBar = progressBar;
        this.headerLayout = headerLayout;
        this.container = container;
        this.footerLayout = footerLayout;
        this.routeList = routeList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    @Override
    public final RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogChooseRouteWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseRouteWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, because attachToRoot is false. The explicit
        // addView below does any attaching, so the result is built from the layout root and not
        // from the parent.
        View root = inflater.inflate(R.layout.dialog_choose_route_way, parent, false);
        // Because parent is dereferenced here, a null parent is only valid when attachToParent is
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseRouteWayBinding bind(@NonNull View rootView) {
        // If only rlv_way is missing, the walk sets id to rl_preference_setting and then to
        // rlv_way before the null check fails, so the message names rlv_way.
        int id = R.id.dlv_line;
        DashedVerticalLineView routeLine = (DashedVerticalLineView) ViewBindings.findChildViewById(rootView, R.id.dlv_line);
        if (routeLine != null) {
            id = R.id.pb_loading;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pb_loading);
            if (progressBar != null) {
                id = R.id.rl_location_info;
                RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_location_info);
                if (headerLayout != null) {
                    // The cast runs after rl_location_info is found but before the remaining
                    // lookups, so a non-RelativeLayout root throws ClassCastException here
                    // regardless of the later children.
                    RelativeLayout container = (RelativeLayout) rootView;
                    id = R.id.rl_preference_setting;
                    RelativeLayout footerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_preference_setting);
                    if (footerLayout != null) {
                        id = R.id.rlv_way;
                        RecyclerView routeList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rlv_way);
                        if (routeList != null) {
                            id = R.id.tv_end_location;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_end_location);
                            if (titleText != null) {
                                id = R.id.tv_start_location;
                                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_start_location);
                                if (subtitleText != null) {
                                    id = R.id.tv_title;
                                    TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                    if (actionText != null) {
                                        id = R.id.view_end;
                                        View topDivider = ViewBindings.findChildViewById(rootView, R.id.view_end);
                                        if (topDivider != null) {
                                            id = R.id.view_start;
                                            View bottomDivider = ViewBindings.findChildViewById(rootView, R.id.view_start);
                                            if (bottomDivider != null) {
                                                // container fills both the root and the container
                                                // parameters, which makes rootLayout and container
                                                // identical.
                                                return new DialogChooseRouteWayBinding(container, routeLine, progressBar, headerLayout, container, footerLayout, routeList, titleText, subtitleText, actionText, topDivider, bottomDivider);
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
