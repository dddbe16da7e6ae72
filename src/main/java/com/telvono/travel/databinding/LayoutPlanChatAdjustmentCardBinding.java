/*
 * Binds the adjustment card layout, whose root is a DropShadowLayout holding an action text, a
 * card LinearLayout, and content and title texts. Callers either inflate the card, optionally
 * attaching it to a parent, or hand an already inflated root to bind. bind resolves the four child
 * ids in order and fails with the name of the first one not found.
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
import com.telvono.travel.ui.view.DropShadowLayout;

import unnamed.BindingFailure;

public final class LayoutPlanChatAdjustmentCardBinding implements ViewBinding {
    @NonNull
    public final DropShadowLayout rootView;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    public LayoutPlanChatAdjustmentCardBinding(@NonNull DropShadowLayout rootView,
            @NonNull TextView actionText, @NonNull LinearLayout cardLayout,
            @NonNull TextView contentText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.cardLayout = cardLayout;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public DropShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlanChatAdjustmentCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root gets no layout params from a parent
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlanChatAdjustmentCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while passing false lets the inflater build layout params from parent
        // without attaching; the returned view is the card's own root, not parent.
        View root = inflater.inflate(com.telvono.travel.R.layout.layout_plan_chat_adjustment_card, parent, false);
        // Attaching here rather than in inflate keeps root pointing at the card itself, which is
        // what bind must receive.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlanChatAdjustmentCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This id is read through the imported com.igexin.hwp.R class, not com.telvono.travel.R.
            id = R.id.action;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = com.telvono.travel.R.id.footer_layout;
            // cardLayout is the view with id footer_layout.
            LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = com.telvono.travel.R.id.subtitle;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // The title is looked up with com.alipay.sdk.R.id.title, so the layout's title view
            // must carry that id or binding fails.
            id = com.alipay.sdk.R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a DropShadowLayout, and any other root type
            // throws ClassCastException here, after all four child lookups have passed.
            return new LayoutPlanChatAdjustmentCardBinding((DropShadowLayout) rootView,
                    actionText, cardLayout, contentText, titleText);
        }
        // id still holds the value assigned just before the failed lookup, so the message names
        // the first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
