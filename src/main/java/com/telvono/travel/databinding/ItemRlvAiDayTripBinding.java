/*
 * Binds the item_rlv_ai_day_trip layout: a LinearLayout root holding a NoPaddingTextView found
 * under R.id.tv_day and a TextView under R.id.tv_location. inflate builds the view tree and calls
 * bind, which looks the two children up in order and builds the holder only when both exist. The
 * id variable records the lookup in progress, so the failure message names the first ID that was
 * not found.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvAiDayTripBinding implements ViewBinding {
    @NonNull
    public final TextView dayTripInfo;

    @NonNull
    public final NoPaddingTextView dayTripTitle;

    @NonNull
    public final LinearLayout rootView;

    public ItemRlvAiDayTripBinding(
            @NonNull LinearLayout rootView,
            @NonNull NoPaddingTextView dayTripTitle,
            @NonNull TextView dayTripInfo
    ) {
        this.rootView = rootView;
        this.dayTripTitle = dayTripTitle;
        this.dayTripInfo = dayTripInfo;
    }

    @NonNull
    public static ItemRlvAiDayTripBinding bind(@NonNull View rootView) {

        int id;
        // Both ways out of this block reach the failure report below: the explicit break when
        // tv_day is absent, and falling off the end when tv_location is absent.
        missingId:
        {
            id = R.id.tv_day;
            // findChildViewById searches the root's children and its result is assigned to a typed
            // local, so a view of another type under this ID throws ClassCastException.
            NoPaddingTextView dayTripTitle = ViewBindings.findChildViewById(rootView, id);
            if (dayTripTitle != null) {
                id = R.id.tv_location;
                TextView dayTripInfo = ViewBindings.findChildViewById(rootView, id);
                if (dayTripInfo != null) {
                    // The root is cast to LinearLayout only after both children are found.
                    return new ItemRlvAiDayTripBinding((LinearLayout) rootView, dayTripTitle, dayTripInfo);
                }
            } else {
                break missingId;
            }
        }

        // Example: tv_day present but tv_location missing leaves id at R.id.tv_location, so that
        // resource name goes into the message passed to BindingFailure.fail; null is returned if
        // that call returns.
        BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static ItemRlvAiDayTripBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rlv_ai_day_trip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRlvAiDayTripBinding.bind(root);
    }

    @NonNull
    public static ItemRlvAiDayTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
