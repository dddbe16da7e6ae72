/*
 * Single-choice list of plans. The row at selectedPosition gets burnt_orange text, the ic_radio_2
 * background and a checked line_sel. Every other row gets gray_33, ic_radio_1 and an unchecked
 * line_sel.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.R;
import com.telvono.travel.entity.travel.PlanDetailEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

/**
 * description ：选择行程
 */
public final class RemindPlanListAdapter extends BaseQuickAdapter<PlanDetailEntity> {

    /**
     * Starts at 0, so the first row is selected by default. The setter only stores the value, so
     * rows that are already bound change only when they are bound again.
     */
    public int selectedPosition;

    public RemindPlanListAdapter() {
        super(R.layout.item_remind_plan_list);
    }

    @Override
    public void onBindItem(ViewHolder holder, PlanDetailEntity item, int position) {
        holder.getClass();
        item.getClass();
        holder.setText(R.id.tv_content, item.getName())
                .setTextColorRes(R.id.tv_content,
                        position == selectedPosition ? R.color.burnt_orange : R.color.gray_33)
                .setBackgroundRes(R.id.iv_select,
                        selectedPosition == position ? R.drawable.ic_radio_2 : R.drawable.ic_radio_1)
                .setChecked(R.id.line_sel, position == selectedPosition);
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
