/*
 * Holds typed references to the RelativeLayout root of item_rlv_wind_up_user_detail_title_share,
 * seven views found beneath it, and the root itself a second time as headerLayout. inflate creates
 * the layout and hands its root to bind. bind checks each ID in turn and returns a new holder only
 * when all are found. Otherwise it reports the first missing ID's resource name and returns null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.RoundImageView;

import unnamed.BindingFailure;

public final class ItemRlvWindUpUserDetailTitleShareBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * avatarView is iv_from_avatar and coverView is iv_to_avatar, here RoundImageView rather than
     * the ImageFilterView of the non-share title item.
     */
    public final RoundImageView avatarView;

    public final RoundImageView coverView;

    /**
     * ll_sharing_share_b_sub_title, the only ID this layout needs that the non-share title item
     * does not.
     */
    public final LinearLayout containerLayout;

    /**
     * Set by bind to the root itself, so headerLayout and rootView reference one object.
     */
    public final RelativeLayout headerLayout;

    /**
     * nameText, subtitleText and detailText are tv_from_nick_name, tv_money and tv_to_nick_name;
     * dividerView is view_line.
     */
    public final NoPaddingTextView nameText;

    public final NoPaddingTextView subtitleText;

    public final NoPaddingTextView detailText;

    public final View dividerView;

    public ItemRlvWindUpUserDetailTitleShareBinding(RelativeLayout rootView,
            RoundImageView avatarView, RoundImageView coverView,
            LinearLayout containerLayout, RelativeLayout headerLayout,
            NoPaddingTextView nameText, NoPaddingTextView subtitleText,
            NoPaddingTextView detailText, View dividerView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.coverView = coverView;
        this.containerLayout = containerLayout;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.dividerView = dividerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemRlvWindUpUserDetailTitleShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true and a null parent, parent.addView throws.
     */
    public static ItemRlvWindUpUserDetailTitleShareBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rlv_wind_up_user_detail_title_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Seven lookups precede construction. Because rootView is searched only beneath itself, the
     * root's own ID is never needed.
     */
    public static ItemRlvWindUpUserDetailTitleShareBinding bind(View rootView) {
        // Stops at the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.iv_from_avatar;
            RoundImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.iv_to_avatar;
            RoundImageView coverView = ViewBindings.findChildViewById(rootView, id);
            if (coverView == null) {
                break missingId;
            }

            id = R.id.ll_sharing_share_b_sub_title;
            LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            // Cast after three lookups. A ViewGroup root that is not a RelativeLayout throws
            // ClassCastException here instead of reaching the missing-view report for later IDs.
            RelativeLayout headerLayout = (RelativeLayout) rootView;

            id = R.id.tv_from_nick_name;
            NoPaddingTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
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

            return new ItemRlvWindUpUserDetailTitleShareBinding((RelativeLayout) rootView, avatarView,
                    coverView, containerLayout, headerLayout, nameText, subtitleText, detailText,
                    dividerView);
        }
        // The resource name comes from rootView's Resources, so the ID must exist in that
        // Resources or getResourceName throws.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
