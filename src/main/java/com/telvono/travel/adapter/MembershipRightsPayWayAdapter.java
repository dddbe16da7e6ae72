/*
 * Lists payment methods as Integer codes. Code 0 renders Alipay, code 1 renders WeChat Pay, and
 * null or any other value hides the icon, name and check mark. selectedValue holds the chosen
 * code. A row click stores the clicked code and refreshes every row with the "check" payload.
 * onBindPayload then swaps only the check image instead of rebinding the whole row.
 */
package com.telvono.travel.adapter;

import android.view.View;

import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import java.util.List;

public final class MembershipRightsPayWayAdapter extends BaseQuickAdapter<Integer> {

    public MembershipRightsPayWayAdapter() {
        super(R.layout.item_pay_way);
    }

    @Override
    public void onBindItem(ViewHolder holder, Integer item, int position) {
        // A row is checked only when its code equals selectedValue; a null item never matches, so
        // it always gets the unchecked image.
        holder.setImageResource(R.id.iv_pay_check, null != item && selectedValue == item
                ? 2131230918 : 2131230919);
        // All three views are made visible before the switch. A recycled holder may still have
        // them hidden by the default branch.
        holder.setVisibility(R.id.iv_pay_icon, View.VISIBLE).setVisibility(R.id.tv_pay_name, View.VISIBLE)
                .setVisibility(R.id.iv_pay_check, View.VISIBLE);
        switch (null == item ? -1 : item) {
            case 0:
                holder.setText(R.id.tv_pay_name, R.string.string_membership_dialog_combo_alipay);
                holder.setImageResource(R.id.iv_pay_icon, R.mipmap.ic_ali_pay);
                break;
            case 1:
                holder.setText(R.id.tv_pay_name, R.string.string_membership_dialog_combo_wechat_pay);
                holder.setImageResource(R.id.iv_pay_icon, R.mipmap.ic_wechat_pay);
                break;
            default: holder.setText(R.id.tv_name, null).setVisibility(R.id.iv_pay_icon, View.GONE)
                    .setVisibility(R.id.tv_pay_name, View.GONE).setVisibility(R.id.iv_pay_check, View.GONE);
        }
        // The listener is reattached on every bind. Clicking the already selected code, or a null
        // item, changes nothing and triggers no refresh.
        holder.setOnItemClickListener((view, data, idx) -> {
            Integer value = (Integer) data;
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
        // Only the "check" payload is handled here; other payloads get just the base class
        // handling.
        if (payloads.contains("check")) {
            holder.setImageResource(R.id.iv_pay_check, null != item && selectedValue == item
                    ? 2131230918 : 2131230919);
        }
    }

    /**
     * Starts at 0, so code 0 appears checked until a caller or a click changes it.
     */
    public int selectedValue;

    /**
     * Returns the code only if it is present in the current data. For example, with data [0, 1]
     * and selectedValue 3 it returns null; any Throwable during the scan also yields null.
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
