/*
 * Inflates or wraps the fragment_smart_create_recommend layout and holds its RelativeLayout root,
 * the RecyclerView under id rlv_travel and the SmartRefreshLayout under id srl in final fields.
 * Both inflate overloads end in bind, which looks up the list first and then the refresh layout.
 * The holder is built only when both are found; otherwise the resource name of the id that was not
 * found is passed to BindingFailure.raise.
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

public final class FragmentSmartCreateRecommendBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentSmartCreateRecommendBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmartCreateRecommendBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent with no attaching leaves placing the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartCreateRecommendBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; addView does it when attachToParent is true, which
        // needs a non-null parent or it throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_smart_create_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartCreateRecommendBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block early keeps id at the failing lookup; a missing list stops
        // the search before srl is tried, so only rlv_travel is named.
        missingId: {
            id = R.id.rlv_travel;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The refresh layout is searched under the root independently of the list, so either
            // may sit above the other in the layout.
            id = R.id.srl;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // A root other than a RelativeLayout makes this cast throw a ClassCastException.
            return new FragmentSmartCreateRecommendBinding((RelativeLayout) rootView, recyclerView,
                    refreshLayout);
        }
        // Reports the first required child view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.raise("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
