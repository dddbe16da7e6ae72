/*
 * Gives typed access to the children of the fragment_detail_luggage layout. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up sixteen children by id
 * one at a time. It calls the constructor only when every lookup succeeds. All fields are final
 * and set once, and getRoot returns the root.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.ui.view.NoPaddingTextView;
import com.lihang.ShadowLayout;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class FragmentDetailLuggageBinding implements ViewBinding {
    /**
     * The very object bind received, cast to RelativeLayout.
     */
    public final RelativeLayout rootView;

    /**
     * Child with id iv_close.
     */
    public final ImageView firstImage;

    /**
     * Child with id ll_data.
     */
    public final RelativeLayout firstLayout;

    /**
     * Child with id tv_luggage_title.
     */
    public final NoPaddingTextView firstNoPaddingText;

    /**
     * Child with id sl_empty_with_weather.
     */
    public final ShadowLayout firstShadowLayout;

    /**
     * Child with id tv_empty.
     */
    public final TextView firstText;

    /**
     * Child with id iv_menu.
     */
    public final ImageView fourthImage;

    /**
     * Child with id rl_luggage_empty.
     */
    public final RelativeLayout fourthLayout;

    /**
     * Child with id rlv_luggage.
     */
    public final RecyclerView recyclerView;

    /**
     * Child with id iv_empty.
     */
    public final ImageView secondImage;

    /**
     * Child with id ll_empty_with_weather.
     */
    public final RelativeLayout secondLayout;

    /**
     * Child with id tv_luggage_weather_examine.
     */
    public final NoPaddingTextView secondNoPaddingText;

    /**
     * Child with id sl_weather.
     */
    public final ShadowLayout secondShadowLayout;

    /**
     * Child with id tv_empty_hint.
     */
    public final TextView secondText;

    /**
     * Child with id iv_luggage_empty.
     */
    public final ImageView thirdImage;

    /**
     * Child with id rl_empty_not_weather.
     */
    public final RelativeLayout thirdLayout;

    /**
     * Child with id tv_luggage_empty.
     */
    public final TextView thirdText;

    /**
     * Parameters follow bind's lookup order, not the field order. Four are ImageView, four
     * RelativeLayout and three TextView, so swapping two of the same type still compiles but wires
     * the wrong view; change this list and bind's call together.
     */
    public FragmentDetailLuggageBinding(RelativeLayout rootView, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
            RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout,
            RelativeLayout fourthLayout, RecyclerView recyclerView,
            ShadowLayout firstShadowLayout, ShadowLayout secondShadowLayout, TextView firstText,
            TextView secondText, TextView thirdText, NoPaddingTextView firstNoPaddingText,
            NoPaddingTextView secondNoPaddingText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.recyclerView = recyclerView;
        this.firstShadowLayout = firstShadowLayout;
        this.secondShadowLayout = secondShadowLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstNoPaddingText = firstNoPaddingText;
        this.secondNoPaddingText = secondNoPaddingText;
    }

    /**
     * Narrows ViewBinding's View return type, so callers get the root as a RelativeLayout without
     * casting.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout_ attributes on the XML root produce no LayoutParams, and the root
     * is attached nowhere.
     */
    public static FragmentDetailLuggageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDetailLuggageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the new root rather than parent, which then only
        // supplies LayoutParams; attaching is done by addView below.
        View root = inflater.inflate(R.layout.fragment_detail_luggage, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind gets the new root, not parent, so its lookups and cast apply to this layout's own
        // tree.
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout or the final cast throws ClassCastException. Each lookup
     * result is also cast to its variable's type, so a child with a matching id but another class
     * throws instead of being reported.
     */
    public static FragmentDetailLuggageBinding bind(View rootView) {
        // Looks up each required child; the first missing one is reported and null is returned.
        int id;
        // A failed check breaks out with id still holding the id just tried. Lookups run in
        // alphabetical order of id name, so if iv_close and iv_menu are both missing, only
        // iv_close is reported.
        missingId: {
            id = R.id.iv_close;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.iv_luggage_empty;
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.iv_menu;
            ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
            if (fourthImage == null) {
                break missingId;
            }

            id = R.id.ll_data;
            RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.ll_empty_with_weather;
            RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.rl_empty_not_weather;
            RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.rl_luggage_empty;
            RelativeLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }

            id = R.id.rlv_luggage;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sl_empty_with_weather;
            ShadowLayout firstShadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstShadowLayout == null) {
                break missingId;
            }

            id = R.id.sl_weather;
            ShadowLayout secondShadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondShadowLayout == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.tv_empty_hint;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.tv_luggage_empty;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.tv_luggage_title;
            NoPaddingTextView firstNoPaddingText = ViewBindings.findChildViewById(rootView, id);
            if (firstNoPaddingText == null) {
                break missingId;
            }

            id = R.id.tv_luggage_weather_examine;
            NoPaddingTextView secondNoPaddingText = ViewBindings.findChildViewById(rootView, id);
            if (secondNoPaddingText == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups found a view.
            return new FragmentDetailLuggageBinding((RelativeLayout) rootView, firstImage,
                    secondImage, thirdImage, fourthImage, firstLayout, secondLayout, thirdLayout,
                    fourthLayout, recyclerView, firstShadowLayout, secondShadowLayout, firstText,
                    secondText, thirdText, firstNoPaddingText, secondNoPaddingText);
        }
        // getResourceName returns the package:type/entry form, so a missing iv_menu gives a
        // message ending in id/iv_menu after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        // Callers must handle null whenever report returns normally.
        return null;
    }
}
