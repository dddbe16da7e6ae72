/*
 * Binds bus line rows with a trailing arrow that is hidden on the selected row and tinted
 * according to one adapter-wide flag. Both fields are plain values read at bind time, so the
 * caller must refresh rows after changing them.
 */
package com.telvono.travel.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.map.BusLineEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

/**
 * description : 公交路线选择列表。
 * <p>
 */
public final class ChooseRouteWayAdapter extends BaseQuickAdapter<BusLineEntity> {

    /**
     * Defaults to 0, so the first row hides its arrow until another index is set.
     */
    public int selectedPosition;
    /**
     * Controls the arrow tint for every row, not just the selected one.
     */
    public boolean selectedHighlight = true;

    public ChooseRouteWayAdapter() {
        super(R.layout.item_list_choose_route_way);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, @NonNull BusLineEntity entity, int position) {

        // Only rows other than selectedPosition show the iv_go arrow.
        holder.setText(R.id.tv_bus_line, entity.getBusLineName())
                //  非选中项显示箭头。
                .setVisible(R.id.iv_go, position != selectedPosition);

        ((ImageView) holder.getView(R.id.iv_go)).setColorFilter(ContextCompat.getColor(getContext2(),
                selectedHighlight ? R.color.route_arrow_highlight : R.color.color_626364));
    }

    public void setSelectedHighlight(boolean selectedHighlight) {
        this.selectedHighlight = selectedHighlight;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
