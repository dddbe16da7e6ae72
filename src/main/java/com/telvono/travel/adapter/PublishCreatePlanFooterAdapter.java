/*
 * Shows one fixed footer row from footer_create_plan. getItemCount always returns 1 and the bind
 * sets nothing, so any data is ignored.
 */
package com.telvono.travel.adapter;

import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

public final class PublishCreatePlanFooterAdapter extends BaseQuickAdapter<String> {
  public PublishCreatePlanFooterAdapter() {
    super(R.layout.footer_create_plan);
  }

  @Override
  public int getItemCount() {
    return 1;
  }

  @Override
  public void onBindItem(ViewHolder holder, String item, int position) {
  }
}
