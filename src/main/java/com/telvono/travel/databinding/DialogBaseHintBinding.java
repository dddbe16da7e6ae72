package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/**
 * rightLayout is not looked up by id. It is the root view itself, so rightLayout and rootLayout
 * always refer to the same object.
 */
public final class DialogBaseHintBinding implements ViewBinding {
    public final RelativeLayout leftLayout;
    public final ImageView iconImage;
    public final View dividerView;
    public final NoPaddingTextView firstText;
    public final RelativeLayout rootLayout;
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
     * Inflates without attaching, then adds the view to viewGroup only on request. viewGroup must
     * be non-null when attachToParent is true.
     */
    public static DialogBaseHintBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493011, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogBaseHintBinding bind(View view) {
        int i = 2131296894;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296894);
        if (imageView != null) {
            i = 2131297622;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131297622);
            if (relativeLayout != null) {
                // The root cast happens here, after only two lookups. A root that is not a
                // RelativeLayout therefore fails before the remaining children are checked.
                RelativeLayout relativeLayout2 = (RelativeLayout) view;
                i = 2131298246;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131298246);
                if (textView != null) {
                    i = 2131298248;
                    NoPaddingTextView noPaddingTextView = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298248);
                    if (noPaddingTextView != null) {
                        i = 2131298392;
                        NoPaddingTextView noPaddingTextView2 = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298392);
                        if (noPaddingTextView2 != null) {
                            i = 2131298688;
                            NoPaddingTextView noPaddingTextView3 = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298688);
                            if (noPaddingTextView3 != null) {
                                i = 2131298846;
                                View findChildViewById = ViewBindings.findChildViewById(view, 2131298846);
                                if (findChildViewById != null) {
                                    // relativeLayout2 is passed twice, once as the root and once
                                    // as rightLayout. The looked-up relativeLayout becomes
                                    // leftLayout.
                                    return new DialogBaseHintBinding(relativeLayout2, imageView, relativeLayout, relativeLayout2, textView, noPaddingTextView, noPaddingTextView2, noPaddingTextView3, findChildViewById);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i names the first id that was not found.
        BindingFailure.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
