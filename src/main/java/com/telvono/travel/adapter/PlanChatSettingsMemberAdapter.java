package com.telvono.travel.adapter;

import android.widget.ImageView;

import com.telvono.travel.entity.user.PlanMemberEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.ImageLoader;

public final class PlanChatSettingsMemberAdapter extends BaseQuickAdapter<PlanMemberEntity> {

    public PlanChatSettingsMemberAdapter() {
        super(2131493259);
    }

    @Override
    public void onBindItem(ViewHolder holder, PlanMemberEntity item, int position) {
        // A null member returns early and leaves the recycled row unchanged.
        if (item == null) return;
        holder.setText(2131297390, item.getNickName());
        ImageView avatarImage = (ImageView) holder.getView(2131296369);
        Integer avatarPlaceholder = 2131689792;
        // One placeholder covers both loading and failure.
        ImageLoader.load(avatarImage, item.getAvatar(), avatarPlaceholder, avatarPlaceholder,
                false, null, null, null, 120, null);
    }
}
