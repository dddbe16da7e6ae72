/*
 * Lists weather reminders per plan, each with an on/off switch. The switch shows the item's
 * enabled flag only while the adapter-wide switchEnabled is true, both on a full bind and on a
 * "checked" payload.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.R;
import com.telvono.travel.entity.remind.RemindWeatherEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.List;

/**
 * description ：天气提醒
 */
public final class RemindWeatherAdapter extends BaseQuickAdapter<RemindWeatherEntity> {

    /**
     * Starts true. While it is false, every bound switch shows unchecked regardless of the item's
     * state.
     */
    public boolean switchEnabled = true;

    public RemindWeatherAdapter() {
        super(R.layout.item_remind_weather);
    }

    @Override
    public void onBindItem(ViewHolder holder, RemindWeatherEntity item, int position) {
        holder.getClass();
        item.getClass();
        holder.setText(R.id.tv_trip_name, item.getPlanName())
                .setChecked(R.id.switch_view, switchEnabled ? item.getEnabled() : false);
    }

    @Override
    public void onBindPayload(ViewHolder holder, RemindWeatherEntity item, int position, List payloads) {
        holder.getClass();
        item.getClass();
        payloads.getClass();
        if (payloads.contains("checked")) {
            // The switch is set before the base payload handling is called, not after.
            holder.setChecked(R.id.switch_view, switchEnabled ? item.getEnabled() : false);
        }
        super.onBindPayload(holder, item, position, payloads);
    }

    public final boolean getSwitchEnabled() {
        return this.switchEnabled;
    }

    public final void setSwitchEnabled(boolean switchEnabled) {
        // Only stores the flag; switches update when rows are bound again or receive a "checked"
        // payload.
        this.switchEnabled = switchEnabled;
    }
}
