/*
 * Binds each CommonLuggage row to item_common_luggage, showing its name and exactly one of two
 * icons: the add icon when isAdd is true, the check icon otherwise.
 */
package com.telvono.travel.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.travel.R;
import com.telvono.travel.entity.luggage.CommonLuggage;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

public final class CommonLuggageAdapter extends BaseQuickAdapter<CommonLuggage> {
    public CommonLuggageAdapter() {
        super(R.layout.item_common_luggage);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, @Nullable CommonLuggage entity, int position) {
        // The two setVisible calls take opposite conditions, so a recycled row never shows both
        // icons or neither.
        holder.setText(R.id.nameTxt, entity.getName())
                .setVisible(R.id.checkIcon, !entity.isAdd())
                .setVisible(R.id.addIcon, entity.isAdd());

    }
}
