/*
 * Binds one user message row. messageType 2 shows the iv_gooh icon and its unread dot, and
 * messageType 1 shows the avatar and its unread dot. businessType 1000 or 1002 shows a type icon:
 * the like icon for 1000 and the accept icon otherwise. businessType 2103, 2000 or 2500 hides the
 * detail view. The content text comes from the entity, built with the context, and is written into
 * the TextView.
 */
package com.telvono.travel.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.travel.entity.message.UserMessageEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import unnamed.ImageLoader;
import unnamed.ListUtils;

public final class MessageInfoAdapter extends BaseQuickAdapter<UserMessageEntity> {

    public MessageInfoAdapter() {
        super(R.layout.item_rlv_message_info);
    }

    @Override
    public void onBindItem(final ViewHolder holder, UserMessageEntity item, int position) {
        if (null == item) return;
        Context context = getContext2();
        // Each unread dot needs both an unread message and the matching messageType, so a message
        // of any other type shows neither dot. The type icon's image is set even when the icon is
        // hidden.
        holder.setVisible(R.id.iv_gooh, item.getMessageType() == 2)
                .setText(R.id.tv_message_title, item.getTitle())
                .setVisible(R.id.iv_message_type, ListUtils.asList(new Integer[]{1000, 1002}).contains(item.getBusinessType()))
                .setImageResource(R.id.iv_message_type, item.getBusinessType() == 1000 ? R.mipmap.ic_message_like : R.mipmap.ic_message_accept)
                .setText(R.id.tv_time, item.getTime())
                .setVisible(R.id.iv_user_avatar, item.getMessageType() == 1)
                .setVisible(R.id.tv_detail, !ListUtils.asList(new Integer[]{2103, 2000, 2500}).contains(item.getBusinessType()))
                .setVisible(R.id.view_read_gooh, !item.isRead() && item.getMessageType() == 2)
                .setVisible(R.id.view_read_user, !item.isRead() && item.getMessageType() == 1);

        TextView contentTv = (TextView) holder.getView(R.id.tv_content);
        item.getContentString(context).into(contentTv);

        ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_user_avatar);
        Integer placeholder = R.mipmap.ic_default_avatar;
        // The avatar is loaded whatever the messageType, even when the avatar view was just hidden
        // for a non-1 type.
        ImageLoader.loadWithOptions(ivAvatar, item.getAvatar(), placeholder, placeholder, false, null, null, null, 120, null);
    }
}
