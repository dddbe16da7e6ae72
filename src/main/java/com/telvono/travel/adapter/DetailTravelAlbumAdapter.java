/*
 * Binds album images and supports an optional selection mode. The adapter-wide selectionMode flag
 * decides whether each row shows its check icon and highlight. Each TravelAlbumEntity keeps its
 * own checked flag; getCheckedItems reads those flags and clearSelection resets them.
 * setSelectionMode only stores the flag, so rows already bound keep their look until they are
 * bound again.
 */
package com.telvono.travel.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.travel.TravelAlbumEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.ListUtils2;

public final class DetailTravelAlbumAdapter extends BaseQuickAdapter<TravelAlbumEntity> {
   public boolean selectionMode;

   public DetailTravelAlbumAdapter() {
      super(R.layout.item_detail_album);
   }

   public final void clearSelection() {
      // Only the item flags are reset; selectionMode is left unchanged, and one full refresh then
      // redraws every row.
      Iterator iterator = this.getData().iterator();

      while(iterator.hasNext()) {
         ((TravelAlbumEntity)iterator.next()).setChecked(false);
      }

      this.notifyDataSetChanged();
   }

   @Override
   public void onBindItem(ViewHolder viewHolder, TravelAlbumEntity item, int position) {
      ImageFilterView imageView = (ImageFilterView)viewHolder.getView(R.id.image_view);
      ImageView checkView = (ImageView)viewHolder.getView(R.id.selection_check_view);
      ImageLoader.load$default(imageView, item.getLoadImage(), R.mipmap.others_image_place_holder, R.mipmap.others_image_place_holder, false, null, null, null, 120, null);
      checkView.setVisibility(this.selectionMode ? View.VISIBLE : View.GONE);
      int checkIcon = R.mipmap.ic_radio_checked;
      // The checked icon needs both the item's flag and selection mode, so leaving selection mode
      // shows every row unchecked without clearing any flag.
      if (!item.isChecked() || !this.selectionMode) {
         checkIcon = R.mipmap.ic_radio_unchecked;
      }

      checkView.setImageResource(checkIcon);
      // The overlay follows the same rule: a checked item in selection mode gets lightBlue_a50,
      // and every other row gets black_a30.
      Drawable foreground = ContextCompat.getDrawable(this.getContext2(), item.isChecked() && this.selectionMode ? R.color.lightBlue_a50 : R.color.black_a30);
      imageView.setForeground(foreground);
   }

   @Override
   public void onBindPayload(ViewHolder holder, TravelAlbumEntity item, int position, List payloads) {
      super.onBindPayload(holder, item, position, payloads);
   }

   public final List<TravelAlbumEntity> getCheckedItems() {
      // Flags are read without looking at selectionMode, so items checked earlier are still
      // returned after selection mode is turned off, unless clearSelection has run.
      Collection<TravelAlbumEntity> checkedItems = new ArrayList<>();
      for (Object item : this.getData()) {
         if (((TravelAlbumEntity)item).isChecked()) {
            checkedItems.add((TravelAlbumEntity) item);
         }
      }

      return ListUtils2.toList(checkedItems);
   }

   public final boolean getSelectionMode() {
      return this.selectionMode;
   }

   public final void setSelectionMode(boolean selectionMode) {
      this.selectionMode = selectionMode;
   }
}
