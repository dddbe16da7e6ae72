/*
 * Binds luggage templates to one row layout, showing each template's name and an edit icon for
 * templates that are not the default.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.R;
import com.telvono.travel.entity.luggage.LuggageTempEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

public final class LuggageTemplateAdapter extends BaseQuickAdapter<LuggageTempEntity> {

    public LuggageTemplateAdapter() {
        super(R.layout.item_rlv_luggage_template);
    }

    @Override
    public void onBindItem(ViewHolder viewHolder, LuggageTempEntity luggageTempEntity, int i) {
        // A null item gets a null title and a hidden edit icon. Default templates never show the
        // edit icon.
        viewHolder.setText(R.id.tvTitle, luggageTempEntity != null ? luggageTempEntity.getTempName() : null)
                .setVisible(R.id.ivEdit, luggageTempEntity != null && !luggageTempEntity.getDefaultTemp());
    }
}
