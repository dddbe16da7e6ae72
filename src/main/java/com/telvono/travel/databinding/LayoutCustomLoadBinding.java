package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * Binding class mapping 'layout_custom_load.xml'.
 * <p>
 */
@SuppressWarnings ({"unsafe", "WeakerAccess"})
public final class LayoutCustomLoadBinding implements ViewBinding {
    /*
     * Views included in layout with 'android:id' attribute.
     */
    @NonNull
    public final android.widget.TextView primaryText;

    @NonNull
    public final android.widget.TextView secondaryText;

    /*
     * Root view.
     */
    @NonNull
    public final android.view.View root;

    // root is a plain View because the parent handed to inflate becomes the root.
    public LayoutCustomLoadBinding(@NonNull android.view.View root,
            @NonNull android.widget.TextView primaryText, @NonNull android.widget.TextView secondaryText) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    @Override
    public android.view.View getRoot() {
        return this.root;
    }

    /**
     * Inflates views included in the layout into the parent, which becomes the root.
     *
     * @param inflater The LayoutInflater that is used to inflate the hierarchy of included views.
     * @param parent   The ViewGroup that the included views are attached to.
     */
    @NonNull
    public static LayoutCustomLoadBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so null is checked and reported
        // through fail.
        if (parent == null) {
            BindingFailure.fail("parent");
            return null;
        }
        // The inflated children go straight into parent. Each call appends another set of them.
        inflater.inflate(R.layout.layout_custom_load, parent);
        // bind searches all of parent, so a view already in parent with the same id can be matched
        // instead of the new one.
        return bind(parent);
    }

    /**
     * Binds views included in the layout with the root.
     *
     * @param rootView The view from which included views are found. Root instance is cast from this
     */
    @NonNull
    public static LayoutCustomLoadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_content;
            android.widget.TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            android.widget.TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            // rootView is stored without a cast, so any View type is accepted as root.
            return new LayoutCustomLoadBinding(rootView, primaryText, secondaryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
