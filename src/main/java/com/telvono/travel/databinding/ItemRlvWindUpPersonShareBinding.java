/*
 * Holds typed references to the RelativeLayout root of item_rlv_wind_up_person_share, nine views
 * found beneath it, and the root itself a second time as actionContainer. inflate creates the
 * layout and hands its root to bind, which checks the IDs in a fixed order. bind builds the holder
 * only when all nine lookups succeed. On the first miss it reports that ID's resource name and
 * returns null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;
import com.telvono.travel.ui.view.RoundImageView;

import unnamed.BindingFailure;

public final class ItemRlvWindUpPersonShareBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * avatarView is iv_avatar and iconView is iv_expand, the same IDs as the non-share person
     * item, but the avatar here is a RoundImageView.
     */
    public final RoundImageView avatarView;

    public final ImageView iconView;

    /**
     * infoContainer is ll_money_info and tagContainer is ll_user_info.
     */
    public final LinearLayout infoContainer;

    /**
     * Not looked up by ID: bind assigns the root itself, so actionContainer and rootView reference
     * the same RelativeLayout.
     */
    public final RelativeLayout actionContainer;

    public final LinearLayout tagContainer;

    /**
     * titleText, subtitleText, valueText and footerText are tv_nick_name, tv_result_money,
     * tv_total_expense and tv_total_pay, in that order.
     */
    public final NoPaddingTextView titleText;

    public final NoPaddingTextView subtitleText;

    public final NoPaddingTextView valueText;

    public final NoPaddingTextView footerText;

    /**
     * view_pay_line; it is typed as a plain View, so any view type with that ID satisfies the
     * lookup.
     */
    public final View dividerView;

    public ItemRlvWindUpPersonShareBinding(RelativeLayout rootView,
            RoundImageView avatarView, ImageView iconView,
            LinearLayout infoContainer, RelativeLayout actionContainer,
            LinearLayout tagContainer, NoPaddingTextView titleText,
            NoPaddingTextView subtitleText, NoPaddingTextView valueText,
            NoPaddingTextView footerText, View dividerView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.infoContainer = infoContainer;
        this.actionContainer = actionContainer;
        this.tagContainer = tagContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.dividerView = dividerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemRlvWindUpPersonShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Without a parent, pass attachToParent false; with true, parent.addView is called on it.
     */
    public static ItemRlvWindUpPersonShareBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so inflate returns the layout's root
        // rather than parent, and bind is given that root.
        View root = inflater.inflate(R.layout.item_rlv_wind_up_person_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns null after reporting if any of the nine IDs is missing. A non-ViewGroup root has no
     * children to search, so the first lookup misses.
     */
    public static ItemRlvWindUpPersonShareBinding bind(View rootView) {
        // Stops at the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.iv_avatar;
            RoundImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.iv_expand;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.ll_money_info;
            LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            // This cast runs after the first three lookups but before the rest. A root that is a
            // ViewGroup but not a RelativeLayout therefore throws ClassCastException here once
            // those three are found, even if a later ID is missing.
            RelativeLayout actionContainer = (RelativeLayout) rootView;

            id = R.id.ll_user_info;
            LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagContainer == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            NoPaddingTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_result_money;
            NoPaddingTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tv_total_expense;
            NoPaddingTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.tv_total_pay;
            NoPaddingTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.view_pay_line;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            return new ItemRlvWindUpPersonShareBinding((RelativeLayout) rootView, avatarView, iconView,
                    infoContainer, actionContainer, tagContainer, titleText, subtitleText, valueText,
                    footerText, dividerView);
        }
        // id still holds the ID whose lookup failed, so a missing view_pay_line yields a message
        // ending in id/view_pay_line.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
