/*
 * Binds the fragment_domestic layout, whose one required child is the RecyclerView with id
 * rlv_domestic. inflate builds the tree and passes its root to bind. With one lookup, bind needs
 * no labelled block.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class FragmentDomesticBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * Child with id rlv_domestic.
     */
    public final RecyclerView recyclerView;

    public FragmentDomesticBinding(RelativeLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentDomesticBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDomesticBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false returns the new root; parent, if given, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_domestic, parent, false);
        // A null parent here makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDomesticBinding bind(View rootView) {
        // A missing child is reported and null is returned.
        int id = R.id.rlv_domestic;
        // A view with this id that is not a RecyclerView throws ClassCastException here.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            // Builds the message from the id's package:type/entry name.
            String missingId = rootView.getResources().getResourceName(id);
            BindingFailure.report("Missing required view with ID: ".concat(missingId));
            return null;
        }

        // rootView must be a RelativeLayout or this cast throws ClassCastException.
        return new FragmentDomesticBinding((RelativeLayout) rootView, recyclerView);
    }
}
