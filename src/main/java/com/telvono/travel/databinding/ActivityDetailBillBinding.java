/*
 * Binds the activity_detail_bill layout to typed fields, so callers do not look views up by id.
 * Both inflate overloads read the layout and pass its root to bind. bind looks up four children in
 * a fixed order, wraps the title include in its own LayoutTitleBinding, and builds one holder of
 * final fields. If an id cannot be found, bind reports the first missing one through
 * BindingFailure instead of returning a partial object.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * Each field is set once in the constructor. contentLayout ends up as the same LinearLayout object
 * as rootView, because bind casts the root for both.
 */
public final class ActivityDetailBillBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LayoutTitleBinding titleBinding;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView dateText;

    public ActivityDetailBillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView recyclerView, @NonNull LayoutTitleBinding titleBinding,
            @NonNull TextView totalText, @NonNull TextView dateText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleBinding = titleBinding;
        this.totalText = totalText;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the parent only supplies layout parameters, and the
        // view is added on the next line when asked. If attachToParent is true and parent is null,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_detail_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailBillBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // The root doubles as contentLayout. If the layout's root is not a LinearLayout, this
            // line throws ClassCastException before any id is checked.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_binding;
            View titleBinding = ViewBindings.findChildViewById(rootView, id);
            if (titleBinding == null) {
                break missingId;
            }
            // The included title view is kept as its own binding rather than as the raw view, so
            // its children are reached through that object.
            LayoutTitleBinding binding_titleBinding = LayoutTitleBinding.bind(titleBinding);

            id = R.id.total_text;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            return new ActivityDetailBillBinding((LinearLayout) rootView, contentLayout,
                    recyclerView, binding_titleBinding, totalText, dateText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first miss. If total_text and date_text are both absent, the message
        // names only total_text.
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
