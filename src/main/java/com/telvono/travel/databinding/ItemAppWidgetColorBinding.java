/*
 * Holds typed references to an item_app_widget_color layout: a FrameLayout root, a check image and
 * a color view. inflate produces the root, and bind finds both children by id, building the
 * binding only when both exist.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemAppWidgetColorBinding implements ViewBinding {
    public
    @NonNull
    final FrameLayout rootView;

    public final
    @NonNull
    ImageView ivCheck;

    public final
    @NonNull
    View viewColor;

    public
    ItemAppWidgetColorBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView ivCheck,
            @NonNull View viewColor) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.viewColor = viewColor;
    }

    @Override
    public
    @NonNull
    FrameLayout getRoot() {
        return rootView;
    }

    public static ItemAppWidgetColorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAppWidgetColorBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. Adding to it happens below when attachToParent
        // is true, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_app_widget_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAppWidgetColorBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the failure path below can name the view that was
        // absent.
        int id;
        missingId:
        {
            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.viewColor;
            View viewColor = ViewBindings.findChildViewById(rootView, id);
            if (viewColor == null) {
                break missingId;
            }

            return new ItemAppWidgetColorBinding((FrameLayout) rootView, ivCheck, viewColor);
        }
        // Example: a root containing ivCheck but not viewColor reaches here with id set to
        // R.id.viewColor, and the FrameLayout cast is never attempted.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
