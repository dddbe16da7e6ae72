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
 * Binding class mapping 'layout_custom_avatar_mark.xml'.
 * <p>
 */
@SuppressWarnings ({"unsafe", "WeakerAccess"})
public final class LayoutCustomAvatarMarkBinding implements ViewBinding {
    /*
     * Views included in layout with 'android:id' attribute.
     */
    @NonNull
    public final com.telvono.travel.ui.view.RoundImageView avatarImage;

    /*
     * Root view.
     */
    @NonNull
    public final android.widget.RelativeLayout root;

    // Holds the root and its single required child. Nothing is checked here, so callers are
    // expected to pass views already found by bind.
    public LayoutCustomAvatarMarkBinding(@NonNull android.widget.RelativeLayout root,
            @NonNull com.telvono.travel.ui.view.RoundImageView avatarImage) {
        this.root = root;
        this.avatarImage = avatarImage;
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
    public static LayoutCustomAvatarMarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so inflate returns the layout's own root rather than
        // parent. Attaching is done separately below.
        View root = inflater.inflate(R.layout.layout_custom_avatar_mark, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null.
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
    public static LayoutCustomAvatarMarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds views included in the layout with the root.
     *
     * @param rootView The view from which included views are found. Root instance is cast from this
     */
    @NonNull
    public static LayoutCustomAvatarMarkBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path. id still holds the id
        // that was not found.
        missingId: {
            id = R.id.iv_avatar;
            com.telvono.travel.ui.view.RoundImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a RelativeLayout.
            return new LayoutCustomAvatarMarkBinding((RelativeLayout) rootView,
                    avatarImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
