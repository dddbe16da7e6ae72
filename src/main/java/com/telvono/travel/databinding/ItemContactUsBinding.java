/*
 * Binds the item_contact_us layout: a RelativeLayout root containing three ImageViews, a nested
 * RelativeLayout, two NoPaddingTextViews and a plain divider View. The inflate overloads produce
 * the root and delegate to bind. bind finds the seven views by ID in declaration order and builds
 * the binding only if every lookup succeeds. The first missing ID is converted to its resource
 * name and reported through BindingFailure.report.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemContactUsBinding implements ViewBinding {
    /**
     * The outer root; rlItem is a separate RelativeLayout found among its descendants, not this
     * same view.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAddress;

    @NonNull
    public final ImageView ivEmail;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final NoPaddingTextView tvContent;

    @NonNull
    public final NoPaddingTextView tvTitle;

    /**
     * Typed as View, so a view of any class under R.id.viewDivider passes the lookup.
     */
    @NonNull
    public final View viewDivider;

    /**
     * ivAddress, ivEmail and ivPhone share one type, as do tvContent and tvTitle, so swapping
     * arguments of the same type compiles and puts each view in the wrong field.
     */
    public ItemContactUsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAddress,
            @NonNull ImageView ivEmail,
            @NonNull ImageView ivPhone,
            @NonNull RelativeLayout rlItem,
            @NonNull NoPaddingTextView tvContent,
            @NonNull NoPaddingTextView tvTitle,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.ivAddress = ivAddress;
        this.ivEmail = ivEmail;
        this.ivPhone = ivPhone;
        this.rlItem = rlItem;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactUsBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is assigned before its lookup. For example, if the three ImageViews resolve but
        // rlItem does not, the break leaves id as R.id.rlItem and the text and divider views are
        // never searched.
        missingId: {
            id = R.id.ivAddress;
            ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivAddress == null) {
                break missingId;
            }

            id = R.id.ivEmail;
            ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
            if (ivEmail == null) {
                break missingId;
            }

            id = R.id.ivPhone;
            ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.rlItem;
            // findChildViewById skips rootView itself, so rlItem must be a descendant even though
            // the root is also a RelativeLayout.
            RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
            if (rlItem == null) {
                break missingId;
            }

            id = R.id.tvContent;
            NoPaddingTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            NoPaddingTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new ItemContactUsBinding((RelativeLayout) rootView, ivAddress, ivEmail, ivPhone,
                    rlItem, tvContent, tvTitle, viewDivider);
        }
        // Turns the ID that failed into its resource name for the report message.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
