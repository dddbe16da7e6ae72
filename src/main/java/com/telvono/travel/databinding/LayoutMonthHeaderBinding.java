/*
 * Gives typed access to a LinearLayout-rooted tree with an ImageView, a nested LinearLayout, a
 * NoPaddingTextView and a TextView. Inflation delegates to bind. bind checks icon,
 * header_container, text_view and subtitle in that order. It builds the holder only when all are
 * found. Otherwise it passes the first absent id's resource name to BindingFailure.report and
 * returns null if that call returns.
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
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class LayoutMonthHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final NoPaddingTextView textView;

    @NonNull
    public final TextView subtitle;

    public LayoutMonthHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
            @NonNull LinearLayout container, @NonNull NoPaddingTextView textView,
            @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.image = image;
        this.container = container;
        this.textView = textView;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the inflater layout params without attaching; the explicit addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_month_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMonthHeaderBinding bind(@NonNull View rootView) {
        // Breaks out on the first required child view that is missing.
        int id;
        // id follows each step. For example, with icon and header_container present but text_view
        // absent, the block exits with id set to text_view, and subtitle is never looked up.
        missingId: {
            id = R.id.icon;
            // The field image is taken from the view with id icon.
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.header_container;
            // Unlike the notification bindings, which reuse their root, container here is a
            // descendant found under its own id, header_container.
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.text_view;
            NoPaddingTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // All four children are non-null here, and the root must be a LinearLayout for this
            // cast.
            return new LayoutMonthHeaderBinding((LinearLayout) rootView, image, container, textView,
                    subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
