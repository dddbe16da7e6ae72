package com.telvono.travel.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvono.travel.entity.lodging.AddressRecordEntity;
import com.telvono.travel.entity.travel.TravelRecordEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.CoordinateChecker;
import unnamed.DensityUtils;

/**
 * The list is mixed: String items use one layout and all other items use the record layout.
 */
public final class NearbyRecommendAdapter
        extends BaseQuickAdapter<Object> {

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof String ? 2131493215
                : 2131493216;
    }

    /**
     * Below 1000 the value is shown in whole meters. From 1000 up it is divided into kilometres as
     * a float, so 1500 gives 1.5.
     */
    public String formatDistance(int meters) {
        if (meters < 1000) {
            return getContext2().getString(2131887482, Integer.valueOf(meters));
        }
        return getContext2().getString(2131887481, Float.valueOf((float) meters / 1000));
    }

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
                View layout = (LinearLayout) holder.getView(2131297118);
                if (layout != null) {
                    int width = DensityUtils.dpToPx(layout.getContext(), 305.0f);
                    layout.getLayoutParams().width = width;
                }
            }
            holder.setText(2131298477, (CharSequence) item);
        } else if (item instanceof AddressRecordEntity) {
            if (getDataSize() == 1) {
                View layout = (LinearLayout) holder.getView(2131297118);
                if (layout != null) {
                    int width = DensityUtils.dpToPx(layout.getContext(), 305.0f);
                    layout.getLayoutParams().width = width;
                }
            }
            // The distance call casts the item to TravelRecordEntity, so an AddressRecordEntity
            // item must also be one, or the cast throws.
            AddressRecordEntity entity = (AddressRecordEntity) item;
            // A score of 0 or less shows "暂无" and clears the score flag. Cost and opening time
            // clear their flags when zero or empty. getAddress() must be non-null.
            holder.setText(2131298485, entity.getTitle())
                    .setText(2131298475, entity.getAddress())
                    .setText(2131298484,
                            entity.getScore() <= 0
                                    ? "暂无"
                                    : getContext2().getString(2131887490, Double.valueOf(entity.getScore()))
                    )
                    .setText(2131298478, getContext2().getString(2131887480, Double.valueOf(entity.getCost())))
                    .setText(2131298483, entity.getOpentimeWeek())
                    .setText(2131298479, formatDistance((int) CoordinateChecker
                            .distance(record, (TravelRecordEntity) item)))
                    .setVisible(2131298475, entity.getAddress().length() > 0)
                    .setVisible(2131297943, entity.getScore() > 0)
                    .setVisible(2131297941, entity.getCost() > 0)
                    .setVisible(2131297942, entity.getOpentimeWeek().length() > 0);

            TextView tv = (TextView) holder.getView(2131298485);
            // A TextView runs a marquee only while selected, so the title is marked selected here.
            tv.setSelected(true);
        }
    }
}
