/*
 * Binds the two RecyclerView children of the fragment_detail_trip_album layout. inflate creates
 * the tree and passes its root to bind. bind builds the binding only if both ids are found.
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

public final class FragmentDetailTripAlbumBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * Child with id rlv_trip_album.
     */
    public final RecyclerView firstRecyclerView;

    /**
     * Child with id rlv_trip_day.
     */
    public final RecyclerView secondRecyclerView;

    /**
     * Both list arguments share a type, so their order must match bind's call.
     */
    public FragmentDetailTripAlbumBinding(RelativeLayout rootView,
            RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
        this.rootView = rootView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentDetailTripAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDetailTripAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view the new root; parent, if any, only supplies LayoutParams,
        // and addView attaches it.
        View root = inflater.inflate(R.layout.fragment_detail_trip_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, or the cast in the return throws ClassCastException.
     */
    public static FragmentDetailTripAlbumBinding bind(View rootView) {
        // Looks up each required child; the first missing one is reported and null is returned.
        int id;
        // With both missing, only rlv_trip_album is reported, because it is checked first and id
        // then stays on it.
        missingId: {
            id = R.id.rlv_trip_album;
            RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (firstRecyclerView == null) {
                break missingId;
            }

            id = R.id.rlv_trip_day;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (secondRecyclerView == null) {
                break missingId;
            }

            return new FragmentDetailTripAlbumBinding((RelativeLayout) rootView, firstRecyclerView,
                    secondRecyclerView);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
