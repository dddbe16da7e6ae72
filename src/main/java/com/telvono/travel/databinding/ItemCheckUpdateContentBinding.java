/*
 * Binds the item_check_update_content layout, a LinearLayout root with one NoPaddingTextView
 * exposed as tvContent. bind finds that view by ID and then either builds the binding or reports
 * the missing ID.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemCheckUpdateContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Set from the view with ID R.id.tvUpdateContent, not from an ID that matches the field name.
     */
    @NonNull
    public final NoPaddingTextView tvContent;

    public ItemCheckUpdateContentBinding(@NonNull LinearLayout rootView,
            @NonNull NoPaddingTextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckUpdateContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckUpdateContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so attachToParent alone decides whether the root is added to
        // parent, and bind always gets the same root.
        View root = inflater.inflate(R.layout.item_check_update_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckUpdateContentBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only ID that can be reported is R.id.tvUpdateContent.
        missingId: {
            id = R.id.tvUpdateContent;
            NoPaddingTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ItemCheckUpdateContentBinding((LinearLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
