/*
 * Holds typed references to the RelativeLayout root of item_rlv_wind_up_person and eight views
 * beneath it. Both inflate overloads end in bind, and callers that already have the view can pass
 * it straight to bind. bind looks the children up by ID in a fixed order and builds the holder
 * only when every one is found. Otherwise it reports the resource name of the first missing ID and
 * returns null. Every field is final and set once by the constructor, so a holder never switches
 * to other views.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvWindUpPersonBinding implements ViewBinding {
    public final RelativeLayout rootView;

    /**
     * Bound to R.id.iv_avatar. The field names below do not follow their IDs, so read bind for
     * each mapping: iconView is iv_expand, nameText is tv_nick_name, and detailText1, detailText2
     * and detailText3 are tv_result_money, tv_total_expense and tv_total_pay.
     */
    public final ImageFilterView avatarView;

    public final ImageView iconView;

    /**
     * topContainer is ll_money_info and bottomContainer is ll_user_info.
     */
    public final LinearLayout topContainer;

    public final LinearLayout bottomContainer;

    public final NoPaddingTextView nameText;

    public final NoPaddingTextView detailText1;

    public final NoPaddingTextView detailText2;

    public final NoPaddingTextView detailText3;

    public ItemRlvWindUpPersonBinding(RelativeLayout rootView, ImageFilterView avatarView,
            ImageView iconView, LinearLayout topContainer,
            LinearLayout bottomContainer, NoPaddingTextView nameText,
            NoPaddingTextView detailText1, NoPaddingTextView detailText2,
            NoPaddingTextView detailText3) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.nameText = nameText;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers need
     * no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is left unattached.
     */
    public static ItemRlvWindUpPersonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRlvWindUpPersonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view, so inflate returns the layout's own root and bind is given it.
        // When attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.item_rlv_wind_up_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout with all eight IDs beneath it. A root of another ViewGroup
     * type can pass every lookup and then throw ClassCastException at the final cast.
     */
    public static ItemRlvWindUpPersonBinding bind(View rootView) {
        // Stops at the first required child view that is missing.
        int id;
        missingId: {
            // id is reassigned before each lookup so that after a break it still holds the ID that
            // was not found. For example, if iv_avatar exists but iv_expand does not, the report
            // names iv_expand.
            id = R.id.iv_avatar;
            ImageFilterView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.iv_expand;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.ll_money_info;
            LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            id = R.id.ll_user_info;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            NoPaddingTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_result_money;
            NoPaddingTextView detailText1 = ViewBindings.findChildViewById(rootView, id);
            if (detailText1 == null) {
                break missingId;
            }

            id = R.id.tv_total_expense;
            NoPaddingTextView detailText2 = ViewBindings.findChildViewById(rootView, id);
            if (detailText2 == null) {
                break missingId;
            }

            id = R.id.tv_total_pay;
            NoPaddingTextView detailText3 = ViewBindings.findChildViewById(rootView, id);
            if (detailText3 == null) {
                break missingId;
            }

            return new ItemRlvWindUpPersonBinding((RelativeLayout) rootView, avatarView, iconView,
                    topContainer, bottomContainer, nameText, detailText1, detailText2, detailText3);
        }
        // getResourceName returns the package:type/entry form, so the message ends in something
        // like <package>:id/iv_expand. null is returned only if BindingFailure.report returns
        // normally.
        String missingId = rootView.getResources().getResourceName(id);
        BindingFailure.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
