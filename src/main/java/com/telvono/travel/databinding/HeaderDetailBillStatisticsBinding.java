/*
 * Inflates or wraps the header_detail_bill_statistics layout and holds its RelativeLayout root, a
 * BillStatisticsHeaderView under id chart_header, an ImageView under id iv_sharing_bill and a
 * RelativeLayout under id ll_sharing_bill. Both inflate overloads end in bind, which looks these
 * up in that order. The holder is built only when all three are found; otherwise the resource name
 * of the first missing id is handed to BindingFailure.raise.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.bill.BillStatisticsHeaderView;

import unnamed.BindingFailure;

public final class HeaderDetailBillStatisticsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Found under id ll_sharing_bill and typed as RelativeLayout, so the view with that id must be
     * a RelativeLayout despite the ll prefix, or the assignment in bind throws a
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final BillStatisticsHeaderView statisticsHeader;

    /**
     * Parameter order is statisticsHeader, imageView, container, which matches bind, not the field
     * order.
     */
    public HeaderDetailBillStatisticsBinding(@NonNull RelativeLayout rootView,
            @NonNull BillStatisticsHeaderView statisticsHeader, @NonNull ImageView imageView,
            @NonNull RelativeLayout container) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.container = container;
        this.statisticsHeader = statisticsHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderDetailBillStatisticsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent and false leave the header detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderDetailBillStatisticsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does, and that needs a non-null parent or it throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.header_detail_bill_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderDetailBillStatisticsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break names the child that failed; a missing
        // chart_header stops the search before iv_sharing_bill or ll_sharing_bill is tried.
        missingId: {
            id = R.id.chart_header;
            BillStatisticsHeaderView statisticsHeader = ViewBindings.findChildViewById(rootView, id);
            if (statisticsHeader == null) {
                break missingId;
            }

            id = R.id.iv_sharing_bill;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ll_sharing_bill;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The root cast throws a ClassCastException if the root is not a RelativeLayout.
            return new HeaderDetailBillStatisticsBinding((RelativeLayout) rootView,
                    statisticsHeader, imageView, container);
        }
        // Reports the first required child view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.raise("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
