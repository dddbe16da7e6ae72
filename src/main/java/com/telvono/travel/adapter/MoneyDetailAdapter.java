package com.telvono.travel.adapter;

import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

public final class MoneyDetailAdapter extends BaseQuickAdapter<Object> {

    @Override
    public void z(ViewHolder holder, Object item, int position) {
        if (item == null) return;

        // The item is only checked for null. The three text views are cleared and a fixed image is
        // set.
        holder.o(2131298465, "")
                .o(2131298463, "")
                .o(2131298464, "")
                .j(2131296746, 2131689614);
    }

    @Override
    public int S(Object item, int position) {
        // Every item uses this one layout.
        return 2131493228;
    }

}
