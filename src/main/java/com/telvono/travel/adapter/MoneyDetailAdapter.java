package com.telvono.travel.adapter;

import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

public final class MoneyDetailAdapter extends BaseQuickAdapter<Object> {

    @Override
    public void onBindItem(ViewHolder holder, Object item, int position) {
        if (item == null) return;

        // The item is only checked for null. The three text views are cleared and a fixed image is
        // set.
        holder.setText(2131298465, "")
                .setText(2131298463, "")
                .setText(2131298464, "")
                .setImageResource(2131296746, 2131689614);
    }

    @Override
    public int getItemType(Object item, int position) {
        // Every item uses this one layout.
        return 2131493228;
    }

}
