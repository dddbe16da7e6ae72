/*
 * Binds the bill rows of one category: title, optional remarks, unsigned amount with symbol,
 * refund icon, checkbox, date line, avatar and category icon. A payload rebind with "checked" or
 * "unChecked" only flips the checkbox and leaves the rest of the row as it is.
 */
package com.telvono.travel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.travel.R;
import com.telvono.travel.base.TravelApplication;
import com.telvono.travel.entity.bill.BillCateEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.List;
import java.util.Objects;

import unnamed.AppPrefs;
import unnamed.CircleCropTransform;
import unnamed.DateUtils2;
import unnamed.ImageLoader;
import unnamed.MoneyFormatter;
import unnamed.ResourceUtils;

/**
 * description : 账单分类明细列表。
 * <p>
 */
public final class CategoryBillDetailAdapter extends BaseQuickAdapter<BillCateEntity> {

    public CategoryBillDetailAdapter() {
        super(R.layout.item_list_category_detail);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, BillCateEntity entity, int position) {

        if (entity != null) {
            // Remarks are hidden when the description is empty. The price uses the absolute value,
            // so a negative amount shows without its sign. The refund icon is hidden only when
            // status is 1.
            holder.setVisible(R.id.tv_remarks, !entity.getDesc().isEmpty())
                    .setText(R.id.tv_remarks, entity.getDesc())
                    .setText(R.id.tv_title, entity.getName())
                    .setText(R.id.tv_price, getContext2().getString(R.string.collect_text_33, entity.getDisplaySymbol(), MoneyFormatter.formatGrouped(Math.abs(entity.getDisplayMoney()))))
                    .setVisibility(R.id.iv_refund, entity.getStatus() == 1 ? View.GONE : View.VISIBLE)
                    .setChecked(R.id.cb_check, entity.isChecked());

            //  设置发起人。
            TextView sponsorView = (TextView) holder.getView(R.id.tv_sponsor);
            // Formats the bill's day as "yyyy.M.d", with no zero padding on month or day, in the
            // default zone.
            String sponsorText = DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, entity.getDay(), "yyyy.M.d", null, 4, null);
            // Bills whose user id matches the logged-in user show only the date; other bills put
            // the nickname into account_text_3 with the date, and a null nickname becomes "".
            if (Objects.equals(entity.getUserId(), AppPrefs.INSTANCE.getUserId())) {
                sponsorView.setText(sponsorText);
            } else {
                sponsorView.setText(ResourceUtils.getString(TravelApplication.Companion.getInstance(), R.string.account_text_3, entity.getNickName() == null ? "" : entity.getNickName(), sponsorText));
            }

            ImageView avatarView = (ImageView) holder.getView(R.id.iv_avatar);
            ImageLoader.load(avatarView, entity.getAvatar(), R.mipmap.person_placeholder, R.mipmap.person_placeholder, false, new CircleCropTransform(avatarView), null, null, 104, null);
            ImageView iconView = (ImageView) holder.getView(R.id.iv_icon);
            // The category icon is loaded with no placeholder or error image, unlike the avatar
            // above.
            ImageLoader.load(iconView, entity.getIcon(), null, null, false, new CircleCropTransform(iconView), null, null, 110, null);
        }
    }

    /**
     * When both markers are present, "checked" wins, because it is tested first.
     */
    @Override
    public void onBindPayload(@NonNull ViewHolder holder, @Nullable BillCateEntity entity, int position, @NonNull List paylaods) {
        super.onBindPayload(holder, entity, position, paylaods);
        if (paylaods.contains("checked")) {
            holder.setChecked(R.id.cb_check, true);
        } else if (paylaods.contains("unChecked")) {
            holder.setChecked(R.id.cb_check, false);
        }
    }

}
