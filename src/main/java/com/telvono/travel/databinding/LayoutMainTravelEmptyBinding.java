/*
 * Gives typed access to a RelativeLayout-rooted view tree holding one ImageView and two TextViews.
 * Both inflate overloads end in bind, which resolves the children in order: image,
 * travel_empty_text, then second_text. bind builds the holder only if every lookup succeeds.
 * Otherwise it passes the first absent id's resource name to BindingFailure.report and returns
 * null if that call returns.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class LayoutMainTravelEmptyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public LayoutMainTravelEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
            @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.image = image;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutMainTravelEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMainTravelEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can derive layout params; attaching happens
        // separately, and only when attachToParent is true. In that case parent must be non-null.
        View root = inflater.inflate(R.layout.layout_main_travel_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMainTravelEmptyBinding bind(@NonNull View rootView) {
        // Breaks out on the first required child view that is missing.
        int id;
        // Each step overwrites id before its lookup, so the failure path reports the right child.
        // If image and travel_empty_text resolve but second_text does not, id still holds the
        // second_text id when control leaves the block.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.travel_empty_text;
            // firstText is filled from the view with id travel_empty_text, so the field name and
            // the layout id differ.
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // Reaching this line means all three lookups returned non-null; the cast also requires
            // the root to be a RelativeLayout.
            return new LayoutMainTravelEmptyBinding((RelativeLayout) rootView, image, firstText,
                    secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
