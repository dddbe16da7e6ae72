/*
 * Shows each shared luggage entry as its title and luggage text in an item_share_luggage_one row.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.R;
import com.telvono.travel.entity.share.ShareLuggageDataEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

/**
 * description ：分享行李详情
 */
public final class ShareLuggageOneAdapter extends BaseQuickAdapter<ShareLuggageDataEntity> {

    public ShareLuggageOneAdapter() {
        super(R.layout.item_share_luggage_one);
    }

    @Override
    public void onBindItem(ViewHolder holder, ShareLuggageDataEntity item, int position) {
        holder.getClass();
        // A null holder or item throws NullPointerException here before either text is set.
        item.getClass();
        holder.setText(R.id.tv_luggage_title, item.getTitle())
                .setText(R.id.tv_luggage, item.getLuggage());
    }
}
