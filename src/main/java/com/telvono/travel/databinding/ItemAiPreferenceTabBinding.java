/*
 * Maps the views of an item_ai_preference_tab layout onto typed fields: a RelativeLayout root, a
 * Space, a label and an indicator line. Callers either inflate through inflate or wrap an existing
 * root with bind. Either way, bind locates the three children by id and fails on the first one
 * missing.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/** Binding for {@code item_ai_preference_tab.xml}. */
public final class ItemAiPreferenceTabBinding implements ViewBinding {
    public final
    @NonNull
    RelativeLayout rootView;

    public final
    @NonNull
    Space space;

    /**
     * Filled by bind from the view with id tvText.
     */
    public final
    @NonNull
    NoPaddingTextView tvLabel;

    /**
     * Filled by bind from the view with id viewIndicator.
     */
    public final
    @NonNull
    View viewLine;

    public
    ItemAiPreferenceTabBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Space space,
            @NonNull NoPaddingTextView tvLabel,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.space = space;
        this.tvLabel = tvLabel;
        this.viewLine = viewLine;
    }

    public static ItemAiPreferenceTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAiPreferenceTabBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is never attached here; the optional addView below keeps root pointing at the
        // inflated RelativeLayout.
        View root = inflater.inflate(R.layout.item_ai_preference_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAiPreferenceTabBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out with id still set to that view's id, skipping construction.
        missingId:
        {
            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tvText;
            NoPaddingTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.viewIndicator;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemAiPreferenceTabBinding((RelativeLayout) rootView, space, tvLabel, viewLine);
        }
        // Example: a root lacking viewIndicator yields a message ending in the resource name of
        // R.id.viewIndicator.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
