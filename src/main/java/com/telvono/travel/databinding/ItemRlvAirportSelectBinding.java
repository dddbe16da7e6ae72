package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/**
 * Binding for one item layout: one ImageView and four NoPaddingTextViews are required under a
 * RelativeLayout root.
 */
public final class ItemRlvAirportSelectBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView icon;
    public final RelativeLayout container;
    public final NoPaddingTextView primaryText;
    public final NoPaddingTextView secondaryText;
    public final NoPaddingTextView tertiaryText;
    public final NoPaddingTextView quaternaryText;

    public ItemRlvAirportSelectBinding(RelativeLayout relativeLayout,
            ImageView imageView, RelativeLayout relativeLayout2,
            NoPaddingTextView noPaddingTextView, NoPaddingTextView noPaddingTextView2,
            NoPaddingTextView noPaddingTextView3, NoPaddingTextView noPaddingTextView4) {
        this.rootView = relativeLayout;
        this.icon = imageView;
        this.container = relativeLayout2;
        this.primaryText = noPaddingTextView;
        this.secondaryText = noPaddingTextView2;
        this.tertiaryText = noPaddingTextView3;
        this.quaternaryText = noPaddingTextView4;
    }

    public static ItemRlvAirportSelectBinding bind(View view) {
        int i = 2131296890;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296890);
        if (imageView != null) {
            // The root doubles as container. It needs no lookup, so i is not updated; this cast
            // cannot miss, it can only throw ClassCastException for a root of another type.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = 2131298332;
            // The four text lookups fill primaryText through quaternaryText in ascending ID order.
            // The constructor takes them by position, so reordering arguments silently swaps
            // fields.
            NoPaddingTextView noPaddingTextView = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298332);
            if (noPaddingTextView != null) {
                i = 2131298647;
                NoPaddingTextView noPaddingTextView2 = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298647);
                if (noPaddingTextView2 != null) {
                    i = 2131298659;
                    NoPaddingTextView noPaddingTextView3 = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298659);
                    if (noPaddingTextView3 != null) {
                        i = 2131298663;
                        NoPaddingTextView noPaddingTextView4 = (NoPaddingTextView) ViewBindings.findChildViewById(view, 2131298663);
                        if (noPaddingTextView4 != null) {
                            // relativeLayout is passed twice, so rootView and container are always
                            // the same object. Changing one's layout params or visibility changes
                            // the other.
                            return new ItemRlvAirportSelectBinding(relativeLayout, imageView, relativeLayout, noPaddingTextView, noPaddingTextView2, noPaddingTextView3, noPaddingTextView4);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; i then names the first missing view.
        BindingFailure.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ItemRlvAirportSelectBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemRlvAirportSelectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131493312, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
