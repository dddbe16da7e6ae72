/*
 * Binds every row to the single money-detail layout; each non-null row gets empty title, date and
 * amount texts and a fixed traffic icon.
 */
package com.telvono.travel.adapter;

import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

public final class MoneyDetailAdapter extends BaseQuickAdapter<Object> {

    @Override
    public void onBindItem(ViewHolder holder, Object item, int position) {
        if (item == null) return;

        // None of the item's fields are read; only the null check uses it.
        holder.setText(R.id.tv_money_detail_title, "")
                .setText(R.id.tv_money_detail_date, "")
                .setText(R.id.tv_money_detail_money, "")
                .setImageResource(R.id.ifv_money_detail_icon, R.mipmap.ic_add_plan_content_traffic);
    }

    @Override
    public int getItemType(Object item, int position) {
        return R.layout.item_moner_detail;
    }

}
