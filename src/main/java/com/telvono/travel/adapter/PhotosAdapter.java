package com.telvono.travel.adapter;

import android.widget.ImageView;

import com.telvono.travel.entity.lodging.LocationPhotoEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

public final class PhotosAdapter extends BaseQuickAdapter<LocationPhotoEntity> {

    public PhotosAdapter() {
        super(2131493217);
    }

    @Override
    public void onBindItem(ViewHolder holder, LocationPhotoEntity item, int position) {
        // A null item returns early, so a recycled row keeps the photo it showed before.
        if (item == null) return;
        ImageView photoIv = (ImageView) holder.getView(2131296881);
        // One placeholder serves both while loading and on failure, and the photo is cropped to a
        // circle.
        ImageLoader.load(photoIv, item.getUrl(), 2131689889, 2131689889, false, new CircleCropTransform(photoIv), null, null, 104, null);
    }
}
