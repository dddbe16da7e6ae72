package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * Binding class mapping 'layout_footer_share_luggage_one.xml'.
 * <p>
 */
@SuppressWarnings ({"unsafe", "WeakerAccess"})
public final class LayoutFooterShareLuggageOneBinding implements ViewBinding {
    /*
     * Views included in layout with 'android:id' attribute.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final android.widget.ImageView icon;

    /*
     * Root view.
     */
    @NonNull
    public final android.widget.RelativeLayout root;

    // Parameters are icon then divider, the order bind finds them, not field order.
    public LayoutFooterShareLuggageOneBinding(@NonNull android.widget.RelativeLayout root,
            @NonNull android.widget.ImageView icon, @NonNull View divider) {
        this.root = root;
        this.divider = divider;
        this.icon = icon;
    }

    @NonNull
    @Override
    public android.widget.RelativeLayout getRoot() {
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
    public static LayoutFooterShareLuggageOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as this layout's root for bind.
        View root = inflater.inflate(R.layout.layout_footer_share_luggage_one, parent, false);
        // Requires a non-null parent when attachToParent is true.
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
    public static LayoutFooterShareLuggageOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds views included in the layout with the root.
     *
     * @param rootView The view from which included views are found. Root instance is cast from this
     */
    @NonNull
    public static LayoutFooterShareLuggageOneBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks to the single error path, with id still set to the missing
        // view's id.
        missingId: {
            id = R.id.iv_tip_three;
            android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            // Typed as View, so the divider may be any view type.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws.
            return new LayoutFooterShareLuggageOneBinding((RelativeLayout) rootView, icon, divider);
        }
        // getResourceName throws Resources.NotFoundException if the id has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
