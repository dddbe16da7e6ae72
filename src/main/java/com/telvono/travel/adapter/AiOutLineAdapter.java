package com.telvono.travel.adapter;

import com.telvono.travel.entity.ai.AiOutLineEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.List;

public final class AiOutLineAdapter extends BaseQuickAdapter<AiOutLineEntity> {
   @Override
   public void z(ViewHolder holder, AiOutLineEntity item, int position) {
      holder.getClass();
      item.getClass();
      holder.o(2131298304, item.getOutLine()).i(2131296454, item.isChecked()).p(2131298304, item.isChecked() ? 2131099725 : 2131099710);
   }

   @Override
   public void A(ViewHolder holder, AiOutLineEntity item, int position, List payloads) {
      holder.getClass();
      payloads.getClass();
      super.A(holder, item, position, payloads);
      // These payloads apply fixed states instead of reading item.isChecked(). The sender must
      // update the item to match, or a later full bind reverts them. super.A runs first.
      if (payloads.contains("checked")) {
         holder.i(2131296454, true).p(2131298304, 2131099725);
      } else if (payloads.contains("unChecked")) {
         holder.i(2131296454, false).p(2131298304, 2131099710);
      }

   }

   public AiOutLineAdapter() {
      super(2131493181);
   }
}
