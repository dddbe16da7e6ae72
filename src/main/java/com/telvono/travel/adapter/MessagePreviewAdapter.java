package com.telvono.travel.adapter;

import com.telvono.travel.entity.message.MessagePreview;
import com.telvono.travel.entity.message.UserMessageEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

public final class MessagePreviewAdapter extends BaseQuickAdapter<MessagePreview> {

    public MessagePreviewAdapter() {
        super(2131493343);
    }

    @Override
    public void onBindItem(ViewHolder holder, MessagePreview item, int position) {
        if (item == null) return;

        // Unread counts above 99 show as "99+": 150 gives "99+", 99 gives "99". The badge flag is
        // true only for a count above 0.
        holder.setImageResource(2131296877, item.getMessageType() == 1
                        ? 2131690035 : 2131690039)
                .setText(2131298688, item.getTitle())
                .setText(2131298495, item.getUnReadNum() > 99
                        ? "99+" : String.valueOf(item.getUnReadNum()))
                .setVisible(2131298495, item.getUnReadNum() > 0);

        // Without a last message, null is passed for both the preview text and the time.
        UserMessageEntity lastMessage = item.getLastMessage();
        holder.setText(2131298248, lastMessage != null ? lastMessage.getPreviewContent() : null);

        lastMessage = item.getLastMessage();
        holder.setText(2131298681, lastMessage != null ? lastMessage.getTime() : null);
    }
}
