/*
 * List diff rules for travel detail day rows: the day number identifies a row, and a row counts as
 * unchanged only when both its day and its time match.
 */
package com.telvono.travel.callback;

import androidx.annotation.NonNull;

import com.telvono.travel.entity.travel.DetailDayEntity;
import com.evretec.library.recyclerview.diff.BaseDiffCallback;

import java.util.List;

/**
 * 旅行详情天数 diff 回调类，判断列表数据是否变化
 */
public final class DetailDaysDiffCallback extends BaseDiffCallback<DetailDayEntity> {

    public DetailDaysDiffCallback(@NonNull List<DetailDayEntity> oldList) {
        super(oldList);
    }

    /**
     * Rows with the same day are treated as the same item, even when their other fields differ.
     */
    @Override
    public boolean isItemSame(@NonNull Object oldObject, @NonNull Object newObject) {
        DetailDayEntity oldItem = (DetailDayEntity) oldObject, newItem = (DetailDayEntity) newObject;
        return oldItem.getDay() == newItem.getDay();
    }

    /**
     * Example: day 2 at time 100 against day 2 at time 200 counts as changed, so that row is
     * rebound.
     */
    @Override
    public boolean isContentSame(@NonNull Object oldObject, @NonNull Object newObject) {
        DetailDayEntity oldItem = (DetailDayEntity) oldObject, newItem = (DetailDayEntity) newObject;
        if (newItem.getDay() != oldItem.getDay()) {
            return false;
        }
        return newItem.getTime() == oldItem.getTime();
    }
}
