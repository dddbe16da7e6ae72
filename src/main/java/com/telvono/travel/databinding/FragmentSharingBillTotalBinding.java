/*
 * Inflates or wraps the fragment_sharing_bill_total layout and holds its RelativeLayout root, the
 * RecyclerView under id rlv_total and the TextView under id tv_bill_1_swipe_up_hint in final
 * fields. The inflate overloads always pass the inflated root to bind. bind looks up the list and
 * then the hint, builds the holder when both are present, and otherwise reports the resource name
 * of the first id it could not find through BindingFailure.raise.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class FragmentSharingBillTotalBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    public FragmentSharingBillTotalBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSharingBillTotalBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegating with a null parent and false means no layout params come from a parent and
        // the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSharingBillTotalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; addView does it when asked, which needs a non-null
        // parent or it throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_sharing_bill_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSharingBillTotalBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block keeps id in step with the lookup being tried; if rlv_total is missing
        // the block exits at once and id names rlv_total in the message.
        missingId: {
            id = R.id.rlv_total;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This is the same hint id, tv_bill_1_swipe_up_hint, that
            // FragmentSharingBillPersonBinding looks up.
            id = R.id.tv_bill_1_swipe_up_hint;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Throws a ClassCastException if the root is not a RelativeLayout.
            return new FragmentSharingBillTotalBinding((RelativeLayout) rootView, recyclerView,
                    textView);
        }
        // Reports the first required child view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.raise("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
