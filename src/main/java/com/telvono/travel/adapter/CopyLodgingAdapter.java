/*
 * Lists dates as checkable rows, where the checked state drives the checkbox, the text colour
 * (white or dark grey) and the line drawable. A full bind reads isChecked from the item. Partial
 * refreshes with the "checked" or "unChecked" payload set the same three properties directly,
 * without reading the item, so the caller must update the item's flag to keep later full binds
 * consistent.
 */
package com.telvono.travel.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.travel.R;
import com.telvono.travel.entity.plan.AddDateDialogEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.List;

public final class CopyLodgingAdapter extends BaseQuickAdapter<AddDateDialogEntity> {
    public CopyLodgingAdapter() {
        super(R.layout.item_copy_lodging_layout);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, @Nullable AddDateDialogEntity item, int position) {
        // A null item leaves the recycled views showing whatever an earlier row set.
        if (item != null) {
            holder.setText(R.id.showDate, item.getShowDate())
                    .setChecked(R.id.checkBox, item.isChecked())
                    .setTextColorRes(R.id.showDate, item.isChecked() ? R.color.color_FFFFFF : R.color.color_333333)
                    .setBackgroundRes(R.id.lineView, item.isChecked() ? R.drawable.bg_line_color : R.drawable.bg_line_color_unselect);
        }
    }

    /**
     * The base bind runs first. The "checked" and "unChecked" payloads then apply the same
     * checkbox, text colour and line drawable that onBindItem uses for that state. "checked" wins if both
     * payloads are present.
     */
    @Override
    public void onBindPayload(@NonNull ViewHolder holder, @NonNull AddDateDialogEntity item, int position, @NonNull List payloads) {
        super.onBindPayload(holder, item, position, payloads);
        // Payloads other than these two change nothing beyond what the base bind does.
        if (payloads.contains("checked")) {
            holder.setChecked(R.id.checkBox, true)
                    .setTextColorRes(R.id.showDate, R.color.color_FFFFFF)
                    .setBackgroundRes(R.id.lineView, R.drawable.bg_line_color);
        } else if (payloads.contains("unChecked")) {
            holder.setChecked(R.id.checkBox, false)
                    .setTextColorRes(R.id.showDate, R.color.color_333333)
                    .setBackgroundRes(R.id.lineView, R.drawable.bg_line_color_unselect);
        }
    }
}
