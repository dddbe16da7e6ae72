/*
 * Lists chat history with two row kinds chosen by type. Type 0 rows are date headers showing the
 * title. Type 1 rows are conversations whose title gets the selected background and color when its
 * conversation id equals selectedConversationId. Changing the selection through
 * setSelectedConversationId redraws the whole list.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.entity.ai.AiChatHistoryEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;
import java.util.Objects;


public final class AiChatHistoryAdapter extends BaseQuickAdapter<AiChatHistoryEntity> {
   /**
    * Compared with Objects.equals against each conversation row's id during binding.
    */
   public String selectedConversationId;

   public AiChatHistoryAdapter() {
      this.selectedConversationId = "";
   }

   @Override
   public int getItemType(AiChatHistoryEntity item, int position) {
      item.getClass();
      // Every type other than 0 gets the conversation layout, but onBindItem binds only types 0
      // and 1, so rows of any other type get no text.
      return item.getType() == 0 ? R.layout.item_rlv_ai_chat_history_date : R.layout.item_rlv_ai_chat_history;
   }

   @Override
   public void onBindItem(ViewHolder holder, AiChatHistoryEntity item, int position) {
      holder.getClass();
      item.getClass();
      switch (item.getType()) {
         case 0:
            holder.setText(R.id.tv_date, item.getTitle());
            break;
         case 1:
            boolean selected = Objects.equals(item.getConversationId(), this.selectedConversationId);
            holder.setText(R.id.tv_title, item.getTitle()).setBackgroundRes(R.id.tv_title, selected ? 2131231228 : R.drawable.splash_logo).setTextColorRes(R.id.tv_title, selected ? 2131099725 : 2131099710);
      }

   }

   public final void setSelectedConversationId(String conversationId) {
      conversationId.getClass();
      // Setting the same id again does nothing and skips a redraw. A different id refreshes every
      // row, since both the previously selected row and the newly selected row must restyle.
      if (!Objects.equals(this.selectedConversationId, conversationId)) {
         this.selectedConversationId = conversationId;
         this.notifyDataSetChanged();
      }

   }
}
