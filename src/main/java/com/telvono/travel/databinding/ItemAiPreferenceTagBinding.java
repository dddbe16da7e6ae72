/*
 * Binds an item_ai_preference_tag layout whose root is a single TextView, so the rootView and
 * tvLabel fields refer to the same view. bind looks up no children; it only checks for a null root
 * and casts it.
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

/** Binding for {@code item_ai_preference_tag.xml}. */
public final class ItemAiPreferenceTagBinding implements ViewBinding {
    public final
    @NonNull
    TextView rootView;

    /**
     * Same object as rootView, set by bind from a cast of the root.
     */
    public final
    @NonNull
    TextView tvLabel;

    public
    ItemAiPreferenceTagBinding(
            @NonNull TextView rootView,
            @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    public static ItemAiPreferenceTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAiPreferenceTagBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ai_preference_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAiPreferenceTagBinding bind(@NonNull View rootView) {
        // A null root is reported through BindingFailure.fail with the message rootView, and bind
        // returns null if that call returns.
        if (rootView == null) {
            BindingFailure.fail("rootView");
            return null;
        }
        // The root view itself is the label.
        TextView tvLabel = (TextView) rootView;

        // Both casts need the root to be a TextView; any other view type throws
        // ClassCastException.
        return new ItemAiPreferenceTagBinding((TextView) rootView, tvLabel);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
