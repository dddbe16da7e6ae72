/*
 * Shows one fixed topic header row. getItemCount always returns 1 and the bind sets nothing, so
 * the data list is ignored.
 */
package com.telvono.travel.adapter;

import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

public final class PublishCreateTopicHeaderAdapter extends BaseQuickAdapter<String> {
  public PublishCreateTopicHeaderAdapter() {
    super(R.layout.layout_header_publish_create_topic);
  }

  @Override
  public int getItemCount() {
    return 1;
  }

  @Override
  public void onBindItem(ViewHolder holder, String item, int position) {
  }
}
