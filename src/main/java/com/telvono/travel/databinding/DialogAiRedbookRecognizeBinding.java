package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alipay.sdk.R;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.recyclerView.MaxHeightRecyclerView;

import unnamed.BindingFailure;

/**
 * Typed references to the views of one dialog layout. Every field is non-null, because bind builds
 * an instance only after all eleven child lookups have succeeded.
 */
public final class DialogAiRedbookRecognizeBinding implements ViewBinding {
    public final View actionDivider;
    public final LinearLayout actionsLayout;
    public final ImageView iconImage;
    public final MaxHeightRecyclerView listRecycler;
    public final RelativeLayout rootLayout;
    public final TextView timeText;
    public final TextView titleText;
    public final RelativeLayout contentLayout;
    public final TextView subtitleText;
    public final TextView countText;
    public final NoPaddingTextView descriptionText;
    public final View footerDivider;

    /**
     * The parameter order differs from the field order. The three plain TextViews after the
     * recycler become subtitleText, timeText and countText, in that order, so swapping two
     * arguments swaps those texts without any error.
     */
    public DialogAiRedbookRecognizeBinding(RelativeLayout relativeLayout, View view, LinearLayout linearLayout, ImageView imageView, TextView textView, RelativeLayout relativeLayout2, MaxHeightRecyclerView maxHeightRecyclerView, TextView textView2, TextView textView3, TextView textView4, NoPaddingTextView noPaddingTextView, View view2) {
        this.rootLayout = relativeLayout;
        this.actionDivider = view;
        this.actionsLayout = linearLayout;
        this.iconImage = imageView;
        this.titleText = textView;
        this.contentLayout = relativeLayout2;
        this.listRecycler = maxHeightRecyclerView;
        this.subtitleText = textView2;
        this.timeText = textView3;
        this.countText = textView4;
        this.descriptionText = noPaddingTextView;
        this.footerDivider = view2;
    }

    /**
     * This is the same as inflating with no parent and no attach, so the root gets no layout
     * params derived from a parent.
     */
    public static DialogAiRedbookRecognizeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated unattached and then added by hand, so bind receives the
     * inflated root and not the parent. viewGroup must be non-null when attachToParent is true;
     * otherwise it may be null.
     */
    public static DialogAiRedbookRecognizeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493009, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * view must be this layout's root RelativeLayout. The cast runs only after every child has
     * been found. Before each lookup, i is set to the id being searched.
     */
    public static DialogAiRedbookRecognizeBinding bind(View view) {
        int i = R.id.action_divider;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.action_divider);
        if (findChildViewById != null) {
            i = R.id.actions;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.actions);
            if (linearLayout != null) {
                i = 2131296894;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296894);
                if (imageView != null) {
                    i = 2131297555;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297555);
                    if (textView != null) {
                        i = 2131297622;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297622);
                        if (relativeLayout != null) {
                            i = 2131298037;
                            MaxHeightRecyclerView maxHeightRecyclerView = (MaxHeightRecyclerView) ViewBindings.findChildViewById(view, 2131298037);
                            if (maxHeightRecyclerView != null) {
                                i = 2131298155;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131298155);
                                if (textView2 != null) {
                                    i = 2131298248;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131298248);
                                    if (textView3 != null) {
                                        i = 2131298578;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131298578);
                                        if (textView4 != null) {
                                            i = 2131298688;
                                            NoPaddingTextView noPaddingTextView = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298688);
                                            if (noPaddingTextView != null) {
                                                i = 2131298846;
                                                View findChildViewById2 = ViewBindings.findChildViewById(view, 2131298846);
                                                if (findChildViewById2 != null) {
                                                    return new DialogAiRedbookRecognizeBinding((RelativeLayout) view, findChildViewById, linearLayout, imageView, textView, relativeLayout, maxHeightRecyclerView, textView2, textView3, textView4, noPaddingTextView, findChildViewById2);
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
        // Reached only when a lookup returned null. The message names the first missing id,
        // resolved through view's resources.
        BindingFailure.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Returns the exact view that was passed to bind.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
