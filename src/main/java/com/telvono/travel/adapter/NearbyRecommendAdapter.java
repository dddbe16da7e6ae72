/*
 * Mixes two kinds of rows in one nearby list. String items use the camera layout and show their
 * text. AddressRecordEntity items use the recommend layout and show title, address, score, cost,
 * opening times and distance. The distance is measured from the shared record field set through
 * setRecord. record is read at bind time, so rows bound before setRecord measure from whatever it
 * held then.
 */
package com.telvono.travel.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvono.travel.entity.lodging.AddressRecordEntity;
import com.telvono.travel.entity.travel.TravelRecordEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import unnamed.CoordinateChecker;
import unnamed.DensityUtils;

public final class NearbyRecommendAdapter
        extends BaseQuickAdapter<Object> {

    @Override
    public int getItemViewType(int position) {
        // The view type is the layout id itself, chosen only by whether the item at that position
        // is a String.
        return getItem(position) instanceof String ? R.layout.item_location_nearby_camera
                : R.layout.item_location_nearby_recommend;
    }

    /**
     * Below 1000 the meter string gets the whole number, so 850 gives 850. From 1000 up, the
     * kilometer string gets meters / 1000 as a float, so 1500 gives 1.5.
     */
    public String formatDistance(int meters) {
        if (meters < 1000) {
            return getContext2().getString(R.string.string_nearby_distance_meter, Integer.valueOf(meters));
        }
        return getContext2().getString(R.string.string_nearby_distance_kilometer, Float.valueOf((float) meters / 1000));
    }

    /**
     * Origin point for every distance shown in the list.
     */
    public AddressRecordEntity record;

    public void setRecord(AddressRecordEntity record) {
        this.record = record;
    }

    @Override
    public void onBindItem(ViewHolder holder, Object item, int position) {
        if (item instanceof String) {
            // When getDataSize() returns 1, the container is fixed at 305dp, converted to pixels for the
            // current density.
            if (getDataSize() == 1) {
                View layout = (LinearLayout) holder.getView(R.id.ll_content);
                if (layout != null) {
                    int width = DensityUtils.dpToPx(layout.getContext(), 305.0f);
                    layout.getLayoutParams().width = width;
                }
            }
            holder.setText(R.id.tv_nearby_camera_content, (CharSequence) item);
        } else if (item instanceof AddressRecordEntity) {
            // Entity rows apply the same 305dp width rule as text rows when the list holds only
            // one item.
            if (getDataSize() == 1) {
                View layout = (LinearLayout) holder.getView(R.id.ll_content);
                if (layout != null) {
                    int width = DensityUtils.dpToPx(layout.getContext(), 305.0f);
                    layout.getLayoutParams().width = width;
                }
            }
            AddressRecordEntity entity = (AddressRecordEntity) item;
            // A score of zero or less shows a fixed placeholder text and hides the score
            // container. Cost, address and opening-time containers are hidden when the cost is
            // zero or less or the text is empty. The distance is truncated to whole meters before
            // formatting.
            holder.setText(R.id.tv_nearby_title, entity.getTitle())
                    .setText(R.id.tv_nearby_address, entity.getAddress())
                    .setText(R.id.tv_nearby_score,
                            entity.getScore() <= 0
                                    ? "暂无"
                                    : getContext2().getString(R.string.string_nearby_score, Double.valueOf(entity.getScore()))
                    )
                    .setText(R.id.tv_nearby_cost, getContext2().getString(R.string.string_nearby_cost, Double.valueOf(entity.getCost())))
                    .setText(R.id.tv_nearby_open_time, entity.getOpentimeWeek())
                    .setText(R.id.tv_nearby_distance, formatDistance((int) CoordinateChecker
                            .distance(record, (TravelRecordEntity) item)))
                    .setVisible(R.id.tv_nearby_address, entity.getAddress().length() > 0)
                    .setVisible(R.id.sl_nearby_score, entity.getScore() > 0)
                    .setVisible(R.id.sl_nearby_cost, entity.getCost() > 0)
                    .setVisible(R.id.sl_nearby_open_time, entity.getOpentimeWeek().length() > 0);

            TextView tv = (TextView) holder.getView(R.id.tv_nearby_title);
            // Marking the title selected lets a TextView set up for marquee ellipsizing scroll
            // without having focus.
            tv.setSelected(true);
        }
    }
}
