/*
 * Inflates or wraps the header_details_trajectory layout and holds its RelativeLayout root, two
 * ImageViews and a NoPaddingTextView. Both inflate overloads end in bind, which looks up iv_close,
 * iv_trajectory and tv_enter in that order. The holder is built only when all three are found.
 * Otherwise the resource name of the first id not found goes to BindingFailure.raise. The image
 * with id iv_close is stored as startIcon and the one with id iv_trajectory as endIcon.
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

public final class HeaderDetailsTrajectoryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Holds the image with id iv_close.
     */
    @NonNull
    public final ImageView startIcon;

    /**
     * Holds the NoPaddingTextView with id tv_enter.
     */
    @NonNull
    public final NoPaddingTextView textView;

    /**
     * Holds the image with id iv_trajectory.
     */
    @NonNull
    public final ImageView endIcon;

    /**
     * The two ImageView parameters share a type, so passing them in the wrong order compiles; bind
     * passes startIcon before endIcon.
     */
    public HeaderDetailsTrajectoryBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView startIcon, @NonNull ImageView endIcon,
            @NonNull NoPaddingTextView textView) {
        this.rootView = rootView;
        this.startIcon = startIcon;
        this.textView = textView;
        this.endIcon = endIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderDetailsTrajectoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, placing the root is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderDetailsTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; attaching is done by addView, and attachToParent
        // true with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.header_details_trajectory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderDetailsTrajectoryBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id on the failed lookup; if both images are found but tv_enter is not,
        // the message names tv_enter.
        missingId: {
            id = R.id.iv_close;
            ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }

            id = R.id.iv_trajectory;
            ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }

            id = R.id.tv_enter;
            // A view of a class other than NoPaddingTextView under tv_enter makes this assignment
            // throw a ClassCastException.
            NoPaddingTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root cast throws a ClassCastException if the root is not a RelativeLayout.
            return new HeaderDetailsTrajectoryBinding((RelativeLayout) rootView, startIcon, endIcon,
                    textView);
        }
        // Reports the first required child view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.raise("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
