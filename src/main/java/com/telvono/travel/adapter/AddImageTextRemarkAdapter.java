/*
 * Binds a list of remark images in which a null entry stands for an add slot. getItemType gives
 * null its own layout id, and onBindItem loads a circle-cropped image only for non-null entries,
 * passing the same placeholder resource in both placeholder positions.
 */
package com.telvono.travel.adapter;

import android.widget.ImageView;

import com.telvono.travel.entity.travel.ImageEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

public final class AddImageTextRemarkAdapter extends BaseQuickAdapter<ImageEntity> {
   @Override
   public void onBindItem(ViewHolder holder, ImageEntity item, int position) {
      holder.getClass();
      // A null item is the add slot; its layout comes from getItemType and has no data to bind, so
      // nothing is set.
      if (item != null) {
         ImageView imageView = (ImageView)holder.getView(R.id.iv_remark_image);
         imageView.getClass();
         Integer placeHolderRes = R.mipmap.ic_load_image_placehodler;
         ImageLoader.load(imageView, item.getLoadImage(), placeHolderRes, placeHolderRes, false, new CircleCropTransform(imageView), null, null, 104, null);
      }
   }

   @Override
   public int getItemType(ImageEntity item, int position) {
      // Null must get its own id here, in step with the null check in onBindItem.
      return item == null ? R.layout.item_remark_image_add : R.layout.item_remark_image;
   }
}
