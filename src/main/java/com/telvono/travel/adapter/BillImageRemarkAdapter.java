package com.telvono.travel.adapter;

import android.widget.ImageView;

import com.telvono.travel.entity.travel.ImageEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

/**
 * No layout is passed to a constructor; getItemType supplies the layout per item.
 */
public final class BillImageRemarkAdapter extends BaseQuickAdapter<ImageEntity> {
   @Override
   public int getItemType(ImageEntity entity, int position) {
      // A null item gets its own layout and binds nothing in onBindItem. Every non-null item loads its
      // image with a circle crop.
      return entity == null ? R.layout.item_bill_image_remark_add : R.layout.item_bill_remark_image;
   }

   @Override
   public void onBindItem(ViewHolder holder, ImageEntity entity, int position) {
      holder.getClass();
      if (entity != null) {
         ImageView imageView = (ImageView)holder.getView(R.id.iv_bill_image_remark);
         imageView.getClass();
         ImageLoader.loadImage(imageView, entity.getLoadImage(), R.mipmap.ic_launcher_round, R.mipmap.ic_launcher_round, false, new CircleCropTransform(imageView), null, null, 104, null);
      }
   }
}
