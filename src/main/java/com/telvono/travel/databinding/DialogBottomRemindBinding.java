/*
 * Inflates the dialog_bottom_remind layout and keeps its RelativeLayout root and seven required
 * child views in public final fields, so dialog code can reach them without repeated lookups. Both
 * inflate overloads end in bind, which can also be called on a root inflated elsewhere. bind looks
 * up the children in a fixed order and builds the binding only when every one is present. getRoot
 * returns the same root view that bind cast and stored.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogBottomRemindBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ImageView iconView;
    public final LinearLayout contentLayout;
    /**
     * titleView is the view with id tv_content, messageView is tv_lower_button, bodyText is
     * tv_title and confirmText is tv_upper_button; follow the lookups in bind, not the field
     * names, when changing what a field shows.
     */
    public final TextView titleView;
    public final TextView messageView;
    public final NoPaddingTextView bodyText;
    public final TextView confirmText;
    public final View dividerView;

    public DialogBottomRemindBinding(RelativeLayout rootLayout, ImageView iconView, LinearLayout contentLayout, TextView titleView, TextView messageView, NoPaddingTextView bodyText, TextView confirmText, View dividerView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.messageView = messageView;
        this.bodyText = bodyText;
        this.confirmText = confirmText;
        this.dividerView = dividerView;
    }

    @NonNull
    @Override
    public final RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogBottomRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true, so the parent only
        // supplies layout params. Attaching is done by the explicit addView below, which keeps the
        // returned view the layout root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_bottom_remind, parent, false);
        // A null parent is only valid together with attachToParent false, because parent is
        // dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomRemindBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a failed check it still names the missing view;
        // if iv_logo and ll_content are found but tv_content is not, id is tv_content when the
        // message is built.
        int id = R.id.iv_logo;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logo);
        if (iconView != null) {
            id = R.id.ll_content;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_content);
            if (contentLayout != null) {
                id = R.id.tv_content;
                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
                if (titleView != null) {
                    id = R.id.tv_lower_button;
                    TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_lower_button);
                    if (messageView != null) {
                        id = R.id.tv_title;
                        NoPaddingTextView bodyText = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                        if (bodyText != null) {
                            id = R.id.tv_upper_button;
                            TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_upper_button);
                            if (confirmText != null) {
                                id = R.id.view_title_divider;
                                View dividerView = ViewBindings.findChildViewById(rootView, R.id.view_title_divider);
                                if (dividerView != null) {
                                    // The cast requires the layout root to be a RelativeLayout,
                                    // and it runs only after all seven children were found.
                                    return new DialogBottomRemindBinding((RelativeLayout) rootView, iconView, contentLayout, titleView, messageView, bodyText, confirmText, dividerView);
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
