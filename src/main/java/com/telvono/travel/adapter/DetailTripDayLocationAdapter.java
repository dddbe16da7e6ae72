/*
 * Shows plain location-name strings, one per item_detail_trip_day_location row, writing each
 * string unchanged into location_name_view.
 */
package com.telvono.travel.adapter;

import androidx.annotation.NonNull;

import com.telvono.travel.R;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

/**
 * 行程详情单日地点 adapter
 */
public final class DetailTripDayLocationAdapter extends BaseQuickAdapter<String> {
    public DetailTripDayLocationAdapter() {
        super(R.layout.item_detail_trip_day_location);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, @NonNull String location, int position) {
        holder.setText(R.id.location_name_view, location);
    }
}
