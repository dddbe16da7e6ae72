package com.telvono.travel.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.entity.light.MedalResp;
import com.telvono.travel.entity.light.RegionMedalEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.text.DecimalFormat;

import unnamed.CircleCropTransform;
import unnamed.DateUtils2;
import unnamed.ImageLoader;

/**
 * 省市区的Adapter
 */
public final class ProvinceReginAdapter extends BaseQuickAdapter<RegionMedalEntity> {
  public boolean showCount = true;

  /**
   * A null item or an empty region picks the medal layout. Any other item gets the region layout.
   */
  @Override
  public int getItemType(RegionMedalEntity item, int position) {
    CharSequence region = item != null ? item.getRegion() : null;
    return region != null && region.length() != 0 ? 2131493270 : 2131493269;
  }

  /**
   * An empty region means a medal row, matching the layout chosen in S.
   */
  @Override
  public void onBindItem(ViewHolder holder, RegionMedalEntity item, int position) {
    if (item.getRegion().length() == 0) {
      MedalResp medal = item.getMedal();
      if (medal != null) {
        TextView tvMedal = (TextView) holder.getView(2131298553);
        tvMedal.setText(medal.getName());
        TextView tvTime = (TextView) holder.getView(2131298292);
        if (medal.isGet()) {
          tvTime.setText(DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, medal.getGetTime(), "yyyy.MM.dd", null, 4, null));
        } else {
          // Unearned medals show the sum of both lighten counts with grouping: 12000 + 345 shows
          // as "12,345".
          DecimalFormat decimalFormat = new DecimalFormat("#,##0.##");
          tvTime.setText(getContext2().getString(2131888158, decimalFormat.format(Integer.valueOf(medal.getLightenNumber() + medal.getInitLightenNumber()))));
        }
        tvMedal.setTextColor(ContextCompat.getColor(getContext2(), medal.isGet() ? 2131099702 : 2131099778));
        tvTime.setTextColor(ContextCompat.getColor(getContext2(), medal.isGet() ? 2131099731 : 2131099815));
        ImageView ivMedal = (ImageView) holder.getView(2131296913);
        // Earned and unearned medals use different placeholder images and backgrounds.
        ImageLoader.loadImage(ivMedal, medal.getIcon(), medal.isGet() ? 2131689964 : 2131689965, medal.isGet() ? 2131689964 : 2131689965, false, new CircleCropTransform(ivMedal), null, null, 104, null);
        ivMedal.setBackgroundResource(medal.isGet() ? 2131689578 : 2131689579);
      }
    } else {
      // showCount is read only here, so changing it shows only after rows are rebound.
      holder.setText(2131298583, item.getRegion()).setText(2131298258, getContext2().getString(2131887044, item.getLightCount(), item.getCount())).setVisible(2131298258, this.showCount);
    }

  }

  public final boolean getShowCount() {
    return this.showCount;
  }

  public final void setShowCount(boolean showCount) {
    this.showCount = showCount;
  }
}
