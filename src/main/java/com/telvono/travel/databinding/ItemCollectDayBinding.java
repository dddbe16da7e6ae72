/*
 * Binds the item_collect_day layout, a LinearLayout root with a CheckBox and a TextView. bind
 * resolves checkbox and then tvDate by ID. If either is missing, bind passes its resource name to
 * BindingFailure.report and builds no binding.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemCollectDayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Refers to the CheckBox in the layout; the binding itself does not store whether it is
     * checked.
     */
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView tvDate;

    public ItemCollectDayBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkbox,
            @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_collect_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so an inflated layout that lacks either ID fails the same
        // way as a root passed in directly.
        return bind(root);
    }

    @NonNull
    public static ItemCollectDayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.checkbox;
            // If this lookup returns null, tvDate is never searched and id stays R.id.checkbox.
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemCollectDayBinding((LinearLayout) rootView, checkbox, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
