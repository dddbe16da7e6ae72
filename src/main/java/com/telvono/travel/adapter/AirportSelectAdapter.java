/*
 * Lists flight options and highlights one selected row. Each row shows combined start and end
 * texts plus optional stopover details. selectedPosition decides the text color, the background
 * tint of rl_main and the tint of iv_line, each picked from one of two color resources per state.
 */
package com.telvono.travel.adapter;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.telvono.travel.entity.plan.FlightEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import unnamed.DateUtils2;

public final class AirportSelectAdapter extends BaseQuickAdapter<FlightEntity> {
   /**
    * Defaults to 0, so the first row is drawn as selected until another index is set.
    */
   public int selectedPosition;

   public AirportSelectAdapter() {
      super(R.layout.item_rlv_airport_select);
   }

   public final int getSelectedPosition() {
      return this.selectedPosition;
   }

   /**
    * Only stores the index: rows change color when they are next bound, so callers must notify the
    * adapter about both the old and the new row.
    */
   public final void setSelectedPosition(int position) {
      this.selectedPosition = position;
   }

   @Override
   public void onBindItem(ViewHolder holder, FlightEntity entity, int position) {
      holder.getClass();
      if (entity != null) {
         int textColor;
         if (this.selectedPosition == position) {
            textColor = 2131099725;
         } else {
            textColor = 2131099778;
         }


         // Each text is two strings joined with no separator. The stopover views are hidden when
         // the airport text is empty or the time is not above 0L, but their text and color are set
         // in either case.
         holder.setText(R.id.tv_start, entity.getDpName() + entity.getDtName())
            .setTextColorRes(R.id.tv_start, textColor)
            .setText(R.id.tv_end, entity.getApName() + entity.getAtName())
            .setTextColorRes(R.id.tv_end, textColor)
            .setVisible(R.id.tv_stopover, entity.getStopoverAirport().length() > 0)
            .setText(R.id.tv_stopover, entity.getStopoverAirport())
            .setTextColorRes(R.id.tv_stopover, textColor)
            .setVisible(R.id.tv_stopover_time, entity.getStopoverTime() > 0L)
            .setText(R.id.tv_stopover_time, DateUtils2.INSTANCE.formatShortDuration(entity.getStopoverTime()))
            .setTextColorRes(R.id.tv_stopover_time, textColor);
         // The tint is applied over the row's existing background rather than replacing it.
         RelativeLayout itemLayout = (RelativeLayout)holder.getView(R.id.rl_main);
         ColorStateList tintList;
         if (this.selectedPosition == position) {
            tintList = ColorStateList.valueOf(ContextCompat.getColor(this.getContext2(), 2131099877));
         } else {
            tintList = ColorStateList.valueOf(ContextCompat.getColor(this.getContext2(), 2131099885));
         }

         tintList.getClass();
         itemLayout.setBackgroundTintList(tintList);
         ImageView iconView = (ImageView)holder.getView(R.id.iv_line);
         if (this.selectedPosition == position) {
            tintList = ColorStateList.valueOf(ContextCompat.getColor(this.getContext2(), 2131099725));
         } else {
            tintList = ColorStateList.valueOf(ContextCompat.getColor(this.getContext2(), 2131099851));
         }

         tintList.getClass();
         iconView.setImageTintList(tintList);
      }
   }
}
