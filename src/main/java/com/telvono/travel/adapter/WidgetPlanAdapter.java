package com.telvono.travel.adapter;

import androidx.annotation.NonNull;

import com.telvono.travel.R;
import com.telvono.travel.entity.travel.PlanDetailEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.DateUtils2;

/**
 * The plans a desktop widget can show (WidgetPlanChooseDialog): one row per plan with its name and
 * dates, the row whose id is selectedId checked.
 */
public final class WidgetPlanAdapter extends BaseQuickAdapter<PlanDetailEntity> {
    private String selectedId = "";

    public WidgetPlanAdapter() {
        super(R.layout.item_widget_plan);
    }

    public String getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId == null ? "" : selectedId;
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, PlanDetailEntity item, int position) {
        if (item == null) {
            return;
        }
        // Plans without a start time show no date line.
        boolean dated = item.getStartTime() > 0;
        holder.setChecked(R.id.checkBox, item.getId().equals(selectedId))
                .setText(R.id.plan_item_title_text, item.getName())
                .setVisible(R.id.secondary_text, dated)
                .setVisible(R.id.divider, position < getDataSize() - 1);
        if (dated) {
            holder.setText(R.id.secondary_text, DateUtils2.formatMillis(item.getStartTime(), "yyyy.M.d")
                    + " - " + DateUtils2.formatMillis(item.getEndTime(), "yyyy.M.d"));
        }
    }
}
