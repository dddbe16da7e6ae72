/*
 * Holds typed references to the LinearLayout root of item_route_comparison and two text views
 * beneath it. inflate creates the layout and passes the root to bind. bind finds tv_after, then
 * tv_before, and reports the first one missing before returning null.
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

public final class ItemRouteComparisonBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * leftText is tv_after and rightText is tv_before; the field names do not follow the IDs.
     */
    public final TextView leftText;

    public final TextView rightText;

    public ItemRouteComparisonBinding(LinearLayout rootView, TextView leftText,
            TextView rightText) {
        this.rootView = rootView;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemRouteComparisonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. The inflater never attaches the view
     * itself, so bind is given the layout root.
     */
    public static ItemRouteComparisonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_route_comparison, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout; a ViewGroup of another type with both IDs throws
     * ClassCastException at the cast.
     */
    public static ItemRouteComparisonBinding bind(View rootView) {
        // Stops at the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.tv_after;
            TextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.tv_before;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            return new ItemRouteComparisonBinding((LinearLayout) rootView, leftText, rightText);
        }
        // After a miss, id is the ID that was not found: tv_after if both are absent, since the
        // lookups stop at the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
