/*
 * Binds the dialog_ai_redbook_recognize layout to typed view references. inflate builds the view
 * tree, and both overloads always end in bind. bind looks up eleven descendants by id, and only
 * when every one exists does it call the constructor with them and the root. The root must be a
 * RelativeLayout, because the cast in bind and the return type of getRoot both require it.
 */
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

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.recyclerView.MaxHeightRecyclerView;

import unnamed.BindingFailure;

public final class DialogAiRedbookRecognizeBinding implements ViewBinding {
    /**
     * Field names do not follow the layout ids. bind fills actionDivider from action_divider,
     * actionsLayout from actions, iconImage from iv_logo, titleText from recent, contentLayout
     * from rl_content, listRecycler from targets, subtitleText from tv_ai, timeText from
     * tv_content, countText from tv_red_book, descriptionText from tv_title and footerDivider from
     * view_title_divider.
     */
    public final View actionDivider;
    public final LinearLayout actionsLayout;
    public final ImageView iconImage;
    public final MaxHeightRecyclerView listRecycler;
    /**
     * Holds the view that bind received, not a child found by id; getRoot returns it.
     */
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
     * Passes no parent, so the root's own layout attributes are not turned into LayoutParams and
     * the root is not attached anywhere.
     */
    public static DialogAiRedbookRecognizeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation always passes false for attach, so the parent only supplies layout params. When
     * attachToParent is true, addView attaches the root before bind runs. A null viewGroup with
     * attachToParent true throws a NullPointerException at addView.
     */
    public static DialogAiRedbookRecognizeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_ai_redbook_recognize, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup first stores its id in i, so when a lookup returns null, control drops out of
     * the nested ifs with i naming that view. For example, if tv_ai is missing, the first six
     * lookups succeed, i holds R.id.tv_ai and the message names it. Only the first missing id is
     * reported, even when several are absent.
     */
    public static DialogAiRedbookRecognizeBinding bind(View view) {
        int i = R.id.action_divider;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.action_divider);
        if (findChildViewById != null) {
            i = R.id.actions;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.actions);
            if (linearLayout != null) {
                i = R.id.iv_logo;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo);
                if (imageView != null) {
                    i = R.id.recent;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.recent);
                    if (textView != null) {
                        i = R.id.rl_content;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_content);
                        if (relativeLayout != null) {
                            i = R.id.targets;
                            MaxHeightRecyclerView maxHeightRecyclerView = (MaxHeightRecyclerView) ViewBindings.findChildViewById(view, R.id.targets);
                            if (maxHeightRecyclerView != null) {
                                i = R.id.tv_ai;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ai);
                                if (textView2 != null) {
                                    i = R.id.tv_content;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
                                    if (textView3 != null) {
                                        i = R.id.tv_red_book;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_red_book);
                                        if (textView4 != null) {
                                            i = R.id.tv_title;
                                            NoPaddingTextView noPaddingTextView = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                            if (noPaddingTextView != null) {
                                                i = R.id.view_title_divider;
                                                View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.view_title_divider);
                                                if (findChildViewById2 != null) {
                                                    // The root is cast only after all eleven lookups
                                                    // succeed, and a root of another type throws
                                                    // ClassCastException here.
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
        // getResourceName gives the id's full package:type/entry name. The null return below is
        // reached only if raise returns normally.
        BindingFailure.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
