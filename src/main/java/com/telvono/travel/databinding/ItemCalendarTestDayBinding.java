/*
 * Binds the item_calendar_test_day layout: a RelativeLayout root with an ImageView and a
 * NoPaddingTextView. bind finds the two children by ID, imageView first, and builds the binding
 * only if both exist. Otherwise it reports the first missing ID.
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
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemCalendarTestDayBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Filled in bind from the view whose ID is R.id.dayText, so the field name and the layout ID
     * differ.
     */
    @NonNull
    public final NoPaddingTextView textView;

    public ItemCalendarTestDayBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageView,
            @NonNull NoPaddingTextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalendarTestDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalendarTestDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_calendar_test_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalendarTestDayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The lookup uses R.id.dayText; if the layout's text view has any other ID, this step
            // fails and dayText is reported as missing.
            id = R.id.dayText;
            NoPaddingTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so binding a root of another class throws
            // ClassCastException.
            return new ItemCalendarTestDayBinding((RelativeLayout) rootView, imageView, textView);
        }
        // id still holds whichever of the two IDs was being looked up when the break happened.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
