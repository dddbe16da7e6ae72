/*
 * Gives typed access to the thirteen children of the fragment_find layout. These are four images,
 * three layouts, three NoPaddingTextViews, a LinearLayout, a Space and a ViewPager2. inflate
 * builds the tree and hands its root to bind, which checks each id alphabetically. bind builds the
 * binding only when every child is found.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class FragmentFindBinding implements ViewBinding {
    /**
     * The root bind received, cast to RelativeLayout.
     */
    public final RelativeLayout rootView;

    /**
     * Child with id indicator_find.
     */
    public final ImageView firstImage;

    /**
     * Child with id rl_find.
     */
    public final RelativeLayout firstLayout;

    /**
     * Child with id tv_find.
     */
    public final NoPaddingTextView firstText;

    /**
     * Child with id iv_search.
     */
    public final ImageView fourthImage;

    /**
     * Child with id ll_indicator.
     */
    public final LinearLayout linearLayout;

    /**
     * Child with id space.
     */
    public final Space space;

    /**
     * Child with id indicator_play.
     */
    public final ImageView secondImage;

    /**
     * Child with id rl_play.
     */
    public final RelativeLayout secondLayout;

    /**
     * Child with id tv_play.
     */
    public final NoPaddingTextView secondText;

    /**
     * Child with id indicator_square.
     */
    public final ImageView thirdImage;

    /**
     * Child with id rl_square.
     */
    public final RelativeLayout thirdLayout;

    /**
     * Child with id tv_square.
     */
    public final NoPaddingTextView thirdText;

    /**
     * Child with id vp_find.
     */
    public final ViewPager2 viewPager;

    /**
     * Parameters follow bind's lookup order. Images, layouts and texts come in groups of one type,
     * so a swap inside a group compiles but binds the wrong view.
     */
    public FragmentFindBinding(RelativeLayout rootView, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
            LinearLayout linearLayout, RelativeLayout firstLayout, RelativeLayout secondLayout,
            RelativeLayout thirdLayout, Space space, NoPaddingTextView firstText,
            NoPaddingTextView secondText, NoPaddingTextView thirdText, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.linearLayout = linearLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.space = space;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.viewPager = viewPager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentFindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFindBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false makes the inflater return the new root; parent only shapes its LayoutParams.
        View root = inflater.inflate(R.layout.fragment_find, parent, false);
        // attachToParent true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a RelativeLayout, or if an id matches a view of
     * another class.
     */
    public static FragmentFindBinding bind(View rootView) {
        // Looks up each required child; the first missing one is reported and null is returned.
        int id;
        // On a break, id still holds the failed lookup. With indicator_play and vp_find both
        // missing, only indicator_play is reported because it comes first alphabetically.
        missingId: {
            id = R.id.indicator_find;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.indicator_play;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.indicator_square;
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
            if (fourthImage == null) {
                break missingId;
            }

            id = R.id.ll_indicator;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.rl_find;
            RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.rl_play;
            RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.rl_square;
            RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_find;
            NoPaddingTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.tv_play;
            NoPaddingTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.tv_square;
            NoPaddingTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.vp_find;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned a view.
            return new FragmentFindBinding((RelativeLayout) rootView, firstImage, secondImage,
                    thirdImage, fourthImage, linearLayout, firstLayout, secondLayout, thirdLayout,
                    space, firstText, secondText, thirdText, viewPager);
        }
        // The message ends with the missing id's full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        // Null reaches the caller whenever report returns normally.
        return null;
    }
}
