/*
 * Shows a mixed list where rows with a region name are region rows with a lit/total count, and
 * rows with an empty region are medal cards. getItemType picks the layout from the region text,
 * and onBindItem branches on the same test, so the two checks must stay in agreement. showCount
 * toggles the count label on region rows.
 */
package com.telvono.travel.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.entity.light.MedalResp;
import com.telvono.travel.entity.light.RegionMedalEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import java.text.DecimalFormat;

import unnamed.CircleCropTransform;
import unnamed.DateUtils2;
import unnamed.ImageLoader;

/**
 * 省市区的Adapter
 */
public final class ProvinceReginAdapter extends BaseQuickAdapter<RegionMedalEntity> {
  public boolean showCount = true;

  @Override
  public int getItemType(RegionMedalEntity item, int position) {
    CharSequence region = item != null ? item.getRegion() : null;
    // Example: a null or "" region selects item_province_medal, and any non-empty region such as
    // "A" selects item_province_regin.
    return region != null && region.length() != 0 ? R.layout.item_province_regin : R.layout.item_province_medal;
  }

  /**
   * An empty region means a medal row, matching the layout chosen in getItemType.
   */
  @Override
  public void onBindItem(ViewHolder holder, RegionMedalEntity item, int position) {
    if (item.getRegion().length() == 0) {
      MedalResp medal = item.getMedal();
      if (medal != null) {
        TextView tvMedal = (TextView) holder.getView(R.id.tv_province);
        tvMedal.setText(medal.getName());
        TextView tvTime = (TextView) holder.getView(R.id.tv_date);
        // Earned medals show their earn date as yyyy.MM.dd. Unearned ones show how many have
        // unlocked the medal, which is getLightenNumber() plus getInitLightenNumber() with
        // grouping, so 12345 shows as "12,345".
        if (medal.isGet()) {
          tvTime.setText(DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, medal.getGetTime(), "yyyy.MM.dd", null, 4, null));
        } else {
          DecimalFormat decimalFormat = new DecimalFormat("#,##0.##");
          tvTime.setText(getContext2().getString(R.string.string_unlock_people, decimalFormat.format(Integer.valueOf(medal.getLightenNumber() + medal.getInitLightenNumber()))));
        }
        tvMedal.setTextColor(ContextCompat.getColor(getContext2(), medal.isGet() ? 2131099702 : 2131099778));
        tvTime.setTextColor(ContextCompat.getColor(getContext2(), medal.isGet() ? 2131099731 : R.color.color_b5));
        ImageView ivMedal = (ImageView) holder.getView(R.id.iv_medal);
        // The placeholder and error images both follow the earned state, and the icon is cropped
        // to a circle.
        ImageLoader.loadImage(ivMedal, medal.getIcon(), medal.isGet() ? R.mipmap.ic_medal_place_hodler_blue : R.mipmap.ic_medal_place_hodler_gray, medal.isGet() ? R.mipmap.ic_medal_place_hodler_blue : R.mipmap.ic_medal_place_hodler_gray, false, new CircleCropTransform(ivMedal), null, null, 104, null);
        ivMedal.setBackgroundResource(medal.isGet() ? R.mipmap.bg_stamp_get : R.mipmap.bg_stamp_un_get);
      }
    } else {
      // string_count receives the lit count first and the total second.
      holder.setText(R.id.tv_region, item.getRegion()).setText(R.id.tv_count, getContext2().getString(R.string.string_count, item.getLightCount(), item.getCount())).setVisible(R.id.tv_count, this.showCount);
    }

  }

  public final boolean getShowCount() {
    return this.showCount;
  }

  /**
   * Only stores the flag; rows already on screen keep their old visibility until they are bound
   * again.
   */
  public final void setShowCount(boolean showCount) {
    this.showCount = showCount;
  }
}
