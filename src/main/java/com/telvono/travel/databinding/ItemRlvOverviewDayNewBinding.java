/*
 * Binds the item_rlv_overview_day_new layout, a RelativeLayout root holding two TextViews for the
 * day and the time. inflate creates the hierarchy and passes the root to bind. bind finds tvDay
 * and then tvTime, and if either is missing reports its resource name instead of building the
 * binding.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRlvOverviewDayNewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvTime;

    public ItemRlvOverviewDayNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDay,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvDay = tvDay;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlvOverviewDayNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlvOverviewDayNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent only shapes layout params. A null parent combined
        // with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_rlv_overview_day_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRlvOverviewDayNewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup. Example: if tvDay exists but tvTime does not, the
        // break leaves id as R.id.tvTime and the message names that resource.
        missingId: {
            id = R.id.tvDay;
            // Both children only need to be TextView or a subclass, so any text view type under
            // these ids binds.
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast after both lookups, so a root that is not a RelativeLayout throws
            // ClassCastException here.
            return new ItemRlvOverviewDayNewBinding((RelativeLayout) rootView, tvDay, tvTime);
        }
        // Reached only through a break. The null return is reached only if BindingFailure.fail
        // returns normally.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
