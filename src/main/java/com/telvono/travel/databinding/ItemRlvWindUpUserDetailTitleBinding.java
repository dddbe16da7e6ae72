/*
 * Holds typed references to the RelativeLayout root of item_rlv_wind_up_user_detail_title, six
 * views beneath it, and the root itself again as titleContainer. inflate creates the layout and
 * passes its root to bind. bind resolves the IDs in order and constructs the holder only when
 * every lookup succeeds. On the first miss it reports that ID's resource name and returns null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvWindUpUserDetailTitleBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * avatarView is iv_from_avatar and coverView is iv_to_avatar, both ImageFilterView.
     */
    public final ImageFilterView avatarView;

    public final ImageFilterView coverView;

    /**
     * Filled by bind with the root itself, not a child lookup, so it is the same object as
     * rootView.
     */
    public final RelativeLayout titleContainer;

    /**
     * titleText is tv_from_nick_name, subtitleText is tv_money and detailText is tv_to_nick_name;
     * dividerView is view_line.
     */
    public final NoPaddingTextView titleText;

    public final NoPaddingTextView subtitleText;

    public final NoPaddingTextView detailText;

    public final View dividerView;

    public ItemRlvWindUpUserDetailTitleBinding(RelativeLayout rootView,
            ImageFilterView avatarView, ImageFilterView coverView,
            RelativeLayout titleContainer, NoPaddingTextView titleText,
            NoPaddingTextView subtitleText, NoPaddingTextView detailText,
            View dividerView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.coverView = coverView;
        this.titleContainer = titleContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.dividerView = dividerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemRlvWindUpUserDetailTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. The view is added after inflation
     * rather than by the inflater, so bind is given the layout root.
     */
    public static ItemRlvWindUpUserDetailTitleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rlv_wind_up_user_detail_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Six lookups in order: iv_from_avatar, iv_to_avatar, tv_from_nick_name, tv_money,
     * tv_to_nick_name, view_line.
     */
    public static ItemRlvWindUpUserDetailTitleBinding bind(View rootView) {
        // Stops at the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.iv_from_avatar;
            ImageFilterView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.iv_to_avatar;
            ImageFilterView coverView = ViewBindings.findChildViewById(rootView, id);
            if (coverView == null) {
                break missingId;
            }

            // Cast after the two avatar lookups. A ViewGroup root that is not a RelativeLayout
            // throws here before the text views are checked.
            RelativeLayout titleContainer = (RelativeLayout) rootView;

            id = R.id.tv_from_nick_name;
            NoPaddingTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_money;
            NoPaddingTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_to_nick_name;
            NoPaddingTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.view_line;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            return new ItemRlvWindUpUserDetailTitleBinding((RelativeLayout) rootView, avatarView,
                    coverView, titleContainer, titleText, subtitleText, detailText, dividerView);
        }
        // If tv_money alone is absent, id holds R.id.tv_money at the break, so the message names
        // tv_money.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
