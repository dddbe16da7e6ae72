/*
 * Gives typed access to a LinearLayout-rooted tree containing a RecyclerView and a
 * NoPaddingTextView label. Both inflate paths end in bind. bind finds the two children in order.
 * It returns a holder when both exist, and otherwise sends the missing id's resource name to
 * BindingFailure.report, returning null if that call returns.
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
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class LayoutMemberAvatarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NoPaddingTextView label;

    public LayoutMemberAvatarBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull NoPaddingTextView label) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutMemberAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMemberAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since it receives the root through
        // addView.
        View root = inflater.inflate(R.layout.layout_member_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMemberAvatarBinding bind(@NonNull View rootView) {
        // Breaks out on the first required child view that is missing.
        int id;
        // If recycler_view is missing, the label lookup never runs and the report names
        // recycler_view; if only label is missing, it names label.
        missingId: {
            id = R.id.recycler_view;
            // bind only locates the RecyclerView; it sets no adapter or layout manager on it.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.label;
            NoPaddingTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // The holder is built with both children non-null, and the root must be a LinearLayout
            // for the cast.
            return new LayoutMemberAvatarBinding((LinearLayout) rootView, recyclerView, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
