/*
 * Binds one tab per day entity for the quick-edit trip header. The label comes from a switch on
 * getDay: -1, 0 and 9999 each map to a fixed string, and any other value shows the formatted time
 * when it is positive, or a numbered-day string otherwise. Color, background and weight depend on
 * whether the row is the traffic tab (day -1) and whether its position equals selectedPosition.
 * setSelectedPosition only stores the index, so rows that are already bound keep their look until
 * they are bound again.
 */
package com.telvono.travel.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.travel.DetailDayEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.DateUtils2;

/**
 * description ：快捷编辑行程头
 */
public final class QuickEditTabAdapter extends BaseQuickAdapter<DetailDayEntity> {

    /**
     * Index of the highlighted tab. It starts at 0, so the first row is selected until this
     * changes.
     */
    public int selectedPosition;

    public QuickEditTabAdapter() {
        super(R.layout.item_quick_edit_tab);
    }

    @Override
    public void onBindItem(ViewHolder holder, DetailDayEntity item, int position) {
        // getClass on holder and item throws NullPointerException on a null argument before any
        // view is touched.
        holder.getClass();
        item.getClass();
        boolean isSelected = selectedPosition == position;
        boolean isTraffic = item.getDay() == -1;
        String content = switch (item.getDay()) {
            case -1 -> getContext2().getString(R.string.str_tab_traffic);
            case 0 -> getContext2().getString(R.string.str_tab_unplanned);
            case 9999 -> getContext2().getString(R.string.str_tab_receive);
            default -> {
                // Example: a time of 0 with day 3 falls through to the numbered-day string with
                // argument 3.
                if (item.getTime() > 0) {
                    yield DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, item.getTime(), "M.d EE", null, 4, null);
                } else {
                    yield getContext2().getString(R.string.str_tab_day, item.getDay());
                }
            }
        };

        // Traffic is tested before selection, so a selected traffic tab still gets color_theme and
        // icon_tab_traffic, not the selected style.
        holder.setText(R.id.tv_tab_day, content)
                .setTextColor(R.id.tv_tab_day, ContextCompat.getColor(getContext2(), isTraffic ? R.color.color_theme : isSelected ? R.color.burnt_orange : R.color.black))
                .setBackgroundRes(R.id.tv_tab_day, isTraffic
                        ? R.drawable.icon_tab_traffic
                        : isSelected
                        ? R.drawable.icon_tab_indicator2
                        : R.drawable.icon_tab_indicator);

        TextView tvDay = (TextView) holder.getView(R.id.tv_tab_day);
        // Selected and traffic tabs are bold; all other tabs use the default weight.
        tvDay.setTypeface(!isSelected && !isTraffic ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
