/*
 * Binds the dialog_ai_report layout. inflate builds the tree and hands it to bind, which finds
 * five descendants by id and passes them, with the RelativeLayout root, to the constructor. When a
 * lookup fails, bind reports the first missing id through BindingFailure.raise instead of building
 * the object.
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

public final class DialogAiReportBinding implements ViewBinding {
    /**
     * bind fills headerLayout from ll_content, iconImage from iv_logo, listRecycler from
     * rv_report, titleText from tv_confirm and contentText from tv_title.
     */
    public final LinearLayout headerLayout;
    public final ImageView iconImage;
    public final MaxHeightRecyclerView listRecycler;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final NoPaddingTextView contentText;

    public DialogAiReportBinding(RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout, MaxHeightRecyclerView maxHeightRecyclerView, TextView textView, NoPaddingTextView noPaddingTextView) {
        this.rootLayout = relativeLayout;
        this.iconImage = imageView;
        this.headerLayout = linearLayout;
        this.listRecycler = maxHeightRecyclerView;
        this.titleText = textView;
        this.contentText = noPaddingTextView;
    }

    public static DialogAiReportBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation, and attaching is done afterwards by
     * addView. A null parent with attachToParent true therefore throws.
     */
    public static DialogAiReportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_ai_report, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i tracks the id of the lookup in progress. For example, with iv_logo and ll_content present
     * but rv_report missing, the fall-through message names rv_report, and tv_confirm and tv_title
     * are never searched.
     */
    public static DialogAiReportBinding bind(View view) {
        int i = R.id.iv_logo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo);
        if (imageView != null) {
            i = R.id.ll_content;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_content);
            if (linearLayout != null) {
                i = R.id.rv_report;
                MaxHeightRecyclerView maxHeightRecyclerView = (MaxHeightRecyclerView) ViewBindings.findChildViewById(view, R.id.rv_report);
                if (maxHeightRecyclerView != null) {
                    i = R.id.tv_confirm;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_confirm);
                    if (textView != null) {
                        i = R.id.tv_title;
                        NoPaddingTextView noPaddingTextView = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (noPaddingTextView != null) {
                            // The root's type is checked only here, after all five children were
                            // found.
                            return new DialogAiReportBinding((RelativeLayout) view, imageView, linearLayout, maxHeightRecyclerView, textView, noPaddingTextView);
                        }
                    }
                }
            }
        }
        // Reached on any failed lookup. The null return follows only if raise returns normally.
        BindingFailure.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
