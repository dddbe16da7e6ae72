/*
 * Binds a list of day tabs, where the row at selectedPosition gets white text on the highlighted
 * background and every other row uses the normal colours. The label is chosen from the day value,
 * with a few values mapped to fixed strings. setSelectedPosition only stores the index, so the
 * caller has to notify the old and new rows for the highlight to move.
 */
package com.telvono.travel.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.travel.DetailDayEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.DateUtils2;

public final class DetailDaysAdapter extends BaseQuickAdapter<DetailDayEntity> {
    /**
     * Only changes the label of day 0: today when true, all dates when false.
     */
    public boolean useTodayLabel = true;
    /**
     * Compared with the bind position, so it holds an adapter position; it starts at 0, so the
     * first row is highlighted until set.
     */
    public int selectedPosition;

    public DetailDaysAdapter() {
        super(R.layout.item_detail_day_layout);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, @Nullable DetailDayEntity entity, int position) {
        // Checks run in order: -1 gives the other-trip label, 9999 the trip-pack label, 0 gives
        // today or all dates, then a positive time is formatted as M.d EE, and otherwise the day
        // number fills str_travel_day. For example, day 3 with time 0 shows the numbered-day
        // string.
        holder.setText(R.id.dayTxt, entity.getDay() == -1 ? this.getContext2().getString(R.string.str_other_trip) :
                entity.getDay() == 9999 ? this.getContext2().getString(R.string.str_trip_pack) :
                        entity.getDay() == 0 && useTodayLabel ? this.getContext2().getString(R.string.str_today) :
                                (entity.getDay() == 0 && !useTodayLabel) ? this.getContext2().getString(R.string.str_all_date) :
                                        entity.getTime() > 0 ? DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, entity.getTime(), "M.d EE", null, 4, null) :
                                                this.getContext2().getString(R.string.str_travel_day, entity.getDay()))
                .setTextColor(R.id.dayTxt, ContextCompat.getColor(this.getContext2(), selectedPosition == position ? R.color.color_FFFFFF : R.color.color_text_normal))
                .setBackgroundRes(R.id.dayTxt, selectedPosition == position ? R.drawable.bg_rectangle_1f87ff : R.drawable.bg_rectangle_ffffff);
    }

    public final void setUseTodayLabel(boolean b) {
        this.useTodayLabel = b;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setSelectedPosition(int value) {
        this.selectedPosition = value;
    }

}
