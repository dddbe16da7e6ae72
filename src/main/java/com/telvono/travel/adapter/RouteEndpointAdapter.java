/*
 * Single-choice list of route endpoints. Each row shows the stop text and an icon chosen by
 * schedule type. Its checkbox is checked only when its tripDetailId equals selectedTripDetailId.
 */
package com.telvono.travel.adapter;

import android.widget.CheckBox;

import com.telvono.travel.R;
import com.telvono.travel.entity.travel.SortDetailEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.Objects;

/**
 * description ：选择路线端点
 */
public final class RouteEndpointAdapter extends BaseQuickAdapter<SortDetailEntity> {

    /**
     * Starts empty. Each row's checkbox comes from Objects.equals of its tripDetailId and this value.
     */
    public String selectedTripDetailId = "";

    @Override
    public int getItemType(SortDetailEntity item, int position) {
        item.getClass();
        return R.layout.item_route_endpoint;
    }

    @Override
    public void onBindItem(ViewHolder holder, SortDetailEntity item, int position) {
        holder.getClass();
        item.getClass();

        ViewHolder titleHolder = holder.setText(R.id.tv_endpoint, item.getText());
        int scheduleType = item.getScheduleType();
        int icon;
        // Schedule type 0 shows the traffic icon, 2 shows the hotel icon, and any other value
        // shows the gray picture icon.
        if (scheduleType == 0) {
            icon = R.mipmap.icon_traffic_bg_cyan;
        } else {
            icon = scheduleType == 2
                    ? R.mipmap.icon_hotel_bg_cyan
                    : R.mipmap.icon_picture_gray;
        }

        titleHolder.setImageResource(R.id.iv_icon, icon);
        CheckBox ckSelect = (CheckBox) holder.getView(R.id.ck_select);
        // Objects.equals accepts a null tripDetailId on the item without throwing; such a row
        // stays unchecked while the selection is a non-null string.
        ckSelect.setChecked(Objects.equals(item.getTripDetailId(), this.selectedTripDetailId));
    }

    public final String getSelectedTripDetailId() {
        return this.selectedTripDetailId;
    }

    public final void setSelectedTripDetailId(String selectedTripDetailId) {
        // Throws NullPointerException on null. The new value affects only rows bound after this
        // call.
        selectedTripDetailId.getClass();
        this.selectedTripDetailId = selectedTripDetailId;
    }
}
