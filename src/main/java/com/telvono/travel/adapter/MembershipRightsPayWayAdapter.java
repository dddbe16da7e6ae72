package com.telvono.travel.adapter;

import android.view.View;

import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.List;

/**
 * Items are pay-way codes. Codes 0 and 1 get their own label and icon, and any other code turns
 * the row's views to GONE.
 */
public final class MembershipRightsPayWayAdapter extends BaseQuickAdapter<Integer> {

    public MembershipRightsPayWayAdapter() {
        super(2131493229);
    }

    @Override
    public void onBindItem(ViewHolder holder, Integer item, int position) {
        // selectedValue == item unboxes the Integer, so null is checked first.
        holder.setImageResource(2131296939, null != item && selectedValue == item
                ? 2131230918 : 2131230919);
        holder.setVisibility(2131296940, View.VISIBLE).setVisibility(2131298522, View.VISIBLE)
                .setVisibility(2131296939, View.VISIBLE);
        switch (null == item ? -1 : item) {
            case 0:
                holder.setText(2131298522, 2131887394);
                holder.setImageResource(2131296940, 2131689675);
                break;
            case 1:
                holder.setText(2131298522, 2131887403);
                holder.setImageResource(2131296940, 2131690453);
                break;
            default: holder.setText(2131298471, null).setVisibility(2131296940, View.GONE)
                    .setVisibility(2131298522, View.GONE).setVisibility(2131296939, View.GONE);
        }
        // A tap stores the tapped code and passes the "check" payload. The override of A below
        // re-sets only the check icon for that payload.
        holder.setOnItemClickListener((view, data, idx) -> {
            Integer value = (Integer) data;
            // Tapping the code that is already selected does nothing.
            if (null != value && selectedValue != value) {
                selectedValue = value;
                notifyAllItemsChangedWithPayload("check");
            }
        });
    }

    @Override
    public void onBindPayload(ViewHolder holder, Integer item, int position,
            List payloads) {
        super.onBindPayload(holder, item, position, payloads);
        // The "check" payload re-sets only the check icon, leaving label and icon as bound.
        if (payloads.contains("check")) {
            holder.setImageResource(2131296939, null != item && selectedValue == item
                    ? 2131230918 : 2131230919);
        }
    }

    /**
     * An int defaulting to 0, so code 0 starts checked.
     */
    public int selectedValue;

    /**
     * This returns selectedValue only if that code is in the current data. With selectedValue 1
     * and data [0], the result is null.
     */
    public Integer getSelectedValue() {
        try {
            for (Object element : getData()) {
                Integer item = (Integer) element;
                if (null != item && selectedValue == item) return item;
            }
        } catch (Throwable t) {
            return null;
        }
        return null;
    }

    public void setSelectedValue(int selectedValue) {
        this.selectedValue = selectedValue;
    }
}
