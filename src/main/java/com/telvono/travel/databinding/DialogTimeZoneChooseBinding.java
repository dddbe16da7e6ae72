/*
 * Wraps the dialog_time_zone_choose layout: a RelativeLayout root with a search EditText, a clear
 * ImageView, a LinearLayout and a RecyclerView. The inflate overloads inflate the layout and pass
 * it to bind. bind finds the four children in a fixed order and either constructs the holder or
 * reports the first absent id to BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogTimeZoneChooseBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootLayout;

    @NonNull public final EditText searchEdit;
    @NonNull public final ImageView clearIcon;
    @NonNull public final LinearLayout container;

    @NonNull public final RecyclerView zoneRecyclerView;

    /**
     * Stores the views as they are. No checks happen here, so only bind guarantees that the
     * references belong to this layout.
     */
    public DialogTimeZoneChooseBinding(
            @NonNull RelativeLayout rootView,
            @NonNull EditText searchEdit,
            @NonNull ImageView clearIcon,
            @NonNull LinearLayout container,
            @NonNull RecyclerView zoneRecyclerView) {
        this.rootLayout = rootView;
        this.searchEdit = searchEdit;
        this.clearIcon = clearIcon;
        this.container = container;
        this.zoneRecyclerView = zoneRecyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogTimeZoneChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimeZoneChooseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent argument only supplies LayoutParams, because attach is false. The explicit
        // addView runs only for attachToParent and fails if parent is null.
        View root = inflater.inflate(R.layout.dialog_time_zone_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimeZoneChooseBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup breaks out with the id of the first missing view.
        missingId: {
            // search_edit is checked first. When it is absent, its id is reported even if the
            // other three views are also missing.
            id = R.id.search_edit;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) break missingId;

            id = R.id.clear_icon;
            ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) break missingId;

            // In this layout, container must be a LinearLayout. A different view class under this
            // id throws ClassCastException here instead of producing the missing-view message.
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;

            id = R.id.zone_recyclerView;
            RecyclerView zoneRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (zoneRecyclerView == null) break missingId;

            // The root is passed through a cast rather than a lookup, so bind must receive the
            // layout's RelativeLayout root itself and not one of its children.
            return new DialogTimeZoneChooseBinding(
                    (RelativeLayout) rootView, searchEdit, clearIcon,
                    container, zoneRecyclerView);
        }
        // id still holds the failing lookup. For example, a missing list gives a message ending in
        // id/zone_recyclerView.
        BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
