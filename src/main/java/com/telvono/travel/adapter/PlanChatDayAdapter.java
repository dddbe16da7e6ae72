/*
 * Renders a row of day filters from Integer values and highlights the one that matches
 * selectedDay. bindDay produces the labels and the highlight: it maps two sentinel values to fixed
 * strings and every other value to a numbered day. setSelectedDay only stores the value, so the
 * highlight moves only when rows are rebound.
 */
package com.telvono.travel.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlanChatDayAdapter extends BaseQuickAdapter<Integer> {

    public static final Companion Companion = new Companion(null);

    /**
     * Null means no specific day is chosen, which highlights the all-days row.
     */
    public Integer selectedDay;

    public PlanChatDayAdapter() {
        super(R.layout.item_plan_chat_day);
    }

    public final void setSelectedDay(Integer selectedDay) {
        this.selectedDay = selectedDay;
    }

    @Override
    public void onBindItem(ViewHolder holder, Integer dayValue, int position) {
        // The boxed value is unboxed here, so data items must not be null.
        bindDay(holder, dayValue.intValue(), position);
    }

    // Integer.MIN_VALUE stands for "all days", 9999 for the nearby entry
    public void bindDay(ViewHolder holder, int day, int position) {
        TextView dayText = (TextView) holder.getView(R.id.day);
        String label;
        if (day == Integer.MIN_VALUE) {
            label = dayText.getContext().getString(R.string.string_all);
        } else if (day == 9999) {
            label = dayText.getContext().getString(R.string.string_plan_chat_unplanned);
        } else {
            label = dayText.getContext().getString(R.string.string_card_span_day, day);
        }
        dayText.setText(label);

        // With selectedDay null, only the Integer.MIN_VALUE row is selected. With selectedDay 3,
        // only the row for day 3 is selected and the all-days row is not.
        boolean selected = day == Integer.MIN_VALUE
                ? selectedDay == null
                : (selectedDay != null && day == selectedDay);
        // Background and text color switch together on the same flag.
        dayText.setBackgroundResource(selected
                ? R.drawable.shape_rectangle_corner_15_f6e3ff
                : R.drawable.shape_rectangle_corner_3_c);
        dayText.setTextColor(ContextCompat.getColor(
                dayText.getContext(), selected ? 2131099880 : 2131099727));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }

}
