/*
 * Inflates the dialog_choose_luggage_memu layout and binds a LinearLayout and two text items under
 * a RelativeLayout root. bind looks up ll_main, tv_save and tv_sort in that order and builds the
 * binding only when all three exist. Otherwise the id of the first missing view goes into the
 * failure message.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class DialogChooseLuggageMemuBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final LinearLayout menuLayout;
    /**
     * firstItem is the view with id tv_save and secondItem the one with id tv_sort, as the lookups
     * in bind assign them.
     */
    public final TextView firstItem;
    public final TextView secondItem;

    public DialogChooseLuggageMemuBinding(RelativeLayout rootLayout, LinearLayout menuLayout, TextView firstItem, TextView secondItem) {
        this.rootLayout = rootLayout;
        this.menuLayout = menuLayout;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }

    @NonNull
    @Override
    public final RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogChooseLuggageMemuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseLuggageMemuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent only supplies layout params. Any attaching
        // happens through addView, and the returned binding always wraps the inflated root.
        View root = inflater.inflate(R.layout.dialog_choose_luggage_memu, parent, false);
        // parent is dereferenced here, so passing a null parent requires attachToParent to be
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseLuggageMemuBinding bind(@NonNull View rootView) {
        int id = R.id.ll_main;
        LinearLayout menuLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_main);
        if (menuLayout != null) {
            id = R.id.tv_save;
            TextView firstItem = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_save);
            if (firstItem != null) {
                id = R.id.tv_sort;
                TextView secondItem = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sort);
                if (secondItem != null) {
                    return new DialogChooseLuggageMemuBinding((RelativeLayout) rootView, menuLayout, firstItem, secondItem);
                }
            }
        }
        // Reports the id of the first view that could not be found
        BindingFailure.fail("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        return null;
    }
}
