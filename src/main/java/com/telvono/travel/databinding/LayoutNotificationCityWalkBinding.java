/*
 * Gives typed access to a LinearLayout-rooted tree with an ImageView, a TextView and the root
 * reused as container. It matches LayoutNotificationCityWalk12Binding except for the inflated
 * layout resource. Both inflate overloads pass the root to bind. bind resolves notification_image
 * and then text. On a miss it reports that id's resource name to BindingFailure.report and returns
 * null if that call returns.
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

public final class LayoutNotificationCityWalkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView text;

    public LayoutNotificationCityWalkBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView image, @NonNull LinearLayout container, @NonNull TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.container = container;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutNotificationCityWalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutNotificationCityWalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached only through the addView below, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_notification_city_walk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutNotificationCityWalkBinding bind(@NonNull View rootView) {
        // Breaks out on the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.notification_image;
            // The lookup covers the root's descendants, which is why the root, reused as
            // container, is cast directly rather than found by id.
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root layout itself serves as the container.
            LinearLayout container = (LinearLayout) rootView;

            // The container step performs no lookup and never changes id. A break here therefore
            // reports text, and a break above reports notification_image.
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Both rootView and container receive the same root instance, so changes made through
            // either field affect one view.
            return new LayoutNotificationCityWalkBinding((LinearLayout) rootView, image, container,
                    text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
