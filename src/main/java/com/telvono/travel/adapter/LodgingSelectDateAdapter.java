/*
 * Lists lodging dates from AddDateDialogEntity items in item_lodging_select_date rows, showing
 * only getShowDate. Unlike the dialog adapter, it ignores the checked flag and applies no
 * selection styling.
 */
package com.telvono.travel.adapter;

import androidx.annotation.NonNull;

import com.telvono.travel.R;
import com.telvono.travel.entity.plan.AddDateDialogEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

/**
 * 酒店选择日期 adapter
 */
public final class LodgingSelectDateAdapter extends BaseQuickAdapter<AddDateDialogEntity> {
    public LodgingSelectDateAdapter() {
        super(R.layout.item_lodging_select_date);
    }


    @Override
    public void onBindItem(@NonNull ViewHolder holder, @NonNull AddDateDialogEntity addDateDialogEntity, int position) {
        // 设置日期
        holder.setText(
                R.id.tv_date,
                addDateDialogEntity.getShowDate());
    }
}
