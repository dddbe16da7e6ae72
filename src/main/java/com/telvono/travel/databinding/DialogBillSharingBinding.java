/*
 * Binds the dialog_bill_sharing layout. inflate builds the tree and passes it to bind, which finds
 * four descendants by id and constructs the object around the RelativeLayout root. A missing id is
 * reported through BindingFailure.raise.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class DialogBillSharingBinding implements ViewBinding {
    /**
     * bind fills iconImage from iv_recognize_explain, contentLayout from rl_content, titleText
     * from tv_know and descriptionText from tv_title.
     */
    public final NoPaddingTextView descriptionText;
    public final ImageView iconImage;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final RelativeLayout contentLayout;

    public DialogBillSharingBinding(RelativeLayout relativeLayout, ImageView imageView, RelativeLayout relativeLayout2, TextView textView, NoPaddingTextView noPaddingTextView) {
        this.rootLayout = relativeLayout;
        this.iconImage = imageView;
        this.contentLayout = relativeLayout2;
        this.titleText = textView;
        this.descriptionText = noPaddingTextView;
    }

    public static DialogBillSharingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches, so the parent only supplies layout params. addView attaches the
     * root when asked, and a null parent then throws a NullPointerException.
     */
    public static DialogBillSharingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_bill_sharing, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i names the lookup in progress. For example, a missing tv_know is reported after two
     * successful lookups, and tv_title is never searched.
     */
    public static DialogBillSharingBinding bind(View view) {
        int i = R.id.iv_recognize_explain;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_recognize_explain);
        if (imageView != null) {
            i = R.id.rl_content;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_content);
            if (relativeLayout != null) {
                i = R.id.tv_know;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_know);
                if (textView != null) {
                    i = R.id.tv_title;
                    NoPaddingTextView noPaddingTextView = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (noPaddingTextView != null) {
                        // The root cast comes last, and a root of another type throws
                        // ClassCastException.
                        return new DialogBillSharingBinding((RelativeLayout) view, imageView, relativeLayout, textView, noPaddingTextView);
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
