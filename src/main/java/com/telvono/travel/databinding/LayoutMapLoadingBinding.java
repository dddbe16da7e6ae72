/*
 * Gives typed access to a RelativeLayout-rooted tree containing three ImageViews, a LinearLayout
 * and a NoPaddingTextView. The inflate overloads create the tree and delegate to bind. bind
 * resolves the five children by id in sequence. It returns a holder only when none is absent.
 * Otherwise it hands the first missing id's resource name to BindingFailure.report and returns
 * null if that call returns.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class LayoutMapLoadingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final NoPaddingTextView message;

    public LayoutMapLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
            @NonNull LinearLayout container, @NonNull NoPaddingTextView message) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.container = container;
        this.message = message;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutMapLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMapLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params here; the root is attached explicitly
        // below, so a true attachToParent with a null parent cannot work.
        View root = inflater.inflate(R.layout.layout_map_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMapLoadingBinding bind(@NonNull View rootView) {
        // Breaks out on the first required child view that is missing.
        int id;
        // The lookups run first_image, second_image, third_image, container, message. For example,
        // if the first three resolve and container does not, message is never looked up, and the
        // report names container.
        missingId: {
            id = R.id.first_image;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_image;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.third_image;
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.message;
            // The lookup is generic, so the declared type decides the cast; a view with id message
            // that is not a NoPaddingTextView throws ClassCastException at this assignment.
            NoPaddingTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // All five children are non-null at this point; the root must be a RelativeLayout for
            // the cast to succeed.
            return new LayoutMapLoadingBinding((RelativeLayout) rootView, firstImage, secondImage,
                    thirdImage, container, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
