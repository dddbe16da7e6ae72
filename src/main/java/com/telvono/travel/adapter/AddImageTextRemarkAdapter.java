package com.telvono.travel.adapter;

import android.widget.ImageView;

import com.telvono.travel.entity.travel.ImageEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

public final class AddImageTextRemarkAdapter extends BaseQuickAdapter<ImageEntity> {
   @Override
   public void onBindItem(ViewHolder holder, ImageEntity item, int position) {
      holder.getClass();
      // Null entries are allowed in the data and are skipped here, so they never load an image.
      if (item != null) {
         ImageView imageView = (ImageView)holder.getView(2131296967);
         imageView.getClass();
         Integer placeHolderRes = 2131689880;
         ImageLoader.load(imageView, item.getLoadImage(), placeHolderRes, placeHolderRes, false, new CircleCropTransform(imageView), null, null, 104, null);
      }
   }

   @Override
   public int getItemType(ImageEntity item, int position) {
      // Null must get its own id here, in step with the null check in z.
      return item == null ? 2131493279 : 2131493278;
   }
}
