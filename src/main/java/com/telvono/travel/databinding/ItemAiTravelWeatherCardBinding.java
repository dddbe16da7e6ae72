/*
 * Wraps an inflated item_ai_travel_weather_card layout, a LinearLayout root with an icon and four
 * NoPaddingTextView children, in typed fields. inflate builds the tree, and bind resolves the five
 * children by id in a fixed order. The binding is constructed only when every child is found;
 * otherwise the first missing id is reported.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/** Binding for {@code item_ai_travel_weather_card.xml}. */
public final class ItemAiTravelWeatherCardBinding implements ViewBinding {
    public final
    @NonNull
    LinearLayout rootView;

    public final
    @NonNull
    ImageView iconView;

    public final
    @NonNull
    NoPaddingTextView textView;

    /**
     * Filled by bind from the view with id et_time.
     */
    public final
    @NonNull
    NoPaddingTextView etTime;

    public final
    @NonNull
    NoPaddingTextView descriptionView;

    public final
    @NonNull
    NoPaddingTextView degreesView;

    public
    ItemAiTravelWeatherCardBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView iconView,
            @NonNull NoPaddingTextView textView,
            @NonNull NoPaddingTextView etTime,
            @NonNull NoPaddingTextView descriptionView,
            @NonNull NoPaddingTextView degreesView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.textView = textView;
        this.etTime = etTime;
        this.descriptionView = descriptionView;
        this.degreesView = degreesView;
    }

    public static ItemAiTravelWeatherCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAiTravelWeatherCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false gives the root layout params from the parent without attaching
        // it. A true attachToParent with a null parent makes addView below throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_ai_travel_weather_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAiTravelWeatherCardBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its id in id, so when a check breaks out, the shared failure
        // code below reads the id that just failed.
        missingId:
        {
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.textView;
            NoPaddingTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.et_time;
            NoPaddingTextView etTime = ViewBindings.findChildViewById(rootView, id);
            if (etTime == null) {
                break missingId;
            }

            id = R.id.descriptionView;
            NoPaddingTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.degreesView;
            NoPaddingTextView degreesView = ViewBindings.findChildViewById(rootView, id);
            if (degreesView == null) {
                break missingId;
            }

            // Reached only with all five children non-null; the cast requires a LinearLayout root.
            return new ItemAiTravelWeatherCardBinding((LinearLayout) rootView, iconView, textView,
                    etTime, descriptionView, degreesView);
        }
        // Example: if iconView, textView and et_time resolve but descriptionView does not, id
        // equals R.id.descriptionView here and degreesView is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
