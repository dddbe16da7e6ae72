package com.telvono.travel.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telvono.travel.R;
import com.telvono.travel.entity.user.PlanMemberEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;

/**
 * 邀请成员列表adapter
 */
public final class InviteMemberAdapter extends BaseQuickAdapter<PlanMemberEntity> {

    /**
     * No constructor passes an id to super. getItemType supplies one id for null entries and another for
     * members.
     */
    /** Position whose item is drawn above its neighbours (the last member shown). */
    private int foregroundPosition = -1;

    public final void setItemForegroundPosition(int position) {
        foregroundPosition = position;
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, PlanMemberEntity infoEntity, int position) {
        holder.itemView.setTranslationZ(position == foregroundPosition ? 1f : 0f);
        // Null entries skip all binding. They still get their own id from getItemType.
        if (infoEntity == null) {
            return;
        }

        ImageView avatarView = (ImageView) holder.getView(R.id.avatar_view);
        ImageLoader.loadImage(
                avatarView,
                infoEntity.getAvatar(),
                R.mipmap.ic_default_avatar,
                R.mipmap.ic_default_avatar,
                false,
                new CircleCropTransform(avatarView),
                null,
                null,
                104,
                null);

        holder.setText(R.id.nick_name_text, infoEntity.getNickName());
    }

    @Override
    public int getItemType(PlanMemberEntity entity, int position) {
        // Only null entries get this id. Every non-null member shares the other one.
        if (entity == null) {
            return R.layout.item_invite_member_add;
        }
        return R.layout.item_invite_member;
    }
}
