/*
 * Renders a strip of day tabs for a trip map. `selectedPosition` marks the highlighted tab and
 * decides its text colour, background and shadow colour. The caller sets it and must refresh the
 * rows for the change to show.
 */
package com.telvono.travel.adapter;

import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.travel.DetailDayEntity;
import com.lihang.ShadowLayout;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.DateUtils2;

public final class MapDaysAdapter extends BaseQuickAdapter<DetailDayEntity> {

    /**
     * Adapter position of the highlighted tab. It is compared directly with the bind position.
     */
    public int selectedPosition;

    public MapDaysAdapter() {
        super(R.layout.item_rlv_map_detail_day_title);
    }

    @Override
    public void onBindItem(ViewHolder viewHolder, DetailDayEntity detailDayEntity, int i) {
        DetailDayEntity entity = detailDayEntity;
        // The label is chosen in order. Day 0 gives the overview text, day 9999 gives the
        // unplanned text, and a positive time gives the date in the default zone as "M.d EE".
        // Otherwise the trip-day string is used, so day 3 with time 0 becomes that string filled
        // with 3. The item is used without a null check.
        viewHolder.setText(R.id.tvTripDay, entity.getDay() == 0 ? getContext2().getString(R.string.string_overview) : entity.getDay() == 9999 ? getContext2().getString(R.string.string_un_plan) : entity.getTime() > 0 ? DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, entity.getTime(), "M.d EE", null, 4, null) : getContext2().getString(R.string.string_trip_day, entity.getDay())).setTextColor(R.id.tvTripDay, ContextCompat.getColor(getContext2(), selectedPosition == i ? 2131099880 : 2131099710)).setBackgroundRes(R.id.tvTripDay, selectedPosition == i ? R.drawable.shape_rectangle_corner_15_ff5d6c : R.drawable.shape_rectangle_corner_9_ebfcff);
        ((ShadowLayout) viewHolder.getView(R.id.shadowLayout)).r(ContextCompat.getColor(getContext2(), selectedPosition == i ? 2131099714 : 2131099880));

    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int i) {
        selectedPosition = i;
    }
}
