/*
 * Binds the day chips of the quick trip creation screen, highlighting the one at selectedPosition.
 */
package com.telvono.travel.adapter;

import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.travel.DetailDayEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.DateUtils2;

/**
 * @description: 快速创建行程日期的适配器
 */
public final class SmartCreateDaysAdapter extends BaseQuickAdapter<DetailDayEntity> {

    /**
     * Adapter position of the highlighted chip. It starts at 0, so the first chip is highlighted
     * before any assignment. Setting it only stores the value, so rows change only when they are
     * rebound.
     */
    public int selectedPosition;

    public SmartCreateDaysAdapter() {
        super(R.layout.item_smart_create_days);
    }

    @Override
    public void onBindItem(ViewHolder holder, DetailDayEntity item, int position) {
        // Days with a time above 0 show as month.day and weekday; others fall back to the
        // day-number label.
        holder.setText(R.id.tv_content,
                item.getTime() > 0 ?
                        DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, item.getTime(), "M.d EE", null, 4, null) :
                        getContext2().getString(R.string.travel_planner_list_day, item.getDay()));

        holder.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext2(), selectedPosition == position ? R.color.white : R.color.primary_text))
                .setBackgroundRes(R.id.tv_content, selectedPosition == position ? R.drawable.shape_round_50_solid_f794c3a : R.drawable.shape_round_50_solid_ffffff_stroke_d7c39d);
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
