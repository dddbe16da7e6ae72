package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * Binding class mapping 'layout_empty.xml'.
 * <p>
 */
@SuppressWarnings ({"unsafe", "WeakerAccess"})
public final class LayoutEmptyBinding implements ViewBinding {
    /*
     * Views included in layout with 'android:id' attribute.
     */
    @NonNull
    public final com.telvono.travel.ui.view.NoPaddingTextView actionText;

    @NonNull
    public final android.widget.ImageView firstImage;

    @NonNull
    public final com.telvono.travel.ui.view.NoPaddingTextView messageText;

    @NonNull
    public final android.widget.ImageView secondImage;

    @NonNull
    public final android.widget.TextView titleText;

    /*
     * Root view.
     */
    @NonNull
    public final android.widget.LinearLayout root;

    // Five required children, given in the order bind finds them: firstImage, secondImage,
    // titleText, messageText, actionText.
    public LayoutEmptyBinding(@NonNull android.widget.LinearLayout root,
            @NonNull android.widget.ImageView firstImage, @NonNull android.widget.ImageView secondImage,
            @NonNull android.widget.TextView titleText, @NonNull com.telvono.travel.ui.view.NoPaddingTextView messageText,
            @NonNull com.telvono.travel.ui.view.NoPaddingTextView actionText) {
        this.root = root;
        this.actionText = actionText;
        this.firstImage = firstImage;
        this.messageText = messageText;
        this.secondImage = secondImage;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public android.widget.LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates views included in the layout with the root.
     *
     * @param inflater The LayoutInflater that is used to inflate the hierarchy of included views.
     * @param parent   The ViewGroup that will be the parent for the included views.
     * @param attachToParent
     * If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     */
    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here, so bind receives the layout's own root.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates views included in the layout.
     *
     * @param inflater The LayoutInflater that is used to inflate the hierarchy of included views.
     */
    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds views included in the layout with the root.
     *
     * @param rootView The view from which included views are found. Root instance is cast from this
     */
    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first missing view. id keeps that view's id for the message below.
        missingId: {
            id = R.id.iv_empty;
            android.widget.ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.iv_line;
            android.widget.ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_content;
            // messageText and actionText are cast to NoPaddingTextView on assignment. A plain
            // TextView with the same id throws ClassCastException.
            com.telvono.travel.ui.view.NoPaddingTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            com.telvono.travel.ui.view.NoPaddingTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws.
            return new LayoutEmptyBinding((LinearLayout) rootView, firstImage, secondImage,
                    titleText, messageText, actionText);
        }
        // Throws Resources.NotFoundException if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
