/*
 * Binds day-choice rows for the collection page, each wrapping a DetailDayEntity with a checked
 * flag, and collects the checked days for the caller. The check state lives on the CheckEntity
 * objects themselves, so getCheckedDays reflects whatever the caller has toggled.
 */
package com.telvono.travel.adapter;

import androidx.annotation.NonNull;

import com.telvono.travel.R;
import com.telvono.travel.entity.CheckEntity;
import com.telvono.travel.entity.travel.DetailDayEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils2;

/**
 * description : 收藏页天数选择列表。
 */
public final class CollectDayAdapter extends BaseQuickAdapter<CheckEntity<DetailDayEntity>> {

    @NonNull
    public String collectionTitle = "收藏页";

    public CollectDayAdapter() {
        super(R.layout.item_collect_day);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, CheckEntity<DetailDayEntity> entity, int position) {

        if (entity != null) {
            DetailDayEntity day = entity.getValue();
            if (day != null) {
                // Picks the label in order. Day 9999 uses collect_text_15. A positive time is
                // formatted as "M月d日". Anything else puts the day number into collect_text_14. The
                // checked flag sets both the checkbox and the row background.
                holder.setText(R.id.tv_day, day.getDay() == 9999 ? getContext2().getString(R.string.collect_text_15) : (day.getTime() > 0 ? DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, day.getTime(), "M月d日", null, 4, null) : getContext2().getString(R.string.collect_text_14, day.getDay())))
                        .setChecked(R.id.iv_choose, entity.isChecked())
                        .setItemBackgroundRes(entity.isChecked() ? R.drawable.ic_select : R.drawable.ic_choose);
            }
        }
    }

    /**
     * Returns checked days in list order and skips entries whose value is null; it returns an
     * empty list when nothing is checked.
     */
    @NonNull
    public List<DetailDayEntity> getCheckedDays() {
        List<DetailDayEntity> checkedDays = new ArrayList<>();
        for (CheckEntity<DetailDayEntity> entity : getData()) {
            if (entity.isChecked()) {
                DetailDayEntity value = entity.getValue();
                if (value != null) {
                    checkedDays.add(value);
                }
            }
        }
        return checkedDays;
    }

    public void setCollectionTitle(@NonNull String collectionTitle) {
        this.collectionTitle = collectionTitle;
    }
}
