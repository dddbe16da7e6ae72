package com.telvono.travel.adapter;

import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.entity.appwidget.WidgetBase;

/**
 * The widget catalogue on the widget home page: one row per widget, its preview image and its
 * name.
 */
public final class WidgetPreviewAdapter extends BaseQuickAdapter<WidgetBase> {

   public WidgetPreviewAdapter() {
      super(2131493432);
   }

   @Override
   public void onBindItem(ViewHolder holder, WidgetBase item, int position) {
      holder.setImageResource(2131299666, item.getPreviewResource());
      holder.setText(2131299152, item.getName());
   }
}
