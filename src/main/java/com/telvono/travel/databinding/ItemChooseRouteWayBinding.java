/*
 * Binds the item_choose_route_way layout: a LinearLayout root holding tvWayName and ivWayIcon. The
 * inflate overloads pass the inflated root into bind. bind resolves both views by ID and builds
 * the binding only when both exist; otherwise it reports the missing ID by resource name.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemChooseRouteWayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvWayName;

    @NonNull
    public final ImageView ivWayIcon;

    /**
     * Parameter order is tvWayName then ivWayIcon, the same order in which bind resolves them.
     */
    public ItemChooseRouteWayBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvWayName,
            @NonNull ImageView ivWayIcon) {
        this.rootView = rootView;
        this.tvWayName = tvWayName;
        this.ivWayIcon = ivWayIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseRouteWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseRouteWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_choose_route_way, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseRouteWayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tvWayName is looked up first, so if both views are missing, only tvWayName is
            // reported.
            id = R.id.tvWayName;
            // Only descendants of rootView are searched; a root that itself carries this ID does
            // not satisfy the lookup.
            TextView tvWayName = ViewBindings.findChildViewById(rootView, id);
            if (tvWayName == null) {
                break missingId;
            }

            id = R.id.ivWayIcon;
            ImageView ivWayIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivWayIcon == null) {
                break missingId;
            }

            return new ItemChooseRouteWayBinding((LinearLayout) rootView, tvWayName, ivWayIcon);
        }
        // Converts the failing ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
