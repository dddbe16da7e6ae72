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
 * Binding class mapping 'layout_detail_map_marker.xml'.
 * <p>
 */
@SuppressWarnings ({"unsafe", "WeakerAccess"})
public final class LayoutDetailMapMarkerBinding implements ViewBinding {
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

    // Parameters follow the lookup order in bind: root, icon, title.
    public LayoutDetailMapMarkerBinding(@NonNull android.widget.RelativeLayout root,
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
    public static LayoutDetailMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping the attach flag false makes root the layout's own top view for bind.
        View root = inflater.inflate(R.layout.layout_detail_map_marker, parent, false);
        // Needs a non-null parent when attachToParent is true.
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
    public static LayoutDetailMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds views included in the layout with the root.
     *
     * @param rootView The view from which included views are found. Root instance is cast from this
     */
    @NonNull
    public static LayoutDetailMapMarkerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the id being sought, so the error
        // names the missing view.
        missingId: {
            id = R.id.iv_arrow;
            android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // Cast happens on assignment. A view with this id of another type throws
            // ClassCastException.
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout.
            return new LayoutDetailMapMarkerBinding((RelativeLayout) rootView, icon, title);
        }
        // getResourceName throws Resources.NotFoundException for an id with no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
