/*
 * Binds the item_calendar_normal_day layout, whose root is itself a NoPaddingTextView with no
 * child views. bind does no ID lookup: it casts the given root and stores that one object as both
 * rootView and primaryText.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemCalendarNormalDayBinding implements ViewBinding {
    @NonNull
    public final NoPaddingTextView rootView;

    /**
     * Always the same object as rootView; both fields refer to the layout's single view.
     */
    @NonNull
    public final NoPaddingTextView primaryText;

    public ItemCalendarNormalDayBinding(@NonNull NoPaddingTextView rootView,
            @NonNull NoPaddingTextView primaryText) {
        this.rootView = rootView;
        this.primaryText = primaryText;
    }

    @Override
    @NonNull
    public NoPaddingTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalendarNormalDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalendarNormalDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_calendar_normal_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalendarNormalDayBinding bind(@NonNull View rootView) {
        // The only reported failure is a null root; a root of another class instead fails at the
        // cast below with ClassCastException.
        if (rootView == null) {
            BindingFailure.report("rootView");
            return null;
        }

        NoPaddingTextView primaryText = (NoPaddingTextView) rootView;
        // The one view is passed twice, so getRoot and primaryText return the same instance.
        return new ItemCalendarNormalDayBinding(primaryText, primaryText);
    }
}
