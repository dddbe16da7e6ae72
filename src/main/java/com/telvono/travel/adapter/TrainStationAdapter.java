/*
 * Colors a train's stop list against a selected section bounded by the filterStart and filterEnd
 * times. A stop is an endpoint when its departure equals filterStart or its arrival equals
 * filterEnd. It is outside the section when it arrives before the start or departs after the end.
 * Endpoints show a depart or arrive mark, and the stop whose name matches selectedStationName gets
 * a rounded top background and a bottom line. The setters only store values, so the list must be
 * refreshed after changing them.
 */
package com.telvono.travel.adapter;

import android.view.View;
import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.traffic.TrainStationEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.DateUtils2;
import java.util.Objects;

public final class TrainStationAdapter extends BaseQuickAdapter<TrainStationEntity> {
    public long filterEnd;
    public long filterStart;
    /**
     * Starts empty. It is compared with Objects.equals, so a null name on either side matches only
     * another null.
     */
    public String selectedStationName = "";

    public TrainStationAdapter() {
        super(R.layout.item_rlv_train_station);
    }

    public final void setFilterStart(long filterStart) {
        this.filterStart = filterStart;
    }

    public final void setFilterEnd(long filterEnd) {
        this.filterEnd = filterEnd;
    }

    public final void setSelectedStationName(String selectedStationName) {
        this.selectedStationName = selectedStationName;
    }

    @Override
    public void onBindItem(ViewHolder holder, TrainStationEntity bean, int i) {
        // For example, with filterStart 1000, a stop departing at 1000 is the section's start
        // endpoint.
        boolean isEndpoint = bean.getStartTime() == this.filterStart || bean.getArriveTime() == this.filterEnd;
        // When both flags are true, isEndpoint wins in the color chains below.
        boolean isOutsideSection = bean.getArriveTime() < this.filterStart || bean.getStartTime() > this.filterEnd;
        // The mark's text, color and background depend only on the departure match: the start stop
        // shows depart, and any other stop, including the end stop, shows arrive. An arrival time
        // of 0 or less shows empty time text.
        holder.setText(R.id.name, bean.getStationName()).setText(R.id.time, bean.getArriveTime() > 0 ? DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, bean.getArriveTime(), "HH:mm", null, 4, null) : "").setTextColorRes(R.id.name, isEndpoint ? 2131099725 : isOutsideSection ? 2131099778 : 2131099710).setTextColorRes(R.id.time, isEndpoint ? 2131099725 : isOutsideSection ? 2131099778 : 2131099710).setVisibility(R.id.mark_tv, isEndpoint ? View.VISIBLE : View.INVISIBLE).setText(R.id.mark_tv, getContext2().getString(bean.getStartTime() == this.filterStart ? R.string.string_depart : R.string.string_arrive)).setTextColorRes(R.id.mark_tv, bean.getStartTime() != this.filterStart ? 2131099880 : 2131099725).setBackgroundRes(R.id.mark_tv, bean.getStartTime() == this.filterStart ? R.drawable.shape_rectangle_corner_9_2 : R.drawable.shape_rectangle_corner_15_f6e3ff).setBackground(R.id.top_line_ll, Objects.equals(this.selectedStationName, bean.getStationName()) ? ContextCompat.getDrawable(getContext2(), R.drawable.shape_rectangle_corner_top_21_white) : null).setVisible(R.id.bottom_line, Objects.equals(this.selectedStationName, bean.getStationName()));
    }
}
