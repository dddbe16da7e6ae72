/*
 * Holds typed references to the LinearLayout root of item_search_area, its city label and an
 * underline view. inflate creates the layout and passes the root to bind. bind finds tv_city_name,
 * then tv_city_underline, and returns the holder only when both exist. Otherwise it reports the
 * missing ID's resource name and returns null.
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

public final class ItemSearchAreaBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView labelText;

    /**
     * tv_city_underline, typed as a plain View, so any view type with that ID is accepted;
     * labelText is tv_city_name.
     */
    public final View dividerView;

    public ItemSearchAreaBinding(LinearLayout rootView, TextView labelText,
            View dividerView) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.dividerView = dividerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSearchAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching through addView after inflation keeps the returned root the item itself; parent
     * must be non-null when attachToParent is true.
     */
    public static ItemSearchAreaBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If tv_city_name is missing, the break skips the underline lookup and the report names
     * tv_city_name.
     */
    public static ItemSearchAreaBinding bind(View rootView) {
        // Stops at the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.tv_city_name;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.tv_city_underline;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            return new ItemSearchAreaBinding((LinearLayout) rootView, labelText, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
