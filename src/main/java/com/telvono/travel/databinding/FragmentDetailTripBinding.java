/*
 * Gives typed access to the six children of the fragment_detail_trip layout. These are a refresh
 * header, a SmartRefreshLayout, three RecyclerViews and a RelativeLayout. inflate creates the tree
 * and hands its root to bind, which looks up each id in alphabetical order. It builds the binding
 * only when all six are found.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.ui.view.CustomRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class FragmentDetailTripBinding implements ViewBinding {
    /**
     * The root given to bind, cast to RelativeLayout.
     */
    public final RelativeLayout rootView;

    /**
     * Child with id tv_quick_edit, looked up as a RelativeLayout.
     */
    public final RelativeLayout layout;

    /**
     * Child with id srl.
     */
    public final SmartRefreshLayout refreshLayout;

    /**
     * Child with id crh.
     */
    public final CustomRefreshHeader refreshHeader;

    /**
     * Child with id rlv_card.
     */
    public final RecyclerView firstRecyclerView;

    /**
     * Child with id rlv_day.
     */
    public final RecyclerView secondRecyclerView;

    /**
     * Child with id rlv_overview.
     */
    public final RecyclerView thirdRecyclerView;

    /**
     * Arguments follow bind's lookup order. The three RecyclerViews share a type, so swapping any
     * two compiles but binds the wrong list.
     */
    public FragmentDetailTripBinding(RelativeLayout rootView, CustomRefreshHeader refreshHeader,
            RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView,
            SmartRefreshLayout refreshLayout, RelativeLayout layout) {
        this.rootView = rootView;
        this.refreshHeader = refreshHeader;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.refreshLayout = refreshLayout;
        this.layout = layout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentDetailTripBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDetailTripBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false returns the new root, so bind inspects this layout and not parent.
        View root = inflater.inflate(R.layout.fragment_detail_trip, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A child whose id matches but whose class differs, such as tv_quick_edit not being a
     * RelativeLayout, throws ClassCastException rather than being reported.
     */
    public static FragmentDetailTripBinding bind(View rootView) {
        // Looks up each required child; the first missing one is reported and null is returned.
        int id;
        // A break leaves id on the lookup that failed; with crh and srl both missing, only crh is
        // reported.
        missingId: {
            id = R.id.crh;
            CustomRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (refreshHeader == null) {
                break missingId;
            }

            id = R.id.rlv_card;
            RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (firstRecyclerView == null) {
                break missingId;
            }

            id = R.id.rlv_day;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondRecyclerView == null) {
                break missingId;
            }

            id = R.id.rlv_overview;
            RecyclerView thirdRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (thirdRecyclerView == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_quick_edit;
            RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            return new FragmentDetailTripBinding((RelativeLayout) rootView, refreshHeader,
                    firstRecyclerView, secondRecyclerView, thirdRecyclerView,
                    refreshLayout, layout);
        }
        // Reached only by a break; the message names the id in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
