/*
 * Wraps the dialog_stopover_select layout: a RelativeLayout root with a RecyclerView, a title
 * TextView and cancel and confirm NoPaddingTextView buttons. inflate inflates the layout without
 * attaching it, adds it to the parent if asked, and calls bind. bind finds the four children in
 * order and either constructs the holder or reports the first missing id through
 * BindingFailure.fail.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogStopoverSelectBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootLayout;

    @NonNull public final RecyclerView stopoverRecyclerView;

    @NonNull public final TextView titleText;

    @NonNull public final NoPaddingTextView cancelButton;
    @NonNull public final NoPaddingTextView confirmButton;

    /**
     * The constructor only stores the references; presence and types are checked in bind, not
     * here.
     */
    public DialogStopoverSelectBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RecyclerView stopoverRecyclerView,
            @NonNull TextView titleText,
            @NonNull NoPaddingTextView cancelButton,
            @NonNull NoPaddingTextView confirmButton) {
        this.rootLayout = rootView;
        this.stopoverRecyclerView = stopoverRecyclerView;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogStopoverSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStopoverSelectBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching via addView after inflating gives the same result as letting the inflater
        // attach, but it keeps bind receiving the layout root itself in both branches. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_stopover_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStopoverSelectBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup breaks out with the id of the first missing view.
        missingId: {
            // The RecyclerView is looked up first, so its id is the one reported whenever it is
            // absent, even if the later views are also missing.
            id = R.id.stopover_recyclerView;
            RecyclerView stopoverRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (stopoverRecyclerView == null) break missingId;

            // The title and confirm ids are plain names such as title_text and confirm_button.
            // They resolve correctly because the search stays inside this rootView.
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;

            id = R.id.select_cancel_button;
            NoPaddingTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) break missingId;

            id = R.id.confirm_button;
            NoPaddingTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) break missingId;

            // The constructor arguments follow the parameter order, not the lookup order. Adding a
            // view means changing the fields, the constructor and this call together.
            return new DialogStopoverSelectBinding(
                    (RelativeLayout) rootView, stopoverRecyclerView, titleText,
                    cancelButton, confirmButton);
        }
        // The message names the id left in id by the lookup that broke out. For example, a missing
        // cancel button gives a message ending in select_cancel_button.
        BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
