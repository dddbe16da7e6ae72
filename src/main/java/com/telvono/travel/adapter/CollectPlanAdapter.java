/*
 * Binds plan rows for the collection page and keeps at most one of them checked through
 * selectExclusive, which edits the CheckEntity flags in place and notifies each changed row.
 * getSelectedPlan then reads back the first checked entry.
 */
package com.telvono.travel.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.travel.R;
import com.telvono.travel.entity.CheckEntity;
import com.telvono.travel.entity.travel.PlanDetailEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.ListUtils;

/**
 * description : 收藏页行程选择列表。
 */
public final class CollectPlanAdapter extends BaseQuickAdapter<CheckEntity<PlanDetailEntity>> {

    public CollectPlanAdapter() {
        super(R.layout.item_collect_plan);
    }

    /**
     * 只保留指定位置为选中状态，返回该位置是否由未选中变为选中。
     */
    public boolean selectExclusive(int selectPosition) {
        boolean selectChanged = false;
        int count = 0;
        for (CheckEntity<PlanDetailEntity> entity : getData()) {
            // Guards against the index wrapping past Integer.MAX_VALUE.
            if (count < 0) {
                ListUtils.throwIndexOverflow();
            }
            if (entity.isChecked() && count != selectPosition) {
                entity.setChecked(false);
                notifyDataItemChanged(count);
            }
            if (!entity.isChecked() && count == selectPosition) {
                selectChanged = true;
                entity.setChecked(true);
                notifyDataItemChanged(count);
            }
            count++;
        }
        return selectChanged;
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, CheckEntity<PlanDetailEntity> entity, int position) {
        if (entity == null) {
            return;
        }
        PlanDetailEntity value = entity.getValue();
        if (value != null) {
            // The checked flag swaps the row background between the two drawables.
            holder.setText(R.id.tv_plan, value.getName()).setItemBackgroundRes(entity.isChecked() ? R.drawable.ic_select : R.drawable.ic_choose);
        }
    }

    @Nullable
    public PlanDetailEntity getSelectedPlan() {
        CheckEntity<PlanDetailEntity> selected = null;
        for (CheckEntity<PlanDetailEntity> entity : getData()) {
            if (entity.isChecked()) {
                selected = entity;
                break;
            }
        }
        return selected == null ? null : selected.getValue();
    }
}
