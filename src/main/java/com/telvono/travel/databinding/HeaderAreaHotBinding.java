/*
 * Inflates or wraps the header_area_hot layout, whose root view is itself a RecyclerView, so
 * rootView and recyclerView refer to the same object. The inflate overloads hand the inflated root
 * to bind. bind does no child lookup: it rejects a null root through BindingFailure.raise and
 * otherwise casts the root.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class HeaderAreaHotBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public HeaderAreaHotBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderAreaHotBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the header unattached, for the caller to add to a list
        // or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderAreaHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than the inflater; attachToParent true with a null
        // parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.header_area_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderAreaHotBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null argument reaches this
        // check.
        if (rootView == null) {
            BindingFailure.raise("rootView");
            return null;
        }

        // The root view itself is the recycler view
        RecyclerView recyclerView = (RecyclerView) rootView;

        // The cast throws a ClassCastException if the root is not a RecyclerView.
        return new HeaderAreaHotBinding((RecyclerView) rootView, recyclerView);
    }
}
