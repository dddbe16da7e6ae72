/*
 * Binds the item_collect_plan layout, whose root is a single TextView with no children. bind does
 * no ID lookup: it casts the root and uses that one view as both rootView and primaryText.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemCollectPlanBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    /**
     * Always the same instance as rootView.
     */
    @NonNull
    public final TextView primaryText;

    public ItemCollectPlanBinding(@NonNull TextView rootView, @NonNull TextView primaryText) {
        this.rootView = rootView;
        this.primaryText = primaryText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_collect_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectPlanBinding bind(@NonNull View rootView) {
        // Only a null root is reported; a root that is not a TextView instead fails at the cast
        // below.
        if (rootView == null) {
            BindingFailure.report("rootView");
            return null;
        }

        TextView primaryText = (TextView) rootView;
        // The same view is passed twice, so getRoot and primaryText return the same instance.
        return new ItemCollectPlanBinding(primaryText, primaryText);
    }
}
