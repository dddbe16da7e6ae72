package com.telvono.travel.adapter;

import android.widget.ImageView;

import com.telvono.travel.entity.travel.ImageEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

/**
 * No layout is passed to a constructor; S supplies the layout per item.
 */
public final class BillImageRemarkAdapter extends BaseQuickAdapter<ImageEntity> {
   @Override
   public int getItemType(ImageEntity entity, int position) {
      // A null item gets its own layout and binds nothing in z. Every non-null item loads its
      // image with a circle crop.
      return entity == null ? 2131493190 : 2131493191;
   }

   @Override
   public void onBindItem(ViewHolder holder, ImageEntity entity, int position) {
      holder.getClass();
      if (entity != null) {
         ImageView imageView = (ImageView)holder.getView(2131296811);
         imageView.getClass();
         ImageLoader.loadImage(imageView, entity.getLoadImage(), 2131689867, 2131689867, false, new CircleCropTransform(imageView), null, null, 104, null);
      }
   }
}
