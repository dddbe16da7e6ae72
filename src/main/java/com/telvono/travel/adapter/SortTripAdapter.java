/*
 * Binds a sortable trip list of day titles and schedule entries. Entries show their text, an icon
 * chosen by schedule type and a selected tag on the row whose index equals selectedIndex. Titles
 * show a date when the time is positive, otherwise a trip-day label. A title's connecting line
 * depends on the next item, and the last-index check runs first so the lookup never reads past the
 * end.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.R;
import com.telvono.travel.entity.travel.SortDetailEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.DateUtils2;

public final class SortTripAdapter extends BaseQuickAdapter<SortDetailEntity> {
    public int selectedIndex;

    @Override
    public void onBindItem(ViewHolder holder, SortDetailEntity bean, int i) {
        int iconRes;
        if (!bean.isTitle()) {
            int scheduleType = bean.getScheduleType();
            // Schedule type 0 maps to the traffic icon, 1 to locations, 2 to room and 3 to remark;
            // any other value falls back to the citywalk icon.
            if (scheduleType != 0) {
                if (scheduleType == 1) {
                    iconRes = R.mipmap.ic_add_plan_content_locations;
                } else if (scheduleType != 2) {
                    iconRes = scheduleType != 3 ? R.mipmap.ic_add_plan_content_citywalk : R.mipmap.ic_add_plan_content_remark;
                } else {
                    iconRes = R.mipmap.ic_add_plan_content_room;
                }
            } else {
                iconRes = R.mipmap.ic_add_plan_content_traffic;
            }
            holder.setText(R.id.content, bean.getText()).setImageResource(R.id.icon, iconRes).setVisible(R.id.selected_tag, this.selectedIndex == i);
            return;
        }
        // The line under a title is only shown when the day has entries after it
        holder.setText(R.id.title, bean.getTime() > 0 ? DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, bean.getTime(), "M.d EE", null, 4, null) : getContext2().getString(R.string.string_trip_day, Integer.valueOf(bean.getDay()))).setVisible(R.id.line, (i == getDataSize() - 1 || getData().get(i + 1).isTitle()) ? false : true);
    }

    @Override
    public int getItemType(SortDetailEntity bean, int i) {
        return bean.isTitle() ? R.layout.item_rlv_sort_trip_day : R.layout.item_rlv_sort_trip;
    }

    /**
     * Only stores the index; the selected tag moves when the affected rows are rebound.
     */
    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
