/*
 * Inflates the dialog_box_ai_budget layout and binds its number keyboard and two text views under
 * a LinearLayout root. The inflate overloads feed bind, which looks up nk_keyboard, tv_money and
 * tv_title in that order. It constructs the binding only if all three exist; otherwise the first
 * missing id goes to BindingFailure.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.keyboard.NumberKeyboard;

import unnamed.BindingFailure;

public final class DialogBoxAiBudgetBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final NumberKeyboard numberKeyboard;
    /**
     * titleView holds the view with id tv_money, while confirmText holds tv_title; use the ids in
     * bind, not the field names, when wiring the dialog.
     */
    public final TextView titleView;
    public final NoPaddingTextView confirmText;

    public DialogBoxAiBudgetBinding(LinearLayout rootLayout, NumberKeyboard numberKeyboard, TextView titleView, NoPaddingTextView confirmText) {
        this.rootLayout = rootLayout;
        this.numberKeyboard = numberKeyboard;
        this.titleView = titleView;
        this.confirmText = confirmText;
    }

    @NonNull
    @Override
    public final LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogBoxAiBudgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBoxAiBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so when attaching is asked for, it happens through
        // addView and the returned view stays the LinearLayout root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_box_ai_budget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBoxAiBudgetBinding bind(@NonNull View rootView) {
        int id = R.id.nk_keyboard;
        NumberKeyboard numberKeyboard = (NumberKeyboard) ViewBindings.findChildViewById(rootView, R.id.nk_keyboard);
        if (numberKeyboard != null) {
            id = R.id.tv_money;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_money);
            if (titleView != null) {
                id = R.id.tv_title;
                NoPaddingTextView confirmText = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (confirmText != null) {
                    // The root is cast to LinearLayout to match getRoot's return type; a root of
                    // another type throws ClassCastException here.
                    return new DialogBoxAiBudgetBinding((LinearLayout) rootView, numberKeyboard, titleView, confirmText);
                }
            }
        }
        // Reports the id of the first view that could not be found
        BindingFailure.fail("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        return null;
    }
}
