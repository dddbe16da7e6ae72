/*
 * Inflates or wraps the fragment_sharing_bill_person layout and holds its RelativeLayout root, the
 * RecyclerView under id rlv_person and the TextView under id tv_bill_1_swipe_up_hint in final
 * fields. The one-argument inflate delegates to the three-argument one, which inflates and then
 * calls bind. bind resolves the two children in a fixed order, list first, and returns a holder
 * only when both exist; otherwise the name of the id that was not found goes to
 * BindingFailure.raise.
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

public final class FragmentSharingBillPersonBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    public FragmentSharingBillPersonBinding(@NonNull RelativeLayout rootView,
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
    public static FragmentSharingBillPersonBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSharingBillPersonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater; false keeps the root detached and addView below
        // attaches it. A null parent combined with attachToParent true throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_sharing_bill_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSharingBillPersonBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block skips the return and leaves id set to the last id tried,
        // so the failure message names that child; a missing list means the hint is never looked
        // up.
        missingId: {
            id = R.id.rlv_person;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_bill_1_swipe_up_hint;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout makes this cast throw a ClassCastException.
            return new FragmentSharingBillPersonBinding((RelativeLayout) rootView, recyclerView,
                    textView);
        }
        // Reports the first required child view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.raise("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
