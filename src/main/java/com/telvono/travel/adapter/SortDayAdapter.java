/*
 * Binds a day list in which title entries show a date or trip-day label plus a description, and
 * other entries use an empty layout with nothing bound. The tripVisible flag decides whether
 * descriptions are shown. setTripVisible triggers a partial rebind with the "TRIP_VISIBILITY"
 * payload, which onBindPayload answers by toggling only the description's visibility instead of
 * rebinding the whole row.
 */
package com.telvono.travel.adapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.travel.SortDetailEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.List;

import unnamed.DateUtils2;
import unnamed.StringUtils;

public final class SortDayAdapter extends BaseQuickAdapter<SortDetailEntity> {
    public boolean tripVisible = true;

    /**
     * Holds the description view's original colors so that a recycled row that showed the muted
     * color can be restored to them.
     */
    private ColorStateList defaultContentColors;

    @Override
    public void onBindItem(ViewHolder holder, SortDetailEntity bean, int i) {
        if (bean.isTitle()) {
            TextView textView = (TextView) holder.setText(R.id.title, bean.getTime() > 0 ? DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, bean.getTime(), "M.d EE", null, 4, null) : getContext2().getString(R.string.string_trip_day, Integer.valueOf(bean.getDay()))).setText(R.id.content, bean.getDesc()).setVisible(R.id.content, this.tripVisible).getView(R.id.content);
            CharSequence desc = bean.getDesc();
            // Captured once, on the first title bind, before any row has been recolored, so the
            // saved colors are the layout's own.
            if (this.defaultContentColors == null) {
                this.defaultContentColors = textView.getTextColors();
            }
            // Days with nothing planned are shown in a muted color
            if (desc != null && StringUtils.contains(desc, "暂无安排", false, 2, null)) {
                textView.setTextColor(ContextCompat.getColor(getContext2(), R.color.color_b5));
            } else {
                textView.setTextColor(this.defaultContentColors);
            }
        }
    }

    @Override
    public void onBindPayload(ViewHolder holder, SortDetailEntity bean, int i, List payloads) {
        // The base class handles the payloads first, then only the title rows' description
        // visibility is refreshed.
        super.onBindPayload(holder, bean, i, payloads);
        if (payloads.contains("TRIP_VISIBILITY") && bean.isTitle()) {
            holder.setVisible(R.id.content, this.tripVisible);
        }
    }

    @Override
    public int getItemType(SortDetailEntity bean, int i) {
        return bean.isTitle() ? R.layout.item_rlv_sort_day : R.layout.item_rlv_sort_day_empty;
    }

    public final void setTripVisible(boolean tripVisible) {
        // An unchanged value returns early without a rebind; a change notifies every item, and
        // non-title rows ignore the payload.
        if (this.tripVisible != tripVisible) {
            this.tripVisible = tripVisible;
            notifyItemRangeChanged(0, getItemCount(), "TRIP_VISIBILITY");
        }
    }
}
