/*
 * Builds a typed holder for the twelve child views of the dialog_share_plan layout, plus its
 * RelativeLayout root. The inflate overloads inflate the layout, optionally attach it to a parent,
 * and pass the result to bind. bind looks up each required child by id in a fixed order and stops
 * at the first one that is absent. When every view is found, the constructor stores the references
 * as public final fields. Callers reach the views through those fields and the root through
 * getRoot.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogSharePlanBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootLayout;

    @NonNull public final TextView titleText;
    @NonNull public final ImageView iconView;
    @NonNull public final TextView dateText;
    @NonNull public final TextView priceText;

    @NonNull public final LinearLayout firstContainer;
    @NonNull public final LinearLayout secondContainer;

    @NonNull public final RelativeLayout headerLayout;
    @NonNull public final RelativeLayout footerLayout;

    @NonNull public final RecyclerView planRecyclerView;

    @NonNull public final NoPaddingTextView cancelButton;
    @NonNull public final NoPaddingTextView shareButton;
    @NonNull public final NoPaddingTextView confirmButton;

    /**
     * Stores the given views as they are, with no null or type checks. Only bind confirms that
     * each view exists before calling it, so direct callers must pass views from the matching
     * layout.
     */
    public DialogSharePlanBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView titleText,
            @NonNull ImageView iconView,
            @NonNull TextView dateText,
            @NonNull TextView priceText,
            @NonNull LinearLayout firstContainer,
            @NonNull LinearLayout secondContainer,
            @NonNull RelativeLayout headerLayout,
            @NonNull RelativeLayout footerLayout,
            @NonNull RecyclerView planRecyclerView,
            @NonNull NoPaddingTextView cancelButton,
            @NonNull NoPaddingTextView shareButton,
            @NonNull NoPaddingTextView confirmButton) {
        this.rootLayout = rootView;
        this.titleText = titleText;
        this.iconView = iconView;
        this.dateText = dateText;
        this.priceText = priceText;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.planRecyclerView = planRecyclerView;
        this.cancelButton = cancelButton;
        this.shareButton = shareButton;
        this.confirmButton = confirmButton;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no LayoutParams from a
     * container. The caller must attach the root itself, for example as dialog content.
     */
    @NonNull
    public static DialogSharePlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is then called
     * on it.
     */
    @NonNull
    public static DialogSharePlanBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent but always with attach set to false. The parent only supplies LayoutParams
        // for the root, and attaching is left to the explicit addView below so that bind runs in
        // the same way in both cases.
        View root = inflater.inflate(R.layout.dialog_share_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup assigns to a typed local, so a view that has the right id but the wrong class
     * throws ClassCastException here instead of reaching the missing-view message. The order of
     * the lookups decides which id is reported when several are absent: if both date_text and
     * share_button are missing, only date_text is named.
     */
    @NonNull
    public static DialogSharePlanBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup breaks out with the id of the first missing view.
        missingId: {
            id = R.id.plan_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;

            id = R.id.plan_icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) break missingId;

            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) break missingId;

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) break missingId;

            id = R.id.first_container;
            LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
            if (firstContainer == null) break missingId;

            id = R.id.second_container;
            LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondContainer == null) break missingId;

            // The generic id container is safe to reuse here because findChildViewById searches
            // only below this rootView. Other layouts with a view of the same id do not interfere.
            id = R.id.container;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) break missingId;

            id = R.id.footer_layout;
            RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) break missingId;

            id = R.id.plan_recycler_view;
            RecyclerView planRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (planRecyclerView == null) break missingId;

            id = R.id.plan_cancel_button;
            NoPaddingTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) break missingId;

            id = R.id.share_button;
            NoPaddingTextView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) break missingId;

            id = R.id.plan_confirm_button;
            NoPaddingTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) break missingId;

            // The root itself is not looked up, so the cast throws ClassCastException if bind is
            // given a view that is not a RelativeLayout.
            return new DialogSharePlanBinding(
                    (RelativeLayout) rootView, titleText, iconView, dateText, priceText,
                    firstContainer, secondContainer, headerLayout, footerLayout, planRecyclerView,
                    cancelButton, shareButton, confirmButton);
        }
        // id still holds the lookup that broke out. If only the share button is absent, the
        // message reads "Missing required view with ID: com.telvono.travel:id/share_button".
        BindingFailure.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if BindingFailure.fail returns after a lookup broke out.
        return null;
    }
}
