/*
 * Binds the bill card layout, whose root is a DropShadowLayout. The child views are an action
 * text, amount, label, date and total texts, two LinearLayouts, an icon and a status icon. Callers
 * inflate the card, optionally attaching it to a parent, or pass an inflated root to bind. bind
 * looks up the nine child ids one after another and builds the binding only when all are present.
 * On the first absent id it reports that id's resource name instead.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.DropShadowLayout;

import unnamed.BindingFailure;

/**
 * All views are resolved once at bind time and held in final fields, so later code reads them
 * directly without further lookups.
 */
public final class LayoutPlanChatBillCardBinding implements ViewBinding {
    @NonNull
    public final DropShadowLayout rootView;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final LinearLayout rowLayout;

    @NonNull
    public final LinearLayout cardLayout;

    @NonNull
    public final TextView labelText;

    /**
     * Filled from the view with com.alipay.sdk.R.id.icon, not from an id named after this field.
     */
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView totalText;

    /**
     * Bound to the status_icon id; the outgoing message binding below binds its own statusIcon
     * field to send_status instead.
     */
    @NonNull
    public final ImageView statusIcon;

    /**
     * Arguments are positional and several share a type, so the order here must match the call in
     * bind; swapping amountText and totalText, for example, would still compile.
     */
    public LayoutPlanChatBillCardBinding(@NonNull DropShadowLayout rootView,
            @NonNull TextView actionText, @NonNull TextView amountText,
            @NonNull LinearLayout rowLayout, @NonNull LinearLayout cardLayout,
            @NonNull TextView labelText, @NonNull ImageView iconView,
            @NonNull TextView dateText, @NonNull TextView totalText,
            @NonNull ImageView statusIcon) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.amountText = amountText;
        this.rowLayout = rowLayout;
        this.cardLayout = cardLayout;
        this.labelText = labelText;
        this.iconView = iconView;
        this.dateText = dateText;
        this.totalText = totalText;
        this.statusIcon = statusIcon;
    }

    @Override
    @NonNull
    public DropShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlanChatBillCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, leaving the card detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlanChatBillCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from parent without adding it;
        // the view returned is the card root that bind expects.
        View root = inflater.inflate(com.telvono.travel.R.layout.layout_plan_chat_bill_card, parent, false);
        // parent is only touched when attachToParent is true, so the no-parent overload never
        // reaches this line.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlanChatBillCardBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; after a break it is the first id not found. Example:
        // if amount_text is present but row_layout is absent, id equals R.id.row_layout when the
        // block is left.
        int id;
        missingId: {
            // This id is read through the imported com.igexin.hwp.R class, not com.telvono.travel.R.
            id = R.id.action;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = com.telvono.travel.R.id.amount_text;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = com.telvono.travel.R.id.row_layout;
            LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout == null) {
                break missingId;
            }

            id = com.telvono.travel.R.id.footer_layout;
            // cardLayout is the view with id footer_layout. rowLayout above is a separate view
            // with id row_layout.
            LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = com.telvono.travel.R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The icon id comes from com.alipay.sdk.R, while the other ids except action come from
            // com.telvono.travel.R.
            id = com.alipay.sdk.R.id.icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = com.telvono.travel.R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = com.telvono.travel.R.id.total_text;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            // This is the last lookup, so a missing status_icon is reported only when all eight
            // earlier ids were found.
            id = com.telvono.travel.R.id.status_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            // The DropShadowLayout cast throws ClassCastException if the root is another view
            // type, even though every child was found.
            return new LayoutPlanChatBillCardBinding((DropShadowLayout) rootView, actionText,
                    amountText, rowLayout, cardLayout, labelText, iconView, dateText, totalText,
                    statusIcon);
        }
        // getResourceName converts the numeric id into a readable name for the message, and it
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
