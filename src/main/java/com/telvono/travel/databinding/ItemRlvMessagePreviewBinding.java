/*
 * Binds the item_rlv_message_preview layout: a LinearLayout root with an icon, a title and three
 * NoPaddingTextView children exposed as viewFirst, viewSecond and viewThird. inflate builds the
 * hierarchy and forwards it to bind. bind resolves the five children in order and stops at the
 * first missing one, reporting its resource name.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvMessagePreviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final NoPaddingTextView viewFirst;

    @NonNull
    public final NoPaddingTextView viewSecond;

    @NonNull
    public final NoPaddingTextView viewThird;

    public ItemRlvMessagePreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvTitle, @NonNull NoPaddingTextView viewFirst, @NonNull NoPaddingTextView viewSecond,
            @NonNull NoPaddingTextView viewThird) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.viewThird = viewThird;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlvMessagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlvMessagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, and added by hand only when asked. A null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_rlv_message_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRlvMessagePreviewBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. Example: if ivIcon and tvTitle exist but view_first
        // does not, the message names view_first and the last two lookups are skipped.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_first;
            // view_first and view_second must be NoPaddingTextView instances, or the generic
            // lookup's assignment throws ClassCastException.
            NoPaddingTextView viewFirst = ViewBindings.findChildViewById(rootView, id);
            if (viewFirst == null) {
                break missingId;
            }

            id = R.id.view_second;
            NoPaddingTextView viewSecond = ViewBindings.findChildViewById(rootView, id);
            if (viewSecond == null) {
                break missingId;
            }

            // viewThird is not taken from a view_third id but from tvName. Renaming tvName in the
            // layout breaks this lookup while view_first and view_second keep working.
            id = R.id.tvName;
            NoPaddingTextView viewThird = ViewBindings.findChildViewById(rootView, id);
            if (viewThird == null) {
                break missingId;
            }

            // The root is cast only after all five children are found, so a root that is not a
            // LinearLayout throws ClassCastException here.
            return new ItemRlvMessagePreviewBinding((LinearLayout) rootView, ivIcon, tvTitle, viewFirst, viewSecond,
                    viewThird);
        }
        // Reached only through a break. The null return is reached only if BindingFailure.fail
        // returns normally.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
