/*
 * Binds the activity_user_info layout to typed fields. inflate loads the layout. bind looks up 25
 * required child views by resource ID and passes them, with the root, to the constructor. getRoot
 * returns that root. bind checks the IDs one at a time in a fixed order and stops at the first one
 * it cannot find, reporting that ID by its resource name through BindingFailure. The top_bar view
 * is not stored as a plain View; it is wrapped in its own LayoutTitleBinding.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

/**
 * Holds one final reference per required view. Instances come from bind or from the public
 * constructor, which only assigns its arguments.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
    /**
     * The view that bind was given, cast to RelativeLayout. getRoot returns it unchanged.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The ID used in bind, not the field name, decides which view each field holds. This one holds
     * fl_phone_right_icon.
     */
    @NonNull
    public final FrameLayout avatarFrame;

    /**
     * Holds fl_wechat_right_icon.
     */
    @NonNull
    public final FrameLayout badgeFrame;

    /**
     * Holds iv_avatar, typed as the ConstraintLayout utils ImageFilterView.
     */
    @NonNull
    public final ImageFilterView avatarImage;

    /**
     * Holds iv_to_change_phone; moreIcon below holds iv_to_change_wechat.
     */
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView moreIcon;

    /**
     * The six RelativeLayout row fields hold, in declaration order, rl_first, rl_id, rl_phone,
     * rl_second, rl_username and rl_wechat.
     */
    @NonNull
    public final RelativeLayout birthdayRow;

    @NonNull
    public final RelativeLayout genderRow;

    @NonNull
    public final RelativeLayout nicknameRow;

    @NonNull
    public final RelativeLayout phoneRow;

    @NonNull
    public final RelativeLayout regionRow;

    @NonNull
    public final RelativeLayout signatureRow;

    /**
     * Holds a LayoutTitleBinding wrapped around top_bar, so the title bar's own views are reached
     * through this object rather than by another lookup here.
     */
    @NonNull
    public final LayoutTitleBinding titleBar;

    /**
     * Holds tv_change_avatar_hint. The local it is assigned to in bind is typed NoPaddingTextView,
     * so a view of another class under this ID throws ClassCastException instead of yielding null.
     */
    @NonNull
    public final NoPaddingTextView nicknameLabel;

    /**
     * In declaration order, the text fields from here down hold tv_change_phone, tv_change_wechat,
     * tv_id, tv_id_label, tv_logoff, tv_logout, tv_phone, tv_phone_label, tv_username,
     * tv_username_label, tv_wechat and tv_wechat_label. Of these, only tv_logoff is a
     * NoPaddingTextView.
     */
    @NonNull
    public final TextView accountValue;

    @NonNull
    public final TextView birthdayLabel;

    @NonNull
    public final TextView birthdayValue;

    @NonNull
    public final TextView genderLabel;

    @NonNull
    public final NoPaddingTextView signatureLabel;

    @NonNull
    public final TextView genderValue;

    @NonNull
    public final TextView nicknameValue;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final TextView phoneValue;

    @NonNull
    public final TextView regionLabel;

    @NonNull
    public final TextView regionValue;

    @NonNull
    public final TextView signatureValue;

    /**
     * Always creates the root detached and adds it to parent afterwards, only when attachToParent
     * is true.
     */
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from parent
        // without adding the root, so the flag below alone decides attachment.
        View root = inflater.inflate(R.layout.activity_user_info, parent, false);
        // parent may be null only when attachToParent is false. With true and a null parent, this
        // call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a failed lookup happens with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no layout params are built from a parent, and the root comes back
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Expects rootView to be a RelativeLayout. It searches beneath rootView for each required ID
     * and builds the binding only when all 25 are found.
     */
    public static ActivityUserInfoBinding bind(@NonNull View rootView) {
        // Assigned before every lookup, so after a break it still holds the ID that was not found.
        int id;
        // A break out of this labeled block skips the constructor call and falls through to the
        // failure path. The order of the checks decides which ID is reported. For example, with
        // iv_avatar and tv_phone both absent, the search stops at iv_avatar, and only that ID is
        // named.
        missingId: {
            id = R.id.fl_phone_right_icon;
            // findChildViewById searches the children of rootView rather than rootView itself, and
            // returns null when no descendant has the ID.
            FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrame == null) {
                break missingId;
            }

            id = R.id.fl_wechat_right_icon;
            FrameLayout badgeFrame = ViewBindings.findChildViewById(rootView, id);
            if (badgeFrame == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageFilterView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.iv_to_change_phone;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.iv_to_change_wechat;
            ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) {
                break missingId;
            }

            id = R.id.rl_first;
            RelativeLayout birthdayRow = ViewBindings.findChildViewById(rootView, id);
            if (birthdayRow == null) {
                break missingId;
            }

            id = R.id.rl_id;
            RelativeLayout genderRow = ViewBindings.findChildViewById(rootView, id);
            if (genderRow == null) {
                break missingId;
            }

            id = R.id.rl_phone;
            RelativeLayout nicknameRow = ViewBindings.findChildViewById(rootView, id);
            if (nicknameRow == null) {
                break missingId;
            }

            id = R.id.rl_second;
            RelativeLayout phoneRow = ViewBindings.findChildViewById(rootView, id);
            if (phoneRow == null) {
                break missingId;
            }

            id = R.id.rl_username;
            RelativeLayout regionRow = ViewBindings.findChildViewById(rootView, id);
            if (regionRow == null) {
                break missingId;
            }

            id = R.id.rl_wechat;
            RelativeLayout signatureRow = ViewBindings.findChildViewById(rootView, id);
            if (signatureRow == null) {
                break missingId;
            }

            id = R.id.top_bar;
            // Kept as a plain View because it is only handed to LayoutTitleBinding.bind, not
            // stored.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The constructor receives this wrapper, so titleBar never holds the raw top_bar view.
            LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

            id = R.id.tv_change_avatar_hint;
            NoPaddingTextView nicknameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nicknameLabel == null) {
                break missingId;
            }

            id = R.id.tv_change_phone;
            TextView accountValue = ViewBindings.findChildViewById(rootView, id);
            if (accountValue == null) {
                break missingId;
            }

            id = R.id.tv_change_wechat;
            TextView birthdayLabel = ViewBindings.findChildViewById(rootView, id);
            if (birthdayLabel == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView birthdayValue = ViewBindings.findChildViewById(rootView, id);
            if (birthdayValue == null) {
                break missingId;
            }

            id = R.id.tv_id_label;
            TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
            if (genderLabel == null) {
                break missingId;
            }

            id = R.id.tv_logoff;
            NoPaddingTextView signatureLabel = ViewBindings.findChildViewById(rootView, id);
            if (signatureLabel == null) {
                break missingId;
            }

            id = R.id.tv_logout;
            TextView genderValue = ViewBindings.findChildViewById(rootView, id);
            if (genderValue == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView nicknameValue = ViewBindings.findChildViewById(rootView, id);
            if (nicknameValue == null) {
                break missingId;
            }

            id = R.id.tv_phone_label;
            TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
            if (phoneLabel == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
            if (phoneValue == null) {
                break missingId;
            }

            id = R.id.tv_username_label;
            TextView regionLabel = ViewBindings.findChildViewById(rootView, id);
            if (regionLabel == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView regionValue = ViewBindings.findChildViewById(rootView, id);
            if (regionValue == null) {
                break missingId;
            }

            id = R.id.tv_wechat_label;
            TextView signatureValue = ViewBindings.findChildViewById(rootView, id);
            if (signatureValue == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout, even when
            // every child was found.
            return new ActivityUserInfoBinding((RelativeLayout) rootView, avatarFrame, badgeFrame,
                    avatarImage, backIcon, moreIcon, birthdayRow, genderRow, nicknameRow,
                    phoneRow, regionRow, signatureRow, binding_titleBar, nicknameLabel,
                    accountValue, birthdayLabel, birthdayValue, genderLabel, signatureLabel,
                    genderValue, nicknameValue, phoneLabel, phoneValue, regionLabel,
                    regionValue, signatureValue);
        }
        // getResourceName gives the package:type/entry form of the last ID tried, for example a
        // name ending in id/iv_avatar.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined to that name. What happens next depends on
        // BindingFailure.fail.
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        // bind carries no @NonNull annotation, and if fail returns normally, the caller receives
        // null here.
        return null;
    }

    /**
     * Assigns each argument to the field of the same name without checks. Only bind's lookups tie
     * the views to one activity_user_info tree.
     */
    public ActivityUserInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout avatarFrame, @NonNull FrameLayout badgeFrame,
            @NonNull ImageFilterView avatarImage, @NonNull ImageView backIcon,
            @NonNull ImageView moreIcon, @NonNull RelativeLayout birthdayRow,
            @NonNull RelativeLayout genderRow, @NonNull RelativeLayout nicknameRow,
            @NonNull RelativeLayout phoneRow, @NonNull RelativeLayout regionRow,
            @NonNull RelativeLayout signatureRow, @NonNull LayoutTitleBinding titleBar,
            @NonNull NoPaddingTextView nicknameLabel, @NonNull TextView accountValue,
            @NonNull TextView birthdayLabel, @NonNull TextView birthdayValue,
            @NonNull TextView genderLabel, @NonNull NoPaddingTextView signatureLabel,
            @NonNull TextView genderValue, @NonNull TextView nicknameValue,
            @NonNull TextView phoneLabel, @NonNull TextView phoneValue,
            @NonNull TextView regionLabel, @NonNull TextView regionValue,
            @NonNull TextView signatureValue) {
        this.rootView = rootView;
        this.avatarFrame = avatarFrame;
        this.badgeFrame = badgeFrame;
        this.avatarImage = avatarImage;
        this.backIcon = backIcon;
        this.moreIcon = moreIcon;
        this.birthdayRow = birthdayRow;
        this.genderRow = genderRow;
        this.nicknameRow = nicknameRow;
        this.phoneRow = phoneRow;
        this.regionRow = regionRow;
        this.signatureRow = signatureRow;
        this.titleBar = titleBar;
        this.nicknameLabel = nicknameLabel;
        this.accountValue = accountValue;
        this.birthdayLabel = birthdayLabel;
        this.birthdayValue = birthdayValue;
        this.genderLabel = genderLabel;
        this.signatureLabel = signatureLabel;
        this.genderValue = genderValue;
        this.nicknameValue = nicknameValue;
        this.phoneLabel = phoneLabel;
        this.phoneValue = phoneValue;
        this.regionLabel = regionLabel;
        this.regionValue = regionValue;
        this.signatureValue = signatureValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout stored at construction, typed more narrowly than the View
        // that ViewBinding declares.
        return rootView;
    }
}
