package com.telvono.travel.adapter;

import com.telvono.travel.entity.ai.AiChatHistoryEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 rows show only a title. Type 1 rows are styled as selected when their conversation id
 * equals selectedConversationId. Other types set nothing.
 */
public final class AiChatHistoryAdapter extends BaseQuickAdapter<AiChatHistoryEntity> {
   public String selectedConversationId;

   public AiChatHistoryAdapter() {
      this.selectedConversationId = "";
   }

   @Override
   public int getItemType(AiChatHistoryEntity item, int position) {
      item.getClass();
      return item.getType() == 0 ? 2131493284 : 2131493283;
   }

   @Override
   public void onBindItem(ViewHolder holder, AiChatHistoryEntity item, int position) {
      holder.getClass();
      item.getClass();
      switch (item.getType()) {
         case 0:
            holder.setText(2131298292, item.getTitle());
            break;
         case 1:
            boolean selected = Intrinsics.areEqual(item.getConversationId(), this.selectedConversationId);
            holder.setText(2131298688, item.getTitle()).setBackgroundRes(2131298688, selected ? 2131231228 : 2131231227).setTextColorRes(2131298688, selected ? 2131099725 : 2131099710);
      }

   }

   public final void setSelectedConversationId(String conversationId) {
      conversationId.getClass();
      // Redraws the whole list only when the id actually changes, because both the old and the new
      // row need restyling.
      if (!Intrinsics.areEqual(this.selectedConversationId, conversationId)) {
         this.selectedConversationId = conversationId;
         this.notifyDataSetChanged();
      }

   }
}
