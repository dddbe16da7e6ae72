/*
 * Shows one row per day location with a single layout: the day value formatted into the trip-day
 * string resource, and the location text beside it.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.entity.ai.AiDayLocation;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

public final class AiTravelDayTripsAdapter extends BaseQuickAdapter<AiDayLocation> {
   public AiTravelDayTripsAdapter() {
      super(R.layout.item_rlv_ai_day_trip);
   }

   @Override
   public void onBindItem(ViewHolder holder, AiDayLocation location, int position) {
      holder.getClass();
      location.getClass();
      // getDay() is the only format argument given to string_trip_day.
      holder.setText(
            R.id.tv_day, this.getContext2().getString(R.string.string_trip_day, new Object[]{location.getDay()})
         )
         .setText(R.id.tv_location, location.getLocation());
   }
}
