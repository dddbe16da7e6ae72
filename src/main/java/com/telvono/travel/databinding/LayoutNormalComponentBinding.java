/*
 * Gives typed access to a RelativeLayout-rooted tree whose one required child is an ImageView with
 * id component_image. Both inflate overloads create the tree and call bind. bind returns the
 * holder, or reports the missing id to BindingFailure.report and returns null if that call
 * returns.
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

import unnamed.BindingFailure;

public final class LayoutNormalComponentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    public LayoutNormalComponentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutNormalComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutNormalComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because the root is attached through
        // addView after inflation.
        View root = inflater.inflate(R.layout.layout_normal_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutNormalComponentBinding bind(@NonNull View rootView) {
        // Breaks out when the required child view is missing.
        int id;
        // There is only one lookup, so after a break id is always component_image, and the message
        // ends with its resource name.
        missingId: {
            id = R.id.component_image;
            // The field image corresponds to id component_image, not to an id named image.
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new LayoutNormalComponentBinding((RelativeLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
