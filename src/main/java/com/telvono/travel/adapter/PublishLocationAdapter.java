/*
 * Lists destination names as checkable rows. Tapping a row logs an analytics event, flips its
 * CheckEntity and redraws that row. getSelectedValues then collects the checked names in list
 * order, skipping null values.
 */
package com.telvono.travel.adapter;

import android.view.View;

import com.telvono.travel.entity.CheckEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics2;

public final class PublishLocationAdapter extends BaseQuickAdapter<CheckEntity<String>> {
  public PublishLocationAdapter() {
    super(R.layout.item_publish_location);
  }

  /**
   * Changes the item in place and redraws only its position. That rebind re-attaches the click
   * listener, as every bind does.
   */
  public static void toggleChecked(PublishLocationAdapter adapter, View v, CheckEntity item, int position) {
    Analytics2.trackEvent("发布行程", "目的地选择", null, 4, null);
    item.setChecked(!item.isChecked());
    adapter.notifyItemChanged(position);
  }

  @Override
  public void onBindItem(ViewHolder holder, CheckEntity item, int position) {
    if (item != null) {
      String location = (String)item.getValue();
      if (location != null) {
        // Checked rows switch to the gradient background and the checkbox mirrors isChecked. A
        // null location leaves the row unbound, keeping whatever a recycled view last showed.
        holder.setText(R.id.tv_collect_day, location).setChecked(R.id.cb_collect, item.isChecked()).setItemBackgroundRes(!item.isChecked() ? R.drawable.shape_shadow : R.drawable.shape_rectangle_gradient_corner_left_15_black).setOnItemClickListener((v, clicked, pos) -> toggleChecked(this, v, (CheckEntity) clicked, pos));
      }
    }

  }

  public final List getSelectedValues() {
    List values = new ArrayList<>();
    List data = this.getData();
    for (CheckEntity it : (List<CheckEntity>) data) {
      if (it.isChecked()) {
        String value = (String)it.getValue();
        if (value != null) {
          values.add(value);
        }
      }
    }
    return values;
  }
}
