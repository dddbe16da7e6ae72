/*
 * Binds activity_vip_dialog_new to typed fields. inflate loads the layout, and bind finds 25
 * required child views by resource ID. The constructor stores those views with the root, which
 * getRoot returns. Lookups run in one fixed order, sorted by ID name, and stop at the first ID not
 * found, which is named through BindingFailure. The three RecyclerViews, the NestedScrollView and
 * the CountDownTextView are stored exactly as found; no adapter, layout manager or other state is
 * set here.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;
import com.telvono.travel.ui.view.CountDownTextView;
import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ActivityVipDialogNewBinding implements ViewBinding {
    /**
     * The view that bind was given, cast to RelativeLayout and returned by getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The ID used in bind, not the field name, decides which view each field holds. This one holds
     * fl_rights_comparison.
     */
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Holds iv_back.
     */
    @NonNull
    public final ImageView closeIcon;

    /**
     * Holds iv_coupon_check.
     */
    @NonNull
    public final ImageView bannerImage;

    /**
     * Holds iv_membership_image; crownIcon below holds iv_rights_toggle.
     */
    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final ImageView crownIcon;

    /**
     * Holds ll_bottom.
     */
    @NonNull
    public final LinearLayout footerContainer;

    /**
     * Holds ll_coupon_check.
     */
    @NonNull
    public final LinearLayout payContainer;

    /**
     * The three priceRow fields hold ll_membership_buy, ll_rights_toggle and ll_upgrade_title, in
     * declaration order. Three is declared before Two because the fields follow the alphabetical
     * order of the IDs that bind looks up.
     */
    @NonNull
    public final LinearLayout priceRowOne;

    @NonNull
    public final LinearLayout priceRowThree;

    @NonNull
    public final LinearLayout priceRowTwo;

    /**
     * Holds rl_membership_header.
     */
    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * The three RecyclerView fields hold, in order, rv_membership_combo, rv_membership_pay_way and
     * rv_rights_comparison.
     */
    @NonNull
    public final RecyclerView benefitsList;

    @NonNull
    public final RecyclerView packagesList;

    @NonNull
    public final RecyclerView privilegesList;

    /**
     * Holds sv_content, typed as the AndroidX NestedScrollView.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * expireText, titleText, originalPriceText and priceText hold, in order, tv_combo_agreement,
     * tv_combo_hint, tv_combo_statement and tv_combo_statement_title.
     */
    @NonNull
    public final TextView expireText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView priceText;

    /**
     * Holds tv_coupon_time, typed as CountDownTextView.
     */
    @NonNull
    public final CountDownTextView countDownText;

    /**
     * The three NoPaddingTextView fields hold tv_coupon_title, tv_membership_buy_money and
     * tv_membership_buy_text, in declaration order.
     */
    @NonNull
    public final NoPaddingTextView payButton;

    @NonNull
    public final NoPaddingTextView agreementText;

    @NonNull
    public final NoPaddingTextView vipNameText;

    /**
     * Holds tv_membership_hint; subtitleText below holds tv_rights_toggle.
     */
    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Creates the root detached, then adds it to parent only when attachToParent is true, before
     * binding.
     */
    @NonNull
    public static ActivityVipDialogNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false builds the root's layout params from parent without adding the
        // root.
        View root = inflater.inflate(R.layout.activity_vip_dialog_new, parent, false);
        // With true and a null parent, addView throws NullPointerException, so parent may be null
        // only when the flag is false.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding comes after attachment, so a missing view is detected only after the root is
        // already in parent.
        return bind(root);
    }

    @NonNull
    public static ActivityVipDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the root unattached, with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Searches beneath rootView for the 25 IDs in the order below, and constructs the binding only
     * when every lookup returns a view.
     */
    public static ActivityVipDialogNewBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it names the view that was not found.
        int id;
        // A break skips the constructor and falls through to the failure path. For example, if
        // tv_coupon_time and tv_rights_toggle are both absent, tv_coupon_time is reached first and
        // is the one reported.
        missingId: {
            id = R.id.fl_rights_comparison;
            // findChildViewById looks among the descendants of rootView, not at rootView itself,
            // and returns null when the ID is absent.
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.iv_coupon_check;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.iv_membership_image;
            ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }

            id = R.id.iv_rights_toggle;
            ImageView crownIcon = ViewBindings.findChildViewById(rootView, id);
            if (crownIcon == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.id.ll_coupon_check;
            LinearLayout payContainer = ViewBindings.findChildViewById(rootView, id);
            if (payContainer == null) {
                break missingId;
            }

            id = R.id.ll_membership_buy;
            LinearLayout priceRowOne = ViewBindings.findChildViewById(rootView, id);
            if (priceRowOne == null) {
                break missingId;
            }

            id = R.id.ll_rights_toggle;
            LinearLayout priceRowThree = ViewBindings.findChildViewById(rootView, id);
            if (priceRowThree == null) {
                break missingId;
            }

            id = R.id.ll_upgrade_title;
            LinearLayout priceRowTwo = ViewBindings.findChildViewById(rootView, id);
            if (priceRowTwo == null) {
                break missingId;
            }

            id = R.id.rl_membership_header;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.rv_membership_combo;
            RecyclerView benefitsList = ViewBindings.findChildViewById(rootView, id);
            if (benefitsList == null) {
                break missingId;
            }

            id = R.id.rv_membership_pay_way;
            RecyclerView packagesList = ViewBindings.findChildViewById(rootView, id);
            if (packagesList == null) {
                break missingId;
            }

            id = R.id.rv_rights_comparison;
            RecyclerView privilegesList = ViewBindings.findChildViewById(rootView, id);
            if (privilegesList == null) {
                break missingId;
            }

            id = R.id.sv_content;
            // The result is cast to the local's type, so a view under sv_content that is not a
            // NestedScrollView throws ClassCastException instead of giving null.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_combo_agreement;
            TextView expireText = ViewBindings.findChildViewById(rootView, id);
            if (expireText == null) {
                break missingId;
            }

            id = R.id.tv_combo_hint;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_combo_statement;
            TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceText == null) {
                break missingId;
            }

            id = R.id.tv_combo_statement_title;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tv_coupon_time;
            // tv_coupon_time must be a CountDownTextView for this assignment to succeed.
            CountDownTextView countDownText = ViewBindings.findChildViewById(rootView, id);
            if (countDownText == null) {
                break missingId;
            }

            id = R.id.tv_coupon_title;
            NoPaddingTextView payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.tv_membership_buy_money;
            NoPaddingTextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }

            id = R.id.tv_membership_buy_text;
            NoPaddingTextView vipNameText = ViewBindings.findChildViewById(rootView, id);
            if (vipNameText == null) {
                break missingId;
            }

            id = R.id.tv_membership_hint;
            TextView noticeText = ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }

            id = R.id.tv_rights_toggle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a RelativeLayout. Otherwise it throws
            // ClassCastException after all 25 lookups have passed.
            return new ActivityVipDialogNewBinding((RelativeLayout) rootView, contentFrame, closeIcon,
                    bannerImage, badgeIcon, crownIcon, footerContainer, payContainer,
                    priceRowOne, priceRowThree, priceRowTwo, headerLayout, benefitsList,
                    packagesList, privilegesList, scrollView, expireText, titleText,
                    originalPriceText, priceText, countDownText, payButton, agreementText,
                    vipNameText, noticeText, subtitleText);
        }
        // getResourceName turns the last ID tried into its package:type/entry name, for example
        // one ending in id/tv_coupon_time.
        String missingId = rootView.getResources().getResourceName(id);
        // The report is the fixed prefix joined to that name. What follows depends on
        // BindingFailure.fail.
        BindingFailure.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if fail returns normally, and then the caller receives null, since bind is
        // not annotated @NonNull.
        return null;
    }

    /**
     * Assigns each of the 26 arguments to its field without checks. Only bind's lookups ensure the
     * views come from one activity_vip_dialog_new tree.
     */
    public ActivityVipDialogNewBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout contentFrame, @NonNull ImageView closeIcon,
            @NonNull ImageView bannerImage, @NonNull ImageView badgeIcon,
            @NonNull ImageView crownIcon, @NonNull LinearLayout footerContainer,
            @NonNull LinearLayout payContainer, @NonNull LinearLayout priceRowOne,
            @NonNull LinearLayout priceRowThree, @NonNull LinearLayout priceRowTwo,
            @NonNull RelativeLayout headerLayout, @NonNull RecyclerView benefitsList,
            @NonNull RecyclerView packagesList, @NonNull RecyclerView privilegesList,
            @NonNull NestedScrollView scrollView, @NonNull TextView expireText,
            @NonNull TextView titleText, @NonNull TextView originalPriceText,
            @NonNull TextView priceText, @NonNull CountDownTextView countDownText,
            @NonNull NoPaddingTextView payButton, @NonNull NoPaddingTextView agreementText,
            @NonNull NoPaddingTextView vipNameText, @NonNull TextView noticeText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.closeIcon = closeIcon;
        this.bannerImage = bannerImage;
        this.badgeIcon = badgeIcon;
        this.crownIcon = crownIcon;
        this.footerContainer = footerContainer;
        this.payContainer = payContainer;
        this.priceRowOne = priceRowOne;
        this.priceRowThree = priceRowThree;
        this.priceRowTwo = priceRowTwo;
        this.headerLayout = headerLayout;
        this.benefitsList = benefitsList;
        this.packagesList = packagesList;
        this.privilegesList = privilegesList;
        this.scrollView = scrollView;
        this.expireText = expireText;
        this.titleText = titleText;
        this.originalPriceText = originalPriceText;
        this.priceText = priceText;
        this.countDownText = countDownText;
        this.payButton = payButton;
        this.agreementText = agreementText;
        this.vipNameText = vipNameText;
        this.noticeText = noticeText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout stored at construction, narrower than the View that
        // ViewBinding declares.
        return rootView;
    }
}
