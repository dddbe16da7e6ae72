package com.telvono.travel.adapter;

import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;
import com.telvono.travel.entity.appwidget.WidgetBase;

/**
 * The widget catalogue on the widget home page: one row per widget, its preview image and its
 * name.
 */
public final class WidgetPreviewAdapter extends BaseQuickAdapter<WidgetBase> {

   public WidgetPreviewAdapter() {
      super(R.layout.item_widget_preview);
   }

   @Override
   public void onBindItem(ViewHolder holder, WidgetBase item, int position) {
      holder.setImageResource(R.id.preview_image, item.getPreviewResource());
      holder.setText(R.id.detail_text, item.getName());
   }
}
