/*
 * Shows AreaInfo names in item_search_area_hot rows, one name per row. A null item returns without
 * touching the row.
 */
package com.telvono.travel.adapter;

import androidx.annotation.NonNull;

import com.telvono.travel.R;
import com.telvono.travel.entity.map.AreaInfo;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

public final class HotCityAdapter extends BaseQuickAdapter<AreaInfo> {
    public HotCityAdapter() {
        super(R.layout.item_search_area_hot);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, AreaInfo entity, int position) {
        if (entity == null) {
            return;
        }

        holder.setText(R.id.name_view, entity.getName());
    }
}
