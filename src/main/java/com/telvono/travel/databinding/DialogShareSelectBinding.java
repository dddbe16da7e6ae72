/*
 * Wraps the dialog_share_select layout, whose LinearLayout root holds a single required
 * RecyclerView. The inflate overloads inflate the layout and delegate to bind, which either builds
 * the holder or hands a missing-view message to BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogShareSelectBinding implements ViewBinding {
    @NonNull public final LinearLayout rootLayout;

    @NonNull public final RecyclerView selectRecyclerView;

    public DialogShareSelectBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView selectRecyclerView) {
        this.rootLayout = rootView;
        this.selectRecyclerView = selectRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogShareSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareSelectBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides LayoutParams here; attaching is done separately by addView
        // below, and only when attachToParent is true, which also requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_share_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareSelectBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup breaks out with the id of the first missing view.
        missingId: {
            // With just one lookup, the failure message can only name select_recyclerView.
            id = R.id.select_recyclerView;
            RecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (selectRecyclerView == null) break missingId;

            // This cast requires the root of the passed view to be a LinearLayout. Any other root
            // type throws ClassCastException rather than producing the missing-view message.
            return new DialogShareSelectBinding((LinearLayout) rootView, selectRecyclerView);
        }
        // getResourceName turns the int id into its package:type/name form for the message.
        BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
