/*
 * Shows topic cover images from plain URL strings in item_home_topic rows. Each URL is loaded into
 * the city_icon view with a circle-crop transform, and the default avatar serves as placeholder
 * and error image.
 */
package com.telvono.travel.adapter;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.telvono.travel.R;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

/**
 * 热门话题adapter
 */
public final class HotTopicAdapter extends BaseQuickAdapter<String> {

    public HotTopicAdapter() {
        super(R.layout.item_home_topic);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, String url, int position) {
        // A null URL returns before the loader runs, so no image request starts for that row.
        if (url == null) {
            return;
        }

        // 设置图片
        ImageFilterView coverView = (ImageFilterView) holder.getView(R.id.city_icon);
        ImageLoader.loadImage(
                coverView,
                url,
                R.mipmap.ic_default_avatar,
                R.mipmap.ic_default_avatar,
                false,
                new CircleCropTransform(coverView),
                null,
                null,
                104,
                null);
    }
}
