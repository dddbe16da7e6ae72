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
    public void z(@NonNull ViewHolder holder, @Nullable AddDateDialogEntity item, int position) {
        // A null item leaves the row as it was last bound.
        if (item != null) {
            holder.o(R.id.showDate, item.getShowDate())
                    .i(R.id.checkBox, item.isChecked())
                    .p(R.id.showDate, item.isChecked() ? R.color.color_FFFFFF : R.color.color_333333)
                    .h(R.id.lineView, item.isChecked() ? R.drawable.bg_line_color : R.drawable.bg_line_color_unselect);
        }
    }

    /**
     * The base bind runs first. The "checked" and "unChecked" payloads then apply the same
     * checkbox, text colour and line drawable that z uses for that state. "checked" wins if both
     * payloads are present.
     */
    @Override
    public void A(@NonNull ViewHolder holder, @NonNull AddDateDialogEntity item, int position, @NonNull List payloads) {
        super.A(holder, item, position, payloads);
        if (payloads.contains("checked")) {
            holder.i(R.id.checkBox, true)
                    .p(R.id.showDate, R.color.color_FFFFFF)
                    .h(R.id.lineView, R.drawable.bg_line_color);
        } else if (payloads.contains("unChecked")) {
            holder.i(R.id.checkBox, false)
                    .p(R.id.showDate, R.color.color_333333)
                    .h(R.id.lineView, R.drawable.bg_line_color_unselect);
        }
    }
}
