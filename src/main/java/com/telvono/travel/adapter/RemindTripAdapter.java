/*
 * Binds a mixed reminder list of header, advice and notice rows. Both the layout and the bind
 * branch are chosen from the entity type. On advice rows, the switch shows the item's enabled flag
 * only while the adapter-wide switchEnabled is true, and a "checked" payload refreshes just that
 * switch. Times are formatted in each item's own zone, and getNonHeaderCount counts every row that
 * is not a header.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.R;
import com.telvono.travel.entity.remind.RemindEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils2;

/**
 * description ：提醒
 */
public final class RemindTripAdapter extends BaseQuickAdapter<RemindEntity> {

    /**
     * Master gate for advice switches. While it is false, every advice switch shows unchecked and
     * the icon is remind_advice_2, whatever each item holds.
     */
    public boolean switchEnabled = true;

    @Override
    public int getItemType(RemindEntity item, int position) {
        item.getClass();

        // Type 0 is the header, 1 is advice, and any other value is a notice. The branches in onBindItem
        // must keep the same split.
        return switch (item.getType()) {
            case 0 -> R.layout.item_remind_header;
            case 1 -> R.layout.item_remind_advice;
            default -> R.layout.item_remind_notice;
        };
    }

    @Override
    public void onBindItem(ViewHolder holder, RemindEntity item, int position) {
        holder.getClass();
        item.getClass();
        switch (item.getType()) {
            case 0:
                holder.setText(R.id.tv_title, item.getContent());
                break;
            case 1:
                // The icon is remind_advice_1 only when both the master gate and the item are
                // enabled.
                holder.setBackgroundRes(R.id.iv_select, switchEnabled && item.getEnabled()
                        ? R.drawable.remind_advice_1
                        : R.drawable.remind_advice_2)
                        .setText(R.id.tv_trip_name, item.getPlanName())
                        .setChecked(R.id.switch_view, switchEnabled ? item.getEnabled() : false)
                        .setText(R.id.tv_time, DateUtils2.INSTANCE.formatMillisInZone(item.getRemindTime(), "yyyy年M月d日 HH:mm", item.getZoneId()))
                        .setText(R.id.tv_advice, item.getContent());
                break;
            default:
                // Notice rows set only the name, the time and the content; no switch or icon is
                // bound here.
                holder.setText(R.id.tv_trip_name, item.getPlanName())
                        .setText(R.id.tv_time, DateUtils2.INSTANCE.formatMillisInZone(item.getRemindTime(), "yyyy年M月d日 HH:mm", item.getZoneId()))
                        .setText(R.id.tv_advice, item.getContent());
                break;
        }
    }

    @Override
    public void onBindPayload(ViewHolder holder, RemindEntity item, int position, List payloads) {
        holder.getClass();
        item.getClass();
        payloads.getClass();
        super.onBindPayload(holder, item, position, payloads);

        // "checked" refreshes only the switch, from the item's enabled flag while switchEnabled is true.
        if (payloads.contains("checked")) {
            holder.setChecked(R.id.switch_view, switchEnabled && item.getEnabled());
        }
    }

    /**
     * Builds a temporary list only to count it, and an empty data list returns 0. Example: types
     * [0, 1, 2, 1] give 3.
     */
    public final int getNonHeaderCount() {
        List<RemindEntity> data = getData();
        data.getClass();
        ArrayList<RemindEntity> list = new ArrayList<>();
        for (RemindEntity entity : data) {
            if (entity.getType() != 0) {
                list.add(entity);
            }
        }
        return list.size();
    }

    public final boolean getSwitchEnabled() {
        return this.switchEnabled;
    }

    public final void setSwitchEnabled(boolean switchEnabled) {
        // Only stores the flag. Rows that are already bound keep their switch state until they are
        // bound again, for example by a "checked" payload.
        this.switchEnabled = switchEnabled;
    }
}
