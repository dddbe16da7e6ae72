/*
 * Binds plan members into the settings list. Each row's name comes from the nickname, and the
 * avatar loads with the default avatar as placeholder and error image.
 */
package com.telvono.travel.adapter;

import android.widget.ImageView;

import com.telvono.travel.entity.user.PlanMemberEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import unnamed.ImageLoader;

public final class PlanChatSettingsMemberAdapter extends BaseQuickAdapter<PlanMemberEntity> {

    public PlanChatSettingsMemberAdapter() {
        super(R.layout.item_plan_chat_settings_member);
    }

    @Override
    public void onBindItem(ViewHolder holder, PlanMemberEntity item, int position) {
        // A null member returns early and leaves the row as last bound.
        if (item == null) return;
        holder.setText(R.id.name, item.getNickName());
        ImageView avatarImage = (ImageView) holder.getView(R.id.avatar);
        Integer avatarPlaceholder = R.mipmap.ic_default_avatar;
        ImageLoader.load(avatarImage, item.getAvatar(), avatarPlaceholder, avatarPlaceholder,
                false, null, null, null, 120, null);
    }
}
