/*
 * Binds the dialog_bill_member_select layout. inflate always passes the new tree to bind, which
 * looks up six descendants in a fixed order. When all of them exist, bind builds the object around
 * the RelativeLayout root. The first missing id is reported through BindingFailure.raise.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.recyclerView.MaxHeightRecyclerView;

import unnamed.BindingFailure;

public final class DialogBillMemberSelectBinding implements ViewBinding {
    /**
     * bind fills headerLayout from ll_content, memberRecycler from rv_bill_member, titleText from
     * tv_affirm, firstText from tv_all_select, secondText from tv_hint and thirdText from
     * tv_title.
     */
    public final MaxHeightRecyclerView memberRecycler;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final RelativeLayout headerLayout;
    public final NoPaddingTextView firstText;
    public final NoPaddingTextView secondText;
    public final NoPaddingTextView thirdText;

    /**
     * Argument order follows bind's lookup order, not field order. The three NoPaddingTextViews
     * become firstText, secondText and thirdText in the order given, so swapping two arguments
     * swaps those texts with no error.
     */
    public DialogBillMemberSelectBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, MaxHeightRecyclerView maxHeightRecyclerView, TextView textView, NoPaddingTextView noPaddingTextView, NoPaddingTextView noPaddingTextView2, NoPaddingTextView noPaddingTextView3) {
        this.rootLayout = relativeLayout;
        this.headerLayout = relativeLayout2;
        this.memberRecycler = maxHeightRecyclerView;
        this.titleText = textView;
        this.firstText = noPaddingTextView;
        this.secondText = noPaddingTextView2;
        this.thirdText = noPaddingTextView3;
    }

    public static DialogBillMemberSelectBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation, and addView attaches the root when
     * asked. A null parent with attachToParent true throws a NullPointerException.
     */
    public static DialogBillMemberSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_bill_member_select, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i keeps the id of the current lookup. For example, if tv_hint is missing after four
     * successful lookups, the failure message names tv_hint and tv_title is never searched.
     */
    public static DialogBillMemberSelectBinding bind(View view) {
        int i = R.id.ll_content;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_content);
        if (relativeLayout != null) {
            i = R.id.rv_bill_member;
            MaxHeightRecyclerView maxHeightRecyclerView = (MaxHeightRecyclerView) ViewBindings.findChildViewById(view, R.id.rv_bill_member);
            if (maxHeightRecyclerView != null) {
                i = R.id.tv_affirm;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_affirm);
                if (textView != null) {
                    i = R.id.tv_all_select;
                    // Unlike tv_affirm, the three texts from here on are cast to
                    // NoPaddingTextView, so a plain TextView at these ids throws
                    // ClassCastException.
                    NoPaddingTextView noPaddingTextView = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_all_select);
                    if (noPaddingTextView != null) {
                        i = R.id.tv_hint;
                        NoPaddingTextView noPaddingTextView2 = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_hint);
                        if (noPaddingTextView2 != null) {
                            i = R.id.tv_title;
                            NoPaddingTextView noPaddingTextView3 = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (noPaddingTextView3 != null) {
                                return new DialogBillMemberSelectBinding((RelativeLayout) view, relativeLayout, maxHeightRecyclerView, textView, noPaddingTextView, noPaddingTextView2, noPaddingTextView3);
                            }
                        }
                    }
                }
            }
        }
        // Null is returned only if raise returns normally.
        BindingFailure.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
