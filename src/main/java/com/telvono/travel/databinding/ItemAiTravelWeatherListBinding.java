/*
 * Binds an item_ai_travel_weather_list layout, a LinearLayout root with an icon and three text
 * views, to typed fields. inflate creates the tree and calls bind, which searches for each child
 * by id and gives up at the first one not found.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

/** Binding for {@code item_ai_travel_weather_list.xml}. */
public final class ItemAiTravelWeatherListBinding implements ViewBinding {
    public final
    @NonNull
    LinearLayout rootView;

    public final
    @NonNull
    ImageView iconView;

    public final
    @NonNull
    TextView textView;

    /**
     * Filled from the view with id et_time.
     */
    public final
    @NonNull
    TextView etTime;

    public final
    @NonNull
    TextView descriptionView;

    public
    ItemAiTravelWeatherListBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView iconView,
            @NonNull TextView textView,
            @NonNull TextView etTime,
            @NonNull TextView descriptionView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.textView = textView;
        this.etTime = etTime;
        this.descriptionView = descriptionView;
    }

    public static ItemAiTravelWeatherListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAiTravelWeatherListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done with addView below, not by inflate, because inflating with attach set
        // to true would return the parent rather than this layout's root.
        View root = inflater.inflate(R.layout.item_ai_travel_weather_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAiTravelWeatherListBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight past the constructor to the
        // error path, with id naming that lookup.
        missingId:
        {
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.et_time;
            TextView etTime = ViewBindings.findChildViewById(rootView, id);
            if (etTime == null) {
                break missingId;
            }

            id = R.id.descriptionView;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view.
            return new ItemAiTravelWeatherListBinding((LinearLayout) rootView, iconView, textView,
                    etTime, descriptionView);
        }
        // Example: a root with no iconView child stops at the first check, so the message ends in
        // the resource name of R.id.iconView and nothing else is searched. null is returned if
        // BindingFailure.fail returns.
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
