/*
 * Inflates or wraps the fragment_widget_mine layout and holds its root, a FrameLayout here, and
 * the RecyclerView found under id rv_widgets. The inflate overloads pass the inflated root to
 * bind. bind does one lookup: it builds the holder when the list is found, and otherwise passes
 * the resource name of rv_widgets to BindingFailure.raise.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class FragmentWidgetMineBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentWidgetMineBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWidgetMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: no layout params from a parent, no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWidgetMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; addView handles it and throws a NullPointerException
        // when attachToParent is true and the parent is null.
        View root = inflater.inflate(R.layout.fragment_widget_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWidgetMineBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break always leaves id as rv_widgets.
        missingId: {
            id = R.id.rv_widgets;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast is to FrameLayout, so a root of any other type throws a ClassCastException.
            return new FragmentWidgetMineBinding((FrameLayout) rootView, recyclerView);
        }
        // Reports the required child view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.raise("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
