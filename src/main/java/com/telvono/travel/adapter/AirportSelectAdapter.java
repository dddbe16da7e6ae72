package com.telvono.travel.adapter;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.telvono.travel.entity.plan.FlightEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.DateUtils2;

public final class AirportSelectAdapter extends BaseQuickAdapter<FlightEntity> {
   /**
    * Defaults to 0, so the first row starts selected. Setting it only stores the index; rows
    * already bound keep their colors until they are rebound.
    */
   public int selectedPosition;

   public AirportSelectAdapter() {
      super(2131493312);
   }

   public final int getSelectedPosition() {
      return this.selectedPosition;
   }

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


         // Each name pair is joined with no separator. The stopover airport must be non-null; it
         // shows only when non-empty, and the stopover time only when above zero.
         holder.setText(2131298647, entity.getDpName() + entity.getDtName())
            .setTextColorRes(2131298647, textColor)
            .setText(2131298332, entity.getApName() + entity.getAtName())
            .setTextColorRes(2131298332, textColor)
            .setVisible(2131298659, entity.getStopoverAirport().length() > 0)
            .setText(2131298659, entity.getStopoverAirport())
            .setTextColorRes(2131298659, textColor)
            .setVisible(2131298663, entity.getStopoverTime() > 0L)
            .setText(2131298663, DateUtils2.INSTANCE.formatShortDuration(entity.getStopoverTime()))
            .setTextColorRes(2131298663, textColor);
         RelativeLayout itemLayout = (RelativeLayout)holder.getView(2131297657);
         ColorStateList tintList;
         // Selection is decided by comparing positions, so the text colors and both tints follow
         // whichever index was last stored.
         if (this.selectedPosition == position) {
            tintList = ColorStateList.valueOf(ContextCompat.getColor(this.getContext2(), 2131099877));
         } else {
            tintList = ColorStateList.valueOf(ContextCompat.getColor(this.getContext2(), 2131099885));
         }

         tintList.getClass();
         itemLayout.setBackgroundTintList(tintList);
         ImageView iconView = (ImageView)holder.getView(2131296890);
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
