/*
 * Gives typed access to a RelativeLayout-rooted tree holding three NoPaddingTextViews and no
 * images. Inflation goes through bind. bind resolves text_view, city_second_text and third_text in
 * that order. It creates the holder only when all three exist. Otherwise it reports the first
 * missing id's resource name to BindingFailure.report and returns null if that call returns.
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
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class LayoutMarkCityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NoPaddingTextView firstText;

    @NonNull
    public final NoPaddingTextView secondText;

    @NonNull
    public final NoPaddingTextView thirdText;

    public LayoutMarkCityBinding(@NonNull RelativeLayout rootView,
            @NonNull NoPaddingTextView firstText, @NonNull NoPaddingTextView secondText,
            @NonNull NoPaddingTextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutMarkCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMarkCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_mark_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMarkCityBinding bind(@NonNull View rootView) {
        // Breaks out on the first required child view that is missing.
        int id;
        // The three lookups share id. For example, if text_view is found and city_second_text is
        // not, the break happens with id set to city_second_text, and the report names it.
        missingId: {
            id = R.id.text_view;
            NoPaddingTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            // secondText is filled from the view with id city_second_text, so the field name and
            // the layout id differ.
            id = R.id.city_second_text;
            NoPaddingTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.third_text;
            NoPaddingTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new LayoutMarkCityBinding((RelativeLayout) rootView, firstText, secondText,
                    thirdText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
