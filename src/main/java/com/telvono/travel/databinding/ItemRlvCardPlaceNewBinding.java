/*
 * Binds the item_rlv_card_place_new layout. inflate builds the view tree, and bind looks up
 * fourteen required children by ID and casts each one. The result exposes those children and the
 * root RelativeLayout as final fields. Lookups run in a fixed nested order, and the first one that
 * returns null ends binding: the message naming that ID goes to BindingFailure.report, and the
 * result is null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.CardImageTextView;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvCardPlaceNewBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final CardImageTextView cardImageText;
    public final ImageView iconView;
    public final ImageView localIcon;
    public final ImageView scoreIcon;
    /**
     * Filled from R.id.iv_place_img as a ConstraintLayout ImageFilterView; the layout must hold
     * that class or a subclass there, or the cast in bind throws.
     */
    public final ImageFilterView cover;
    public final LinearLayout infoContainer;
    public final RelativeLayout leftImage;
    /**
     * Filled by casting the root view itself, not by lookup, so it is the same object as rootView.
     */
    public final RelativeLayout viewSwiperTab;
    public final TextView text;
    public final NoPaddingTextView local;
    public final NoPaddingTextView score;
    public final NoPaddingTextView tag;
    public final NoPaddingTextView subtitle;
    public final TextView viewTitle;
    /**
     * Held as a plain View, so R.id.view_space may be any view type and its lookup can fail only
     * by absence, never by a cast.
     */
    public final View line;

    public ItemRlvCardPlaceNewBinding(RelativeLayout rootView, CardImageTextView cardImageText, ImageView iconView, ImageView localIcon, ImageView scoreIcon, ImageFilterView cover, LinearLayout infoContainer, RelativeLayout leftImage, RelativeLayout viewSwiperTab, TextView text, NoPaddingTextView local, NoPaddingTextView score, NoPaddingTextView tag, NoPaddingTextView subtitle, TextView viewTitle, View line) {
        this.rootView = rootView;
        this.cardImageText = cardImageText;
        this.iconView = iconView;
        this.localIcon = localIcon;
        this.scoreIcon = scoreIcon;
        this.cover = cover;
        this.infoContainer = infoContainer;
        this.leftImage = leftImage;
        this.viewSwiperTab = viewSwiperTab;
        this.text = text;
        this.local = local;
        this.score = score;
        this.tag = tag;
        this.subtitle = subtitle;
        this.viewTitle = viewTitle;
        this.line = line;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup stores its ID in i before searching, so the report below names the first absent
     * view in this order; for example, if iv_mood_first is absent the message names iv_mood_first,
     * and the later IDs are never searched.
     */
    public static ItemRlvCardPlaceNewBinding bind(View rootView) {
        int i = R.id.card_image_text;
        CardImageTextView cardImageText = (CardImageTextView) ViewBindings.findChildViewById(rootView, R.id.card_image_text);
        if (cardImageText != null) {
            i = R.id.iv_mood_add;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_mood_add);
            if (iconView != null) {
                i = R.id.iv_mood_first;
                ImageView localIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_mood_first);
                if (localIcon != null) {
                    i = R.id.iv_mood_second;
                    ImageView scoreIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_mood_second);
                    if (scoreIcon != null) {
                        i = R.id.iv_place_img;
                        ImageFilterView cover = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.iv_place_img);
                        if (cover != null) {
                            i = R.id.ll_travel_mood;
                            LinearLayout infoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_travel_mood);
                            if (infoContainer != null) {
                                i = R.id.rl_card_money;
                                RelativeLayout leftImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_card_money);
                                if (leftImage != null) {
                                    // This cast of the root runs only after the first seven
                                    // children are found; a root that is not a RelativeLayout
                                    // throws ClassCastException here rather than reaching the
                                    // report.
                                    RelativeLayout viewSwiperTab = (RelativeLayout) rootView;
                                    i = R.id.tv_money;
                                    TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_money);
                                    if (text != null) {
                                        i = R.id.tv_mood_more;
                                        NoPaddingTextView local = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_mood_more);
                                        if (local != null) {
                                            i = R.id.tv_place_name;
                                            NoPaddingTextView score = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_place_name);
                                            if (score != null) {
                                                i = R.id.tv_subhead_one;
                                                NoPaddingTextView tag = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_subhead_one);
                                                if (tag != null) {
                                                    i = R.id.tv_subhead_two;
                                                    NoPaddingTextView subtitle = (NoPaddingTextView) ViewBindings.findChildViewById(rootView, R.id.tv_subhead_two);
                                                    if (subtitle != null) {
                                                        i = R.id.tv_type;
                                                        TextView viewTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_type);
                                                        if (viewTitle != null) {
                                                            i = R.id.view_space;
                                                            View line = ViewBindings.findChildViewById(rootView, R.id.view_space);
                                                            if (line != null) {
                                                                // The root fills both the first and the ninth
                                                                // constructor arguments, so rootView and
                                                                // viewSwiperTab refer to the same object.
                                                                return new ItemRlvCardPlaceNewBinding(viewSwiperTab, cardImageText, iconView, localIcon, scoreIcon, cover, infoContainer, leftImage, viewSwiperTab, text, local, score, tag, subtitle, viewTitle, line);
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
        // Reached after the first null lookup; getResourceName expands i into its full
        // package:id/name form for the message.
        BindingFailure.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        // If BindingFailure.report returns, the caller receives null and must check it before
        // using any field.
        return null;
    }

    public static ItemRlvCardPlaceNewBinding inflate(LayoutInflater inflater) {
        // A null parent means the root gets no parent-derived layout parameters and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ItemRlvCardPlaceNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the card root that bind expects; a non-null
        // parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_rlv_card_place_new, parent, false);
        // With attachToParent true, parent must not be null because addView is called on it; the
        // add happens before bind, so the view may be attached even when bind yields null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
