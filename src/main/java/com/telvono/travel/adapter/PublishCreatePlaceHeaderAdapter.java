package com.telvono.travel.adapter;

import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

/**
 * Fixed header of one row. Nothing is bound, so all content comes from the layout.
 */
public final class PublishCreatePlaceHeaderAdapter extends BaseQuickAdapter<String> {
  public PublishCreatePlaceHeaderAdapter() {
    super(2131493462);
  }

  @Override
  public int getItemCount() {
    return 1;
  }

  @Override
  public void onBindItem(ViewHolder holder, String item, int position) {
  }
}
