/*
 * Inflates or wraps the header_detail_bill_budget layout and holds its RelativeLayout root plus
 * nine children in final fields. The inflate overloads end in bind, which resolves iv_total,
 * ll_budget, rl_total, sl_total, tv_budget, tv_money, tv_residue_budget, tv_total_budget and
 * view_line in that order. The holder is built only when all nine are found. At the first missing
 * one the search stops and that id's resource name goes to BindingFailure.raise. The field names
 * differ from the ids: tv_budget goes into titleView, tv_money into noPaddingTextView,
 * tv_residue_budget into amountView, tv_total_budget into subtitleView and view_line into
 * dividerView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.DropShadowLayout;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class HeaderDetailBillBudgetBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Holds the view with id tv_residue_budget, not tv_money.
     */
    @NonNull
    public final TextView amountView;

    /**
     * A DropShadowLayout found under id sl_total.
     */
    @NonNull
    public final DropShadowLayout dropShadowLayout;

    /**
     * Plain View found under id view_line, so any widget class with that id fits.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView imageView;

    /**
     * A NoPaddingTextView found under id tv_money.
     */
    @NonNull
    public final NoPaddingTextView noPaddingTextView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Holds the view with id tv_budget.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Holds the view with id tv_total_budget.
     */
    @NonNull
    public final TextView subtitleView;

    /**
     * Parameters follow the order of the lookups in bind rather than the field order, so callers
     * must pass them in this sequence; several share the TextView type, and swapping them compiles
     * without error.
     */
    public HeaderDetailBillBudgetBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
            @NonNull RelativeLayout relativeLayout, @NonNull DropShadowLayout dropShadowLayout,
            @NonNull TextView titleView, @NonNull NoPaddingTextView noPaddingTextView,
            @NonNull TextView amountView, @NonNull TextView subtitleView, @NonNull View dividerView) {
        this.rootView = rootView;
        this.amountView = amountView;
        this.dropShadowLayout = dropShadowLayout;
        this.dividerView = dividerView;
        this.imageView = imageView;
        this.noPaddingTextView = noPaddingTextView;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderDetailBillBudgetBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and false, the root comes back unattached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderDetailBillBudgetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; attaching happens through addView, and
        // attachToParent true with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.header_detail_bill_budget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderDetailBillBudgetBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id on the lookup that failed; if the first six views are found but
        // tv_residue_budget is not, the message names tv_residue_budget and the last two are never
        // tried.
        missingId: {
            id = R.id.iv_total;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ll_budget;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.rl_total;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.sl_total;
            DropShadowLayout dropShadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (dropShadowLayout == null) {
                break missingId;
            }

            id = R.id.tv_budget;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_money;
            // The search result is assigned to a NoPaddingTextView variable, so a view of another
            // class under tv_money throws a ClassCastException.
            NoPaddingTextView noPaddingTextView = ViewBindings.findChildViewById(rootView, id);
            if (noPaddingTextView == null) {
                break missingId;
            }

            id = R.id.tv_residue_budget;
            TextView amountView = ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }

            id = R.id.tv_total_budget;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.view_line;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // Arguments follow the constructor order, not the field order; the root cast throws a
            // ClassCastException if it is not a RelativeLayout.
            return new HeaderDetailBillBudgetBinding((RelativeLayout) rootView, imageView,
                    linearLayout, relativeLayout, dropShadowLayout, titleView, noPaddingTextView,
                    amountView, subtitleView, dividerView);
        }
        // Reports the first required child view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.raise("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
