/*
 * Binds each TripAlbumInfo row of item_detail_trip_day by passing it to the DetailTripDayView
 * inside, together with the adapter-wide selectable flag. The flag is read at bind time.
 * setSelectable only stores it and refreshes nothing, so rows already bound keep the old value
 * until they are bound again.
 */
package com.telvono.travel.adapter;

import androidx.annotation.NonNull;

import com.telvono.travel.R;
import com.telvono.travel.entity.album.TripAlbumInfo;
import com.telvono.travel.ui.view.DetailTripDayView;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

/**
 * 行程详情单日 adapter
 */
public final class DetailTripDayAdapter extends BaseQuickAdapter<TripAlbumInfo> {
    public boolean selectable;

    public DetailTripDayAdapter() {
        super(R.layout.item_detail_trip_day);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, @NonNull TripAlbumInfo tripAlbumInfo, int position) {
        DetailTripDayView dayView = (DetailTripDayView) holder.getView(R.id.detail_trip_day_view);
        // The whole row layout is handed to the custom view, which receives the current selectable
        // value on every bind.
        dayView.bind(tripAlbumInfo, selectable);
    }

    public final void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
