/*
 * Wraps the dialog_tips layout: a RelativeLayout root holding an icon, a content RelativeLayout, a
 * SmoothScrollTextView, a title, a confirm NoPaddingTextView and a divider View. inflate creates
 * the view tree without attaching it, adds it to the parent on request, and calls bind. bind finds
 * the six children in order and constructs the holder, or hands the first missing id's resource
 * name to BindingFailure.fail.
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
import com.telvono.travel.ui.view.SmoothScrollTextView;

import unnamed.BindingFailure;

public final class DialogTipsBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootLayout;

    @NonNull public final ImageView iconView;
    @NonNull public final RelativeLayout contentLayout;
    @NonNull public final SmoothScrollTextView tipsText;

    @NonNull public final TextView titleText;
    @NonNull public final NoPaddingTextView confirmButton;

    @NonNull public final View divider;

    /**
     * Only references are stored here. Presence and view classes are checked by bind, so direct
     * callers must supply matching views themselves.
     */
    public DialogTipsBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView iconView,
            @NonNull RelativeLayout contentLayout,
            @NonNull SmoothScrollTextView tipsText,
            @NonNull TextView titleText,
            @NonNull NoPaddingTextView confirmButton,
            @NonNull View divider) {
        this.rootLayout = rootView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.tipsText = tipsText;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.divider = divider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false in this call. When attachToParent is true, the addView below
        // attaches the root and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup breaks out with the id of the first missing view.
        missingId: {
            id = R.id.tips_icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) break missingId;

            // The result is cast to RelativeLayout, so a view of another class with the container
            // id throws ClassCastException instead of breaking out. The same id is used as a
            // LinearLayout in other dialogs, which is harmless because each bind searches only its
            // own rootView.
            id = R.id.container;
            RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) break missingId;

            id = R.id.tips_text;
            SmoothScrollTextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) break missingId;

            id = R.id.tips_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;

            id = R.id.confirm_button;
            NoPaddingTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) break missingId;

            // divider is typed as plain View, so any view class with this id is accepted and only
            // its absence causes a failure.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break missingId;

            // A missing divider is reported only when all five earlier views were found, because
            // the lookups stop at the first absent id.
            return new DialogTipsBinding(
                    (RelativeLayout) rootView, iconView, contentLayout,
                    tipsText, titleText, confirmButton, divider);
        }
        // The message carries the full resource name of the failing id. For example, a missing
        // body view gives a message ending in id/tips_text.
        BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
