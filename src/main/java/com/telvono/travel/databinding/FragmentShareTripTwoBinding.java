/*
 * Inflates or wraps the fragment_share_trip_two layout and holds its RelativeLayout root, the
 * RecyclerView found under id rlv_share_plan_two and the TextView found under id
 * tv_plan_2_swipe_up_hint in final fields. Both inflate overloads end in bind, which looks up each
 * child under the root and builds the holder only when every lookup succeeds. When a lookup fails,
 * the resource name of the id that failed goes to BindingFailure.raise.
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

public final class FragmentShareTripTwoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    public FragmentShareTripTwoBinding(@NonNull RelativeLayout rootView,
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
    public static FragmentShareTripTwoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent with no attaching leaves the inflated root detached, with no layout params
        // supplied by a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareTripTwoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params. Attaching is always
        // false here and is done by addView below, so attachToParent true with a null parent
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_share_trip_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShareTripTwoBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out past the return while id still holds the id that failed;
        // if the list is found but the hint is not, id ends as tv_plan_2_swipe_up_hint.
        missingId: {
            id = R.id.rlv_share_plan_two;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_plan_2_swipe_up_hint;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the inflated or supplied root is not a
            // RelativeLayout.
            return new FragmentShareTripTwoBinding((RelativeLayout) rootView, recyclerView,
                    textView);
        }
        // Reports the first required child view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.raise("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
