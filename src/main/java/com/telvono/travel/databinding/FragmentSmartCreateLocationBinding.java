/*
 * Inflates or wraps the fragment_smart_create_location layout and holds its RelativeLayout root
 * and the RecyclerView found under id rlv_location. Either inflate overload inflates the layout
 * and hands the root to bind. bind has a single lookup: it builds the holder when the list is
 * found, and otherwise passes the resource name of rlv_location to BindingFailure.raise.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class FragmentSmartCreateLocationBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentSmartCreateLocationBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmartCreateLocationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Null parent and false: the root is returned unattached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartCreateLocationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens through addView, and
        // attachToParent true with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_smart_create_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartCreateLocationBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, a break from this block always leaves id as rlv_location.
        missingId: {
            id = R.id.rlv_location;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast throws a ClassCastException when the root is not a RelativeLayout.
            return new FragmentSmartCreateLocationBinding((RelativeLayout) rootView, recyclerView);
        }
        // Reports the required child view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.raise("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
