/*
 * Binds travel-plan entries to one of two row layouts chosen by plan type. Types 1, 2 and 3 get
 * the full plan card; every other type gets a plain content row, and a null item is given the
 * content layout. For cards, onBindItem picks a theme color with a fallback for each type,
 * switches between cover and no-cover styling, fills the labels, and loads or clears the cover
 * image. It then calls applyHeight, which posts computeBelowHeight so the cover overlay is sized
 * only after layout. The unread dot reads from AppPrefs, and onBindPayload repeats the same
 * expression so that a "new" payload refreshes only that dot.
 */
package com.telvono.travel.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvono.travel.R;
import com.telvono.travel.entity.travel.PlanDetailEntity;
import com.telvono.travel.entity.user.PlanMemberEntity;
import com.telvono.travel.ui.view.MemberAvatarView;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.List;
import java.util.Objects;

import unnamed.AppPrefs;
import unnamed.ColorThemes;
import unnamed.DensityUtils;
import coil.util.CoilUtils;
import unnamed.ImageLoader;
import unnamed.ListUtils;
import unnamed.MathUtils;
import unnamed.StringUtils;

public final class TravelPlanAdapter extends BaseQuickAdapter<PlanDetailEntity> {

    @Override
    public void onBindItem(ViewHolder holder, PlanDetailEntity item, int position) {
        // A null item leaves the recycled holder's views exactly as they were.
        if (item == null) {
            return;
        }
        // This test must match getItemType. The ids used in each branch exist only in the layout
        // that getItemType picks for that type.
        if (item.getPlanType() != 1 && item.getPlanType() != 2 && item.getPlanType() != 3) {
            // Content row: only the title ends up visible, because the formatted detail text and
            // the arrow are both hidden.
            holder.setText(R.id.tv_title, item.getName())
                    .setText(R.id.tv_detail, getContext2().getString(R.string.string_travel_plan_end_detail, item.getCount(), item.getMileage(), item.getTotalAmount()))
                    .setVisible(R.id.tv_detail, false);
            holder.setVisible(R.id.iv_arrow, false);
            return;
        }
        // The fallback color depends on type: type 1 uses #FFF66A, type 3 uses #E4F4F8, and type 2
        // keeps #ABF0FF. It is passed to normalizeColorDefault as the default beside the item's
        // own theme color, and the result also tints the member badge background.
        String defaultThemeColor = "#ABF0FF";
        if (item.getPlanType() == 1) {
            defaultThemeColor = "#FFF66A";
        } else if (item.getPlanType() == 3) {
            defaultThemeColor = "#E4F4F8";
        }
        String themeColor = ColorThemes.instance.normalizeColorDefault(item.getThemeColor(), defaultThemeColor);
        // withoutCover is true when the theme string is null or blank. It sets the name and date
        // colors, the left decoration (theme color resource or default mipmap), whether the cover
        // overlay is shown, and whether a cover image is loaded.
        boolean withoutCover = item.getTheme() == null || StringUtils.isBlank(item.getTheme());
        // milesText is shown and also measured: ellipsizeText gets the 75dp width and the values
        // 12 and 8, and its result becomes the label's text size. In the chain below, the days
        // label gets totalDays and totalDays minus one floored at 0, so 3 days gives (3, 2) and 0
        // gives (0, 0). The date range falls back to no_plan_time only when both date strings are
        // empty.
        String milesText = getContext2().getString(R.string.plan_miles_format, item.getMileage());
        // 置顶标识
        holder.setVisible(R.id.v_pinned, item.getPlanType() == 3)
                // 未读小红点:
                .setVisible(R.id.v_unread, !(item.getPlanType() == 3 || !AppPrefs.INSTANCE.getPlanIdList().contains(item.getId())) || ((Number) AppPrefs.INSTANCE.getValue("plan_chat_badge_" + AppPrefs.INSTANCE.getUserId() + "_" + item.getId(), 0L)).longValue() > 0L)
                // 行程名称:
                .setText(R.id.tv_plan_name, item.getName())
                .setTextColorRes(R.id.tv_plan_name, withoutCover ? R.color.f9000000 : R.color.fffefefe)
                // 日期范围:
                .setText(R.id.tv_days_range, (item.getStartDateString().length() == 0) && item.getEndDateString().length() == 0 ? getContext2().getString(R.string.no_plan_time) : item.getStartDateString() + " — " + item.getEndDateString())
                .setTextColorRes(R.id.tv_days_range, withoutCover ? R.color.f93df2 : R.color.fffefefe)
                // 天数统计小标签
                .setText(R.id.tv_days_desc, getContext2().getString(R.string.plan_days_format, item.getTotalDays(), MathUtils.coerceAtLeast(item.getTotalDays() - 1, 0)))
                // 里程标签:
                .setText(R.id.tv_miles_desc, milesText)
                .setTextSize(R.id.tv_miles_desc, DensityUtils.ellipsizeText(getContext2(), milesText, DensityUtils.dpToPx(getContext2(), 75f), 12, 8))
                .setVisible(R.id.iv_miles_desc, item.getMileage() > 0)
                .setVisible(R.id.tv_miles_desc, item.getMileage() > 0)
                .setBackgroundRes(R.id.v_bg_deco_left, withoutCover ? ColorThemes.instance.getColorRes(themeColor) : R.mipmap.deco_plan_default);
        // 成员数量标签背景色
        holder.getView(R.id.v_team_bg).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(themeColor)));

        // 背景封面:
        ImageView ivCover = (ImageView) holder.getView(R.id.iv_cover);
        View hintView = holder.getView(R.id.v_cover_bg);
        // Visibility must be set before applyHeight, which reads it to choose between collapsing
        // the overlay and measuring it.
        hintView.setVisibility(withoutCover ? View.GONE : View.VISIBLE);
        if (!withoutCover) {
            ImageLoader.load(ivCover, item.getTheme(), null, null, false, null, null, null, 126, null);
        } else {
            // Disposing cancels any pending Coil request on this recycled ImageView, so an earlier
            // plan's cover cannot appear after the image is cleared.
            CoilUtils.dispose(ivCover);
            ivCover.setImageDrawable(null);
        }

        // 根据日期栏位置动态设置遮罩高度
        applyHeight(holder.itemView, hintView);

        // 头像列表
        MemberAvatarView avatarView = (MemberAvatarView) holder.getView(R.id.avv);
        // For this one plan id, the avatar view gets a single default-constructed member instead
        // of the plan's member list; the team size still comes from the item.
        if (Objects.equals(item.getId(), "3792f02e9bc1438e8b0b9fae71b144b9")) {
            avatarView.setVisibility(View.VISIBLE);
            MemberAvatarView.updateMembersWithDefault(avatarView, ListUtils.listOf(new PlanMemberEntity[]{new PlanMemberEntity(null, null, null, null, 0, 0, 0.0D, 127, null)}), item.getTeamSize(), 1, 0, 8, null);
            return;
        } else {
            avatarView.setVisibility(View.INVISIBLE);
            List<PlanMemberEntity> members = item.getNormalMemberList();
            avatarView.setVisibility(View.VISIBLE);
            MemberAvatarView.updateMembersWithDefault(avatarView, members, item.getTeamSize(), 1, 0, 8, null);
            return;
        }
    }

    /**
     * Refreshes only the unread dot from onBindItem, and only when the payloads include "new".
     */
    @Override
    public void onBindPayload(ViewHolder holder, PlanDetailEntity item, int position, List payloads) {
        super.onBindPayload(holder, item, position, payloads);
        if (item != null && payloads.contains("new")) {
            // The dot shows when the plan is not type 3 and its id is in AppPrefs' plan id list,
            // or when the badge count stored under "plan_chat_badge_<userId>_<planId>" (default 0)
            // is above 0. So a pinned type 3 plan with a count of 2 still shows the dot. This
            // expression must stay identical to the one in onBindItem.
            holder.setVisible(R.id.v_unread, !(item.getPlanType() == 3 || !AppPrefs.INSTANCE.getPlanIdList().contains(item.getId())) || ((Number) AppPrefs.INSTANCE.getValue("plan_chat_badge_" + AppPrefs.INSTANCE.getUserId() + "_" + item.getId(), 0L)).longValue() > 0L);
        }
    }

    @Override
    public int getItemType(PlanDetailEntity mt, int position) {
        // The returned type is itself a layout resource id.
        int type = mt != null ? mt.getPlanType() : 0;
        // Keep this in step with the type check at the top of onBindItem. A null item gets the content
        // layout.
        return (type == 1 || type == 2 || type == 3) ? R.layout.item_travel_plan : R.layout.item_travel_plan_content;
    }

    /**
     * A hidden overlay is collapsed to height 0 at once. A visible one is measured in a posted
     * task, because screen positions are only valid after the row has been laid out.
     */
    public final void applyHeight(View holderView, View targetView) {
        if (targetView.getVisibility() != View.VISIBLE) {
            ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
            layoutParams.height = 0;
            targetView.setLayoutParams(layoutParams);
            return;
        }
        targetView.post(() -> computeBelowHeight(holderView, targetView));
    }

    // 让目标视图延伸到日期栏底部下方 5dp
    public static void computeBelowHeight(View holderView, View targetView) {
        View bottomView = holderView.findViewById(R.id.tv_days_range);
        // Leaves the height unchanged when the row's layout has no date label.
        if (bottomView == null) {
            return;
        }
        int[] targetLoc = new int[2];
        int[] bottomLoc = new int[2];
        targetView.getLocationOnScreen(targetLoc);
        bottomView.getLocationOnScreen(bottomLoc);
        // offset is the on-screen bottom edge of the date label. For example, a label top of 400
        // with height 40 gives 440; with a target top of 300 and 5dp equal to 15px, the height is
        // 440 − 300 + 15 = 155. A negative result is floored to 0.
        int offset = bottomLoc[1] + bottomView.getHeight();
        int height = MathUtils.coerceAtLeast(offset - targetLoc[1] + DensityUtils.dpToPx(holderView.getContext(), 5f), 0);
        ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
        layoutParams.height = height;
        targetView.setLayoutParams(layoutParams);
        targetView.requestLayout();
    }
}
