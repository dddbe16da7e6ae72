/*
 * Binds each location photo entity into the item_location_photo row by loading its URL into the
 * iv_image view with a circle-crop transform, using the same failure icon as both placeholder and
 * error image.
 */
package com.telvono.travel.adapter;

import android.widget.ImageView;

import com.telvono.travel.entity.lodging.LocationPhotoEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

public final class PhotosAdapter extends BaseQuickAdapter<LocationPhotoEntity> {

    public PhotosAdapter() {
        super(R.layout.item_location_photo);
    }

    @Override
    public void onBindItem(ViewHolder holder, LocationPhotoEntity item, int position) {
        // A null entry returns early, leaving the recycled row as it was last bound.
        if (item == null) return;
        ImageView photoIv = (ImageView) holder.getView(R.id.iv_image);
        ImageLoader.load(photoIv, item.getUrl(), R.mipmap.ic_location_detail_failed, R.mipmap.ic_location_detail_failed, false, new CircleCropTransform(photoIv), null, null, 104, null);
    }
}
