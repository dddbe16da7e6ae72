/*
 * Binds the views of the activity_member_manag layout to typed fields. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind looks up the RecyclerView and
 * the nested title layout by ID and gives them to the constructor. If a view is missing, lookup
 * stops early and the resource name of the first absent ID goes to BindingFailure.fail, and no
 * instance is built.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ActivityMemberManagBinding implements ViewBinding {
    /**
     * Holds the same object bind received. bind casts that root to LinearLayout, so the layout's
     * outermost element must be a LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LayoutTitleBinding titleLayout;

    public ActivityMemberManagBinding(@NonNull LinearLayout rootView,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull LayoutTitleBinding titleLayout) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMemberManagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMemberManagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's own root and parent only
        // supplies layout parameters. If attachToParent is true, parent must be non-null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_member_manag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMemberManagBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // The title views are resolved by LayoutTitleBinding from this found child, not from
            // rootView.
            LayoutTitleBinding binding_titleLayout = LayoutTitleBinding.bind(titleLayout);

            return new ActivityMemberManagBinding((LinearLayout) rootView, recyclerView,
                    binding_titleLayout);
        }
        // If recyclerView is absent, for example, id still holds R.id.recyclerView and the message
        // ends with a name in package:id/recyclerView form.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
