/*
 * Shows a palette of colors given as hex strings without a leading '#'. Each one is drawn as a
 * filled oval with a white border, and the row equal to selectedColor is marked with a check.
 */
package com.telvono.travel.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import unnamed.DensityUtils;
import kotlin.text.StringsKt;

public final class AppWidgetColorAdapter extends BaseQuickAdapter<String> {
   public String selectedColor = "";

   public AppWidgetColorAdapter() {
      super(R.layout.item_app_widget_color);
   }

   public final String getSelectedColor() {
      return this.selectedColor;
   }

   public final void setSelectedColor(String color) {
      color.getClass();
      this.selectedColor = color;
   }

   @Override
   public void onBindItem(ViewHolder holder, String color, int position) {
      holder.getClass();
      color.getClass();
      View colorView = holder.getView(R.id.view_color);
      GradientDrawable drawable = new GradientDrawable();
      // A white stroke 3dp wide.
      drawable.setShape(GradientDrawable.OVAL);
      // Prepends '#', so "1E90FF" becomes "#1E90FF"; Color.parseColor throws
      // IllegalArgumentException for text it cannot parse.
      drawable.setColor(Color.parseColor("#" + color));
      drawable.setStroke(DensityUtils.dp2px(this.getContext2(), 3.0F), Color.WHITE);
      colorView.setBackground(drawable);
      // The match ignores case, so "ff8800" checks the row "FF8800". setSelectedColor does not
      // rebind rows by itself.
      holder.setVisible(R.id.iv_checked, StringsKt.equals(color, this.selectedColor, true));
   }
}
