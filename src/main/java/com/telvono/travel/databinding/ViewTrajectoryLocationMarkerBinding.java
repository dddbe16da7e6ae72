/*
 * Binds a FrameLayout-rooted marker layout with two children, an ImageView and a TextView. The
 * one-argument inflate inflates with no parent, the three-argument one can attach to a parent, and
 * both rely on bind for the lookups. bind tries icon before tv_title and passes the first missing
 * id to BindingFailure.report.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * Binds view_trajectory_location_marker: the place pin of the trajectory video (ivMarker is icon)
 * with its title.
 */
public final class ViewTrajectoryLocationMarkerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivMarker;

    @NonNull
    public final TextView tvTitle;

    public ViewTrajectoryLocationMarkerBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivMarker, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivMarker = ivMarker;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewTrajectoryLocationMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTrajectoryLocationMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached and then added by hand, so passing parent only
        // shapes its layout params. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_trajectory_location_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewTrajectoryLocationMarkerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
            if (ivMarker == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root itself must be a FrameLayout for
            // this cast to hold.
            return new ViewTrajectoryLocationMarkerBinding((FrameLayout) rootView, ivMarker, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
