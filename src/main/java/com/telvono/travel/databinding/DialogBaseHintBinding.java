/*
 * Binds the dialog_base_hint layout to typed views. inflate always ends in bind, which finds seven
 * descendants by id and then calls the constructor with the RelativeLayout root. The root is
 * passed twice, so rootLayout and rightLayout hold the same view, and getRoot returns it. A failed
 * lookup stops the search and reports that id through BindingFailure.raise.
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

public final class DialogBaseHintBinding implements ViewBinding {
    /**
     * leftLayout comes from rl_content, iconImage from iv_logo, dividerView from
     * view_title_divider, firstText from tv_content, titleText from tv_confirm, thirdText from
     * tv_instructions and lastText from tv_title.
     */
    public final RelativeLayout leftLayout;
    public final ImageView iconImage;
    public final View dividerView;
    public final NoPaddingTextView firstText;
    public final RelativeLayout rootLayout;
    /**
     * The same object as rootLayout, so changes made through either field act on the one root
     * view.
     */
    public final RelativeLayout rightLayout;
    public final TextView titleText;
    public final NoPaddingTextView thirdText;
    public final NoPaddingTextView lastText;

    public DialogBaseHintBinding(RelativeLayout relativeLayout, ImageView imageView, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView, NoPaddingTextView noPaddingTextView, NoPaddingTextView noPaddingTextView2, NoPaddingTextView noPaddingTextView3, View view) {
        this.rootLayout = relativeLayout;
        this.iconImage = imageView;
        this.leftLayout = relativeLayout2;
        this.rightLayout = relativeLayout3;
        this.titleText = textView;
        this.firstText = noPaddingTextView;
        this.thirdText = noPaddingTextView2;
        this.lastText = noPaddingTextView3;
        this.dividerView = view;
    }

    public static DialogBaseHintBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation. When attachToParent is true,
     * addView attaches the root, and a null parent then throws a NullPointerException.
     */
    public static DialogBaseHintBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_base_hint, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i holds the id being looked up, so the message names the first missing view. For example, a
     * layout lacking tv_instructions reports that id after four successful lookups: iv_logo,
     * rl_content, tv_confirm and tv_content.
     */
    public static DialogBaseHintBinding bind(View view) {
        int i = R.id.iv_logo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo);
        if (imageView != null) {
            i = R.id.rl_content;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_content);
            if (relativeLayout != null) {
                // The root is cast here, after only two lookups. A root that is not a
                // RelativeLayout throws ClassCastException before the remaining five views are
                // searched.
                RelativeLayout relativeLayout2 = (RelativeLayout) view;
                i = R.id.tv_confirm;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_confirm);
                if (textView != null) {
                    i = R.id.tv_content;
                    NoPaddingTextView noPaddingTextView = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_content);
                    if (noPaddingTextView != null) {
                        i = R.id.tv_instructions;
                        NoPaddingTextView noPaddingTextView2 = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_instructions);
                        if (noPaddingTextView2 != null) {
                            i = R.id.tv_title;
                            NoPaddingTextView noPaddingTextView3 = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (noPaddingTextView3 != null) {
                                i = R.id.view_title_divider;
                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.view_title_divider);
                                if (findChildViewById != null) {
                                    return new DialogBaseHintBinding(relativeLayout2, imageView, relativeLayout, relativeLayout2, textView, noPaddingTextView, noPaddingTextView2, noPaddingTextView3, findChildViewById);
                                }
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
