package com.telvono.travel.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvono.travel.entity.message.UserMessageEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.ImageLoader;
import unnamed.ListUtils;

public final class MessageInfoAdapter extends BaseQuickAdapter<UserMessageEntity> {

    public MessageInfoAdapter() {
        super(2131493342);
    }

    @Override
    public void onBindItem(final ViewHolder holder, UserMessageEntity item, int position) {
        if (null == item) return;
        // The Context is fetched once and reused for getContentString below.
        Context context = getContext2();
        // messageType 2 and 1 each drive their own view flag, and an unread flag is true only when
        // the item is unread and the type matches. Business types 1000 and 1002 set the icon flag,
        // with 1000 taking its own drawable. Types 2103, 2000 and 2500 clear the flag for the view
        // with id 2131298306.
        holder.setVisible(2131296873, item.getMessageType() == 2)
                .setText(2131298454, item.getTitle())
                .setVisible(2131296922, ListUtils.asList(new Integer[]{1000, 1002}).contains(item.getBusinessType()))
                .setImageResource(2131296922, item.getBusinessType() == 1000 ? 2131690036 : 2131690033)
                .setText(2131298681, item.getTime())
                .setVisible(2131297040, item.getMessageType() == 1)
                .setVisible(2131298306, !ListUtils.asList(new Integer[]{2103, 2000, 2500}).contains(item.getBusinessType()))
                .setVisible(2131298837, !item.isRead() && item.getMessageType() == 2)
                .setVisible(2131298838, !item.isRead() && item.getMessageType() == 1);

        TextView contentTv = (TextView) holder.getView(2131298248);
        item.getContentString(context).into(contentTv);

        ImageView ivAvatar = (ImageView) holder.getView(2131297040);
        Integer placeholder = 2131689792;
        // The avatar goes into the same view whose flag depends on messageType 1.
        ImageLoader.loadWithOptions(ivAvatar, item.getAvatar(), placeholder, placeholder, false, null, null, null, 120, null);
    }
}
