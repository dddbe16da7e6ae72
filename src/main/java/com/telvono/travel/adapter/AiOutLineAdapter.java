/*
 * Shows outline lines with a checkbox whose checked state also picks the text color. The "checked"
 * and "unChecked" payload binds set the checkbox and color directly without reading the item's
 * flag, so the caller must send the payload that matches the item's state.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.entity.ai.AiOutLineEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import java.util.List;

public final class AiOutLineAdapter extends BaseQuickAdapter<AiOutLineEntity> {
   @Override
   public void onBindItem(ViewHolder holder, AiOutLineEntity item, int position) {
      holder.getClass();
      item.getClass();
      holder.setText(R.id.tv_desc, item.getOutLine()).setChecked(R.id.cb, item.isChecked()).setTextColorRes(R.id.tv_desc, item.isChecked() ? 2131099725 : 2131099710);
   }

   @Override
   public void onBindPayload(ViewHolder holder, AiOutLineEntity item, int position, List payloads) {
      holder.getClass();
      payloads.getClass();
      // The base call runs before the payload branches, so the checkbox and color set below are
      // applied last.
      super.onBindPayload(holder, item, position, payloads);
      // "checked" wins when a payload list holds both keys; a list with neither changes nothing
      // beyond the base call.
      if (payloads.contains("checked")) {
         holder.setChecked(R.id.cb, true).setTextColorRes(R.id.tv_desc, 2131099725);
      } else if (payloads.contains("unChecked")) {
         holder.setChecked(R.id.cb, false).setTextColorRes(R.id.tv_desc, 2131099710);
      }

   }

   public AiOutLineAdapter() {
      super(R.layout.item_ai_out_line);
   }
}
