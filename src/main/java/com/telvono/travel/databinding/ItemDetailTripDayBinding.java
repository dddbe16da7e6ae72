/*
 * Binds the item_detail_trip_day layout, a RelativeLayout root holding one DetailTripDayView. bind
 * resolves that view by ID and either wraps it together with the root or reports the missing ID.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.DetailTripDayView;

import unnamed.BindingFailure;

public final class ItemDetailTripDayBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from the view with ID R.id.date_view.
     */
    @NonNull
    public final DetailTripDayView dateView;

    public ItemDetailTripDayBinding(@NonNull RelativeLayout rootView,
            @NonNull DetailTripDayView dateView) {
        this.rootView = rootView;
        this.dateView = dateView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailTripDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailTripDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent provides layout params only; the root is added to it below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_detail_trip_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailTripDayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only lookup, so any failure reports date_view.
            id = R.id.date_view;
            DetailTripDayView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new ItemDetailTripDayBinding((RelativeLayout) rootView, dateView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        // Reached only if BindingFailure.report returns normally, in which case the caller
        // receives null.
        return null;
    }
}
