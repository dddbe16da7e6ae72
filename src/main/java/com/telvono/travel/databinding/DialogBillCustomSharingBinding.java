/*
 * Binds the dialog_bill_custom_sharing layout, which holds a NumberKeyboard, a DropShadowLayout, a
 * MaxHeightRecyclerView and several layouts and texts. inflate builds the tree and always passes
 * it to bind. bind checks fifteen descendants in a fixed order and only then builds the object
 * around the RelativeLayout root. The first missing id ends the search and is reported through
 * BindingFailure.raise, so bind never constructs a binding with a null view.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.DropShadowLayout;
import com.telvono.travel.ui.view.keyboard.NumberKeyboard;
import com.telvono.travel.ui.view.recyclerView.MaxHeightRecyclerView;

import unnamed.BindingFailure;

public final class DialogBillCustomSharingBinding implements ViewBinding {
    /**
     * bind fills frameLayout from fl_member_list, numberKeyboard from keyboard, panelLayout from
     * ll_content, shadowLayout from ll_keyboard, linearLayout from ll_save, firstLayout from
     * rl_header, secondLayout from rl_summary, listRecycler from rv_bill_member and dividerView
     * from v_keyboard_divider.
     */
    public final View dividerView;
    public final FrameLayout frameLayout;
    /**
     * The text fields map to ids out of declaration order: firstText is tv_difference, secondText
     * is tv_hint, thirdText is tv_save, fourthText is tv_title, fifthText is tv_total and
     * sixthText is tv_all_select.
     */
    public final TextView fourthText;
    public final TextView fifthText;
    public final MaxHeightRecyclerView listRecycler;
    public final NumberKeyboard numberKeyboard;
    public final RelativeLayout rootLayout;
    public final LinearLayout linearLayout;
    public final RelativeLayout panelLayout;
    public final RelativeLayout secondLayout;
    public final TextView firstText;
    public final RelativeLayout firstLayout;
    public final TextView thirdText;
    public final TextView secondText;
    public final DropShadowLayout shadowLayout;
    public final TextView sixthText;

    /**
     * The first TextView argument goes to sixthText and the next five go to firstText through
     * fifthText. This matches the order in which bind finds them: tv_all_select, then
     * tv_difference, tv_hint, tv_save, tv_title and tv_total. Passing the texts in field order
     * would shift every text by one without any error.
     */
    public DialogBillCustomSharingBinding(RelativeLayout relativeLayout, FrameLayout frameLayout, NumberKeyboard numberKeyboard, RelativeLayout relativeLayout2, DropShadowLayout dropShadowLayout, LinearLayout linearLayout, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, MaxHeightRecyclerView maxHeightRecyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view) {
        this.rootLayout = relativeLayout;
        this.frameLayout = frameLayout;
        this.numberKeyboard = numberKeyboard;
        this.panelLayout = relativeLayout2;
        this.shadowLayout = dropShadowLayout;
        this.linearLayout = linearLayout;
        this.firstLayout = relativeLayout3;
        this.secondLayout = relativeLayout4;
        this.listRecycler = maxHeightRecyclerView;
        this.firstText = textView2;
        this.secondText = textView3;
        this.thirdText = textView4;
        this.fourthText = textView5;
        this.fifthText = textView6;
        this.sixthText = textView;
        this.dividerView = view;
    }

    public static DialogBillCustomSharingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches, so the parent only supplies layout params. addView attaches the
     * root when asked, and a null parent with attachToParent true throws a NullPointerException.
     */
    public static DialogBillCustomSharingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_bill_custom_sharing, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i is set before each lookup, so on a miss it still holds that lookup's id. For example, if
     * rl_summary is missing, six lookups have already succeeded, the message names rl_summary, and
     * later views such as tv_total are never searched.
     */
    public static DialogBillCustomSharingBinding bind(View view) {
        int i = R.id.fl_member_list;
        // Each result is cast to its expected class. A view with the right id but another type
        // throws ClassCastException rather than reaching the missing-id report.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_member_list);
        if (frameLayout != null) {
            i = R.id.keyboard;
            NumberKeyboard numberKeyboard = (NumberKeyboard) ViewBindings.findChildViewById(view, R.id.keyboard);
            if (numberKeyboard != null) {
                i = R.id.ll_content;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_content);
                if (relativeLayout != null) {
                    i = R.id.ll_keyboard;
                    DropShadowLayout dropShadowLayout = (DropShadowLayout) ViewBindings.findChildViewById(view, R.id.ll_keyboard);
                    if (dropShadowLayout != null) {
                        i = R.id.ll_save;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_save);
                        if (linearLayout != null) {
                            i = R.id.rl_header;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_header);
                            if (relativeLayout2 != null) {
                                i = R.id.rl_summary;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_summary);
                                if (relativeLayout3 != null) {
                                    i = R.id.rv_bill_member;
                                    MaxHeightRecyclerView maxHeightRecyclerView = (MaxHeightRecyclerView) ViewBindings.findChildViewById(view, R.id.rv_bill_member);
                                    if (maxHeightRecyclerView != null) {
                                        i = R.id.tv_all_select;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_all_select);
                                        if (textView != null) {
                                            i = R.id.tv_difference;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_difference);
                                            if (textView2 != null) {
                                                i = R.id.tv_hint;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_hint);
                                                if (textView3 != null) {
                                                    i = R.id.tv_save;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_save);
                                                    if (textView4 != null) {
                                                        i = R.id.tv_title;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                        if (textView5 != null) {
                                                            i = R.id.tv_total;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_total);
                                                            if (textView6 != null) {
                                                                i = R.id.v_keyboard_divider;
                                                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.v_keyboard_divider);
                                                                if (findChildViewById != null) {
                                                                    // The root cast is the last check, and only a
                                                                    // RelativeLayout root yields a binding.
                                                                    return new DialogBillCustomSharingBinding((RelativeLayout) view, frameLayout, numberKeyboard, relativeLayout, dropShadowLayout, linearLayout, relativeLayout2, relativeLayout3, maxHeightRecyclerView, textView, textView2, textView3, textView4, textView5, textView6, findChildViewById);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message ends with getResourceName of the failing id. Null follows only if raise
        // returns normally.
        BindingFailure.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Returns the same view that bind received, not a descendant.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
