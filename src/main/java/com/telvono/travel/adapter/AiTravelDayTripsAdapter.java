package com.telvono.travel.adapter;

import com.telvono.travel.entity.ai.AiDayLocation;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

public final class AiTravelDayTripsAdapter extends BaseQuickAdapter<AiDayLocation> {
   public AiTravelDayTripsAdapter() {
      super(2131493287);
   }

   @Override
   public void onBindItem(ViewHolder holder, AiDayLocation location, int position) {
      holder.getClass();
      location.getClass();
      // The day is the only format argument of the string resource, so a day of 3 appears wherever
      // that string places its argument.
      holder.setText(
            2131298294, this.getContext2().getString(2131888143, new Object[]{location.getDay()})
         )
         .setText(2131298406, location.getLocation());
   }
}
