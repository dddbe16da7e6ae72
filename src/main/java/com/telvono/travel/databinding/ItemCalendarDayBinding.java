/*
 * Binds the item_calendar_day layout: a RelativeLayout root holding dayText, lunarText and three
 * marker views. The inflate overloads create the root and hand it to bind. bind resolves the five
 * children by ID and reports the first missing one through BindingFailure.report instead of
 * building the binding.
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
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemCalendarDayBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NoPaddingTextView dayText;

    @NonNull
    public final TextView lunarText;

    /**
     * Typed as plain View, so a view of any class under this ID passes the lookup; the same holds
     * for markerTwo and markerThree.
     */
    @NonNull
    public final View markerOne;

    @NonNull
    public final View markerThree;

    @NonNull
    public final View markerTwo;

    public ItemCalendarDayBinding(@NonNull RelativeLayout rootView,
            @NonNull NoPaddingTextView dayText,
            @NonNull TextView lunarText,
            @NonNull View markerOne,
            @NonNull View markerThree,
            @NonNull View markerTwo) {
        this.rootView = rootView;
        this.dayText = dayText;
        this.lunarText = lunarText;
        this.markerOne = markerOne;
        this.markerThree = markerThree;
        this.markerTwo = markerTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; the view is added to it below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalendarDayBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field declaration order, with markerThree checked before markerTwo; the
        // first absent ID ends the block and stays in id.
        missingId: {
            id = R.id.dayText;
            NoPaddingTextView dayText = ViewBindings.findChildViewById(rootView, id);
            if (dayText == null) {
                break missingId;
            }

            id = R.id.lunarText;
            TextView lunarText = ViewBindings.findChildViewById(rootView, id);
            if (lunarText == null) {
                break missingId;
            }

            id = R.id.markerOne;
            View markerOne = ViewBindings.findChildViewById(rootView, id);
            if (markerOne == null) {
                break missingId;
            }

            id = R.id.markerThree;
            View markerThree = ViewBindings.findChildViewById(rootView, id);
            if (markerThree == null) {
                break missingId;
            }

            id = R.id.markerTwo;
            View markerTwo = ViewBindings.findChildViewById(rootView, id);
            if (markerTwo == null) {
                break missingId;
            }

            // All three markers are plain Views, so the compiler would not catch a swap in this
            // argument order; a swap would put each marker in the wrong field with no error.
            return new ItemCalendarDayBinding((RelativeLayout) rootView, dayText, lunarText,
                    markerOne, markerThree, markerTwo);
        }
        // Converts the failing numeric ID into its resource name for the report message.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        // Reached only if BindingFailure.report returns normally.
        return null;
    }
}
