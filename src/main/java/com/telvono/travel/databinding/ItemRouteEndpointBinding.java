/*
 * Holds typed references to the RelativeLayout root of item_route_endpoint and three views beneath
 * it: a check box, an icon and a label. inflate creates the layout and passes the root to bind.
 * bind resolves cb_select, iv_icon and tv_card in that order. It returns the holder only when all
 * three exist; otherwise it reports the missing ID and returns null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRouteEndpointBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * cb_select; iconView is iv_icon and labelText is tv_card.
     */
    public final CheckBox checkBox;

    public final ImageView iconView;

    public final TextView labelText;

    public ItemRouteEndpointBinding(RelativeLayout rootView, CheckBox checkBox,
            ImageView iconView, TextView labelText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemRouteEndpointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null. The inflater is told not to attach, so
     * the view is added only by the addView call below.
     */
    public static ItemRouteEndpointBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_route_endpoint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If cb_select is found but iv_icon is not, the report names iv_icon and tv_card is never
     * looked up.
     */
    public static ItemRouteEndpointBinding bind(View rootView) {
        // Stops at the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.cb_select;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.tv_card;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The root cast happens only after all three lookups, so a missing view is reported
            // before a wrong root type throws.
            return new ItemRouteEndpointBinding((RelativeLayout) rootView, checkBox, iconView,
                    labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
