/*
 * Holds typed references to the LinearLayout root of item_rv_road_book_scenic_spot_title and three
 * text views beneath it. inflate creates the layout and passes its root to bind. bind resolves
 * tv_choose_all, tv_count and tv_title in that order. It builds the holder only when all three are
 * found; otherwise it reports the first missing ID and returns null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRvRoadBookScenicSpotTitleBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * titleText is tv_choose_all, subtitleText is tv_count and detailText is tv_title; the field
     * names do not match the IDs.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public ItemRvRoadBookScenicSpotTitleBinding(LinearLayout rootView,
            TextView titleText, TextView subtitleText,
            TextView detailText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemRvRoadBookScenicSpotTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null. The view is added with addView after
     * inflation, so bind is given the inflated root.
     */
    public static ItemRvRoadBookScenicSpotTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rv_road_book_scenic_spot_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, if tv_count is missing, id holds R.id.tv_count at the break, tv_title is never
     * searched for, and the message names tv_count.
     */
    public static ItemRvRoadBookScenicSpotTitleBinding bind(View rootView) {
        // Stops at the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.tv_choose_all;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            return new ItemRvRoadBookScenicSpotTitleBinding((LinearLayout) rootView, titleText,
                    subtitleText, detailText);
        }
        // Null is returned only when BindingFailure.report returns normally.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
