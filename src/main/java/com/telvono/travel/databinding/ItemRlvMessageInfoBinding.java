/*
 * Binds the item_rlv_message_info layout: a ShadowLayout root holding avatar, icon and image
 * views, title, content and name texts, and three plain View children. inflate only creates the
 * hierarchy and forwards it to bind. bind finds all ten children in a fixed order, and the first
 * one missing stops the search and is reported by resource name. Several fields take their view
 * from an id with a different name, so the field name alone does not identify the layout element.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.lihang.ShadowLayout;

import unnamed.BindingFailure;

public final class ItemRlvMessageInfoBinding implements ViewBinding {
    @NonNull
    public final ShadowLayout rootView;

    @NonNull
    public final ImageFilterView ivAvatar;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageFilterView ivImg;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final NoPaddingTextView tvContent;

    @NonNull
    public final NoPaddingTextView tvName;

    @NonNull
    public final NoPaddingTextView viewSecond;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewTwice;

    @NonNull
    public final View viewBottom;

    public ItemRlvMessageInfoBinding(@NonNull ShadowLayout rootView, @NonNull ImageFilterView ivAvatar,
            @NonNull ImageView ivIcon, @NonNull ImageFilterView ivImg, @NonNull TextView tvTitle,
            @NonNull NoPaddingTextView tvContent, @NonNull NoPaddingTextView tvName,
            @NonNull NoPaddingTextView viewSecond, @NonNull View viewLine, @NonNull View viewTwice,
            @NonNull View viewBottom) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivIcon = ivIcon;
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.viewSecond = viewSecond;
        this.viewLine = viewLine;
        this.viewTwice = viewTwice;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlvMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlvMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. It must be non-null when attachToParent is
        // true, since addView is then called on it.
        View root = inflater.inflate(R.layout.item_rlv_message_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRlvMessageInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so on a break id names the child that failed. Example:
        // if the first six views are found but view_second is absent, the message is built from
        // R.id.view_second. The last three views are never looked up.
        missingId: {
            id = R.id.ivMessageAvatar;
            // ivAvatar, ivIcon, tvContent and tvName are filled from ids with a Message part:
            // ivMessageAvatar, ivMessageIcon, tvMessageContent and tvMessageName.
            ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivMessageIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivImg;
            // ivImg has the same ImageFilterView type as ivAvatar, so only its presence, not its
            // type, tells the two apart.
            ImageFilterView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvMessageContent;
            NoPaddingTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvMessageName;
            NoPaddingTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_second;
            // view_second must be a NoPaddingTextView, or the assignment throws
            // ClassCastException. view_line, view_twice and view_bottom below are bound as plain
            // View.
            NoPaddingTextView viewSecond = ViewBindings.findChildViewById(rootView, id);
            if (viewSecond == null) {
                break missingId;
            }

            id = R.id.view_line;
            // A plain View lookup accepts any view type, so for these three ids only absence can
            // fail.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_twice;
            View viewTwice = ViewBindings.findChildViewById(rootView, id);
            if (viewTwice == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // The root cast is unchecked and happens after all lookups. A layout with every child
            // present but a root that is not a ShadowLayout throws ClassCastException here instead
            // of reporting a missing id.
            return new ItemRlvMessageInfoBinding((ShadowLayout) rootView, ivAvatar, ivIcon, ivImg, tvTitle, tvContent,
                    tvName, viewSecond, viewLine, viewTwice, viewBottom);
        }
        // Reports the resource name of the first missing id. The null return is reached only if
        // BindingFailure.fail returns normally.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
