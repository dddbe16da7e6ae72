/*
 * Binds the item_rlv_airport_select layout, a RelativeLayout holding one image view and four
 * NoPaddingTextViews, to a holder with typed fields. The inflate overloads create the layout and
 * hand its root to bind. bind resolves iv_line, tv_end, tv_start, tv_stopover and tv_stopover_time
 * in sequence. It builds the holder only if all five are present, and otherwise reports the first
 * id it could not find.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvAirportSelectBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * icon is iv_line. primaryText through quaternaryText are tv_end, tv_start, tv_stopover and
     * tv_stopover_time, in that order.
     */
    public final ImageView icon;
    /**
     * bind passes the root view for this parameter as well, so container and rootView are the same
     * object.
     */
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
        // i holds the id of the current lookup so the failure message names it. If tv_start is
        // missing, i is tv_start and neither stopover view is searched.
        int i = R.id.iv_line;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_line);
        if (imageView != null) {
            // The root is cast right after iv_line is found and before the text lookups. A root
            // that is not a RelativeLayout throws ClassCastException here, even if later children
            // would be missing.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = R.id.tv_end;
            NoPaddingTextView noPaddingTextView = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_end);
            if (noPaddingTextView != null) {
                i = R.id.tv_start;
                NoPaddingTextView noPaddingTextView2 = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_start);
                if (noPaddingTextView2 != null) {
                    i = R.id.tv_stopover;
                    NoPaddingTextView noPaddingTextView3 = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_stopover);
                    if (noPaddingTextView3 != null) {
                        i = R.id.tv_stopover_time;
                        NoPaddingTextView noPaddingTextView4 = (NoPaddingTextView) ViewBindings.findChildViewById(view, R.id.tv_stopover_time);
                        if (noPaddingTextView4 != null) {
                            // Argument order must match the constructor. Swapping tv_end and
                            // tv_start here would silently swap primaryText and secondaryText.
                            return new ItemRlvAirportSelectBinding(relativeLayout, imageView, relativeLayout, noPaddingTextView, noPaddingTextView2, noPaddingTextView3, noPaddingTextView4);
                        }
                    }
                }
            }
        }
        // The id is turned into its resource name for the message. null follows only if
        // BindingFailure.report returns.
        BindingFailure.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static ItemRlvAirportSelectBinding inflate(LayoutInflater layoutInflater) {
        // The null parent means the root gets no layout params from a container. The caller adds
        // the view and sets params itself.
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation. attachToParent alone decides the
     * addView, which throws NullPointerException when the parent is null.
     */
    public static ItemRlvAirportSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.item_rlv_airport_select, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
