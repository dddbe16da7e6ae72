/*
 * Gives typed access to a LinearLayout-rooted tree containing a single required ImageView. Both
 * inflate overloads pass the root to bind. bind returns the holder, or reports the absent id
 * through BindingFailure.report and returns null if that call returns.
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

import unnamed.BindingFailure;

public final class LayoutMapSearchEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    public LayoutMapSearchEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutMapSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMapSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because the root is added to it after
        // inflation.
        View root = inflater.inflate(R.layout.layout_map_search_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMapSearchEmptyBinding bind(@NonNull View rootView) {
        // Breaks out when the required child view is missing.
        int id;
        // With a single lookup, any break leaves id equal to the image id, so the message always
        // ends with that resource name.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root must be a LinearLayout here, not a RelativeLayout as in most other bindings
            // in this package.
            return new LayoutMapSearchEmptyBinding((LinearLayout) rootView, image);
        }
        // getResourceName yields the package:type/entry form of the id, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
