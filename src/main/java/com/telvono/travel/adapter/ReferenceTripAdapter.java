/*
 * Shows referenced trips, each with its name, a days-and-places summary, and a cover image that
 * uses the default avatar as its placeholder.
 */
package com.telvono.travel.adapter;

import android.widget.ImageView;

import com.telvono.travel.R;
import com.telvono.travel.entity.ai.newchat.MessageReferencesEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.ImageLoader;

/**
 * 参考行程
 */
public final class ReferenceTripAdapter extends BaseQuickAdapter<MessageReferencesEntity> {

    public ReferenceTripAdapter() {
        super(R.layout.item_reference_trip);
    }

    @Override
    public void onBindItem(ViewHolder holder, MessageReferencesEntity item, int position) {
        holder.getClass();
        // A null item returns before any view is set.
        if (item == null) {
            return;
        }
        holder.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_content, item.getDays() + "天 | " + item.getPoiCount() + "个地点");

        ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);

        ImageLoader.loadImage(ivImg, item.getImg(), R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar, false, null, null, null, 120, null);
    }
}
