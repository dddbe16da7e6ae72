/*
 * Inflates the dialog_citywalk_hint layout and keeps its RelativeLayout root and seven required
 * children in public final fields for the dialog code. Both inflate overloads end in bind, which
 * can also be used on a root inflated elsewhere. bind checks each child in a fixed order, setting
 * id before each lookup. It constructs the binding only when all seven are present; otherwise it
 * hands the first missing id to BindingFailure.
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

public final class DialogCitywalkHintBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ImageView iconView;
    public final RelativeLayout contentLayout;
    /**
     * titleText is the view with id tv_content, messageText is tv_continue, hintText is tv_finish
     * and confirmText is tv_title; go by these lookups in bind, not by the field names, when
     * changing the dialog's texts or click handling.
     */
    public final NoPaddingTextView titleText;
    public final TextView messageText;
    public final TextView hintText;
    public final NoPaddingTextView confirmText;
    public final View dividerView;

    public DialogCitywalkHintBinding(RelativeLayout rootLayout, ImageView iconView, RelativeLayout contentLayout, NoPaddingTextView titleText, TextView messageText, TextView hintText, NoPaddingTextView confirmText, View dividerView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.hintText = hintText;
        this.confirmText = confirmText;
        this.dividerView = dividerView;
    }

    @NonNull
    @Override
    public final RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogCitywalkHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCitywalkHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true, so the parent only
        // supplies layout params. The explicit addView attaches, and the returned view stays the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_citywalk_hint, parent, false);
        // A null parent works only with attachToParent false, because parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCitywalkHintBinding bind(@NonNull View rootView) {
        // Because id is updated before each lookup, a layout with iv_logo, rl_content and
        // tv_content present but tv_continue absent reports tv_continue, and the later views are
        // never checked.
        int id = R.id.iv_logo;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logo);
        if (iconView != null) {
            id = R.id.rl_content;
            RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_content);
            if (contentLayout != null) {
                id = R.id.tv_content;
                NoPaddingTextView titleText = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
                if (titleText != null) {
                    id = R.id.tv_continue;
                    TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_continue);
                    if (messageText != null) {
                        id = R.id.tv_finish;
                        TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_finish);
                        if (hintText != null) {
                            id = R.id.tv_title;
                            NoPaddingTextView confirmText = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                            if (confirmText != null) {
                                id = R.id.view_title_divider;
                                View dividerView = ViewBindings.findChildViewById(rootView, R.id.view_title_divider);
                                if (dividerView != null) {
                                    // The root is cast to RelativeLayout only after all seven
                                    // children were found; a root of another type throws
                                    // ClassCastException here.
                                    return new DialogCitywalkHintBinding((RelativeLayout) rootView, iconView, contentLayout, titleText, messageText, hintText, confirmText, dividerView);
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
