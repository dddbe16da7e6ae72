/*
 * Inflates or wraps the fragment_travel layout and holds its RelativeLayout root, the RecyclerView
 * under id rlv_travel_plan, a plain View under id space and the SmartRefreshLayout under id srl.
 * Both inflate overloads end in bind, which resolves the three children in that order. The holder
 * is built only when all three are found. Otherwise the first missing id's resource name is handed
 * to BindingFailure.raise, and the lookups after it are not tried.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BindingFailure;

public final class FragmentTravelBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as plain View, so any widget class carrying the id space fits.
     */
    @NonNull
    public final View placeholderView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentTravelBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull View placeholderView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.placeholderView = placeholderView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root comes back unattached and the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only; attaching is done by addView below, and a null
        // parent with attachToParent true throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_travel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTravelBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id on the failed child; if
        // rlv_travel_plan and space are found but srl is not, the message names srl.
        missingId: {
            id = R.id.rlv_travel_plan;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.space;
            // A null result means no view with id space exists under the root.
            View placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root is not a RelativeLayout.
            return new FragmentTravelBinding((RelativeLayout) rootView, recyclerView, placeholderView,
                    refreshLayout);
        }
        // Reports the first required child view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.raise("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
