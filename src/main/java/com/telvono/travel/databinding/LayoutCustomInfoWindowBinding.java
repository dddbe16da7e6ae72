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
 * Binding class mapping 'layout_custom_info_window.xml'.
 * <p>
 */
@SuppressWarnings ({"unsafe", "WeakerAccess"})
public final class LayoutCustomInfoWindowBinding implements ViewBinding {
    /*
     * Views included in layout with 'android:id' attribute.
     */
    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.TextView title;

    /*
     * Root view.
     */
    @NonNull
    public final android.widget.RelativeLayout root;

    // Argument order is root, icon, title, the same order in which bind looks them up.
    public LayoutCustomInfoWindowBinding(@NonNull android.widget.RelativeLayout root,
            @NonNull android.widget.ImageView icon, @NonNull android.widget.TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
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
    public static LayoutCustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the inflated view instead of parent, so bind searches the
        // right tree.
        View root = inflater.inflate(R.layout.layout_custom_info_window, parent, false);
        // A true flag with a null parent fails at addView.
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
    public static LayoutCustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds views included in the layout with the root.
     *
     * @param rootView The view from which included views are found. Root instance is cast from this
     */
    @NonNull
    public static LayoutCustomInfoWindowBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order and stop at the first missing view. id is reassigned before each
        // one, so the message below names the one that failed.
        missingId: {
            id = R.id.iv_arrow;
            android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // The found view is cast on assignment, so a view with this id that is not a TextView
            // throws ClassCastException.
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new LayoutCustomInfoWindowBinding((RelativeLayout) rootView, icon, title);
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
