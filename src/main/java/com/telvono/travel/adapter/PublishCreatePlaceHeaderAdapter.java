/*
 * Shows one fixed header row straight from its layout. getItemCount always returns 1 and the bind
 * sets nothing, so the data list has no effect.
 */
package com.telvono.travel.adapter;

import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

public final class PublishCreatePlaceHeaderAdapter extends BaseQuickAdapter<String> {
  public PublishCreatePlaceHeaderAdapter() {
    super(R.layout.layout_header_publish_create_place_title);
  }

  @Override
  public int getItemCount() {
    return 1;
  }

  @Override
  public void onBindItem(ViewHolder holder, String item, int position) {
  }
}
