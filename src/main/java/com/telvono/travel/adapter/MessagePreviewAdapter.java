/*
 * Shows one row per message category: an interaction or system icon, the title, an unread badge,
 * and the last message's preview text and time.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.entity.message.MessagePreview;
import com.telvono.travel.entity.message.UserMessageEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

public final class MessagePreviewAdapter extends BaseQuickAdapter<MessagePreview> {

    public MessagePreviewAdapter() {
        super(R.layout.item_rlv_message_preview);
    }

    @Override
    public void onBindItem(ViewHolder holder, MessagePreview item, int position) {
        if (item == null) return;

        // The badge caps at "99+", so 150 shows "99+" and 5 shows "5"; it is hidden when the count
        // is zero or negative.
        holder.setImageResource(R.id.iv_icon, item.getMessageType() == 1
                        ? R.mipmap.ic_message_interaction : R.mipmap.ic_message_system)
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_num, item.getUnReadNum() > 99
                        ? "99+" : String.valueOf(item.getUnReadNum()))
                .setVisible(R.id.tv_num, item.getUnReadNum() > 0);

        UserMessageEntity lastMessage = item.getLastMessage();
        // A null last message clears both the content and time fields, so a recycled row shows no
        // stale text.
        holder.setText(R.id.tv_content, lastMessage != null ? lastMessage.getPreviewContent() : null);

        lastMessage = item.getLastMessage();
        holder.setText(R.id.tv_time, lastMessage != null ? lastMessage.getTime() : null);
    }
}
