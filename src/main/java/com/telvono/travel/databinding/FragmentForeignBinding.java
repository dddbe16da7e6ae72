package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.BindingFailure;

/**
 * Binds a layout whose only required child is one RecyclerView.
 */
public final class FragmentForeignBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RecyclerView recyclerView;

    public FragmentForeignBinding(RelativeLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentForeignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentForeignBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(2131493131, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A single required child, so id is assigned once and read directly for the report.
     */
    public static FragmentForeignBinding bind(View rootView) {
        // A missing child is reported and null is returned.
        int id = 2131297759;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            BindingFailure.report("Missing required view with ID: ".concat(missingId));
            return null;
        }

        // The cast throws ClassCastException if the root is not a RelativeLayout.
        return new FragmentForeignBinding((RelativeLayout) rootView, recyclerView);
    }
}
