/*
 * Outline list in which each row's background shows a radio state. A full bind reads isChecked.
 * The "checked" and "unChecked" payloads set the background directly without reading the item.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.R;
import com.telvono.travel.entity.ai.AiOutLineEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.List;

/**
 * description ：大纲
 */
public final class ReportAdapter extends BaseQuickAdapter<AiOutLineEntity> {

    public ReportAdapter() {
        super(R.layout.ai_report_item);
    }

    @Override
    public void onBindItem(ViewHolder holder, AiOutLineEntity item, int position) {
        holder.getClass();
        item.getClass();
        holder.setText(R.id.tv_outline, item.getOutLine());
        holder.setBackgroundRes(R.id.tv_outline, !item.isChecked() ? R.drawable.ic_radio_1 : R.drawable.ic_radio_checked);
    }

    @Override
    public void onBindPayload(ViewHolder holder, AiOutLineEntity item, int position, List payloads) {
        holder.getClass();
        payloads.getClass();
        super.onBindPayload(holder, item, position, payloads);
        // The payload path does not read item.isChecked, so the payload sent must agree with the
        // item's flag, or a later full bind will switch the background back.
        if (payloads.contains("checked")) {
            holder.setBackgroundRes(R.id.tv_outline, R.drawable.ic_radio_checked);
        } else if (payloads.contains("unChecked")) {
            holder.setBackgroundRes(R.id.tv_outline, R.drawable.ic_radio_1);
        }
    }
}
