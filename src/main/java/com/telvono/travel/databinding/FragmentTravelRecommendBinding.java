/*
 * Inflates or wraps the fragment_travel_recommend layout and holds its RelativeLayout root, the
 * RecyclerView under id rlv_travel and the SmartRefreshLayout under id srl. Both inflate overloads
 * inflate the layout and then call bind. bind searches under the root for the list and then the
 * refresh layout, returns a holder when both are present, and otherwise passes the resource name
 * of the id that was not found to BindingFailure.raise.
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

public final class FragmentTravelRecommendBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentTravelRecommendBinding(@NonNull RelativeLayout rootView,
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
    public static FragmentTravelRecommendBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent and false leave the root detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTravelRecommendBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater and done by addView; that path needs a non-null
        // parent or it throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_travel_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTravelRecommendBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block exits at the first failed lookup with id still set to it; a missing
        // rlv_travel means srl is never searched.
        missingId: {
            id = R.id.rlv_travel;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root is not a RelativeLayout.
            return new FragmentTravelRecommendBinding((RelativeLayout) rootView, recyclerView,
                    refreshLayout);
        }
        // Reports the first required child view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.raise("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
