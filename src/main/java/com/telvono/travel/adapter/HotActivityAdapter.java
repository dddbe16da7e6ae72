/*
 * Binds HotActivityResp items into item_hot_activity cards. Each card gets the title, description
 * and topic text, plus a cover image from getAvatar loaded through ImageLoader with a circle-crop
 * transform and the shared load-image placeholder.
 */
package com.telvono.travel.adapter;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.telvono.travel.R;
import com.telvono.travel.entity.find.HotActivityResp;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

/**
 * 热门活动 adapter
 */
public final class HotActivityAdapter extends BaseQuickAdapter<HotActivityResp> {

    public HotActivityAdapter() {
        super(R.layout.item_hot_activity);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, HotActivityResp hotActivityResp, int position) {
        // A null item returns before any text or image is set on the recycled row.
        if (hotActivityResp == null) {
            return;
        }

        holder.setText(R.id.title_text, hotActivityResp.getTitle())
                .setText(R.id.desc_view, hotActivityResp.getDesc())
                .setText(R.id.topic_view, hotActivityResp.getTopic());
        ImageFilterView cover = (ImageFilterView) holder.getView(R.id.cover_view);
        // The placeholder also serves as the error image. The cover uses the avatar URL, not a
        // separate cover field.
        ImageLoader.loadImage(
                cover,
                hotActivityResp.getAvatar(),
                R.mipmap.ic_load_image_placehodler,
                R.mipmap.ic_load_image_placehodler,
                false,
                new CircleCropTransform(cover),
                null,
                null,
                104,
                null);
    }
}
