/*
 * Lists companions' mood records. Each row shows a nickname, an avatar loaded with a circle crop,
 * and a mood icon taken from the record's display mood icon. A blank nickname is replaced by the
 * mood's user id. No constructor passes a layout, so getItemType supplies
 * item_location_mood_partner for every row.
 */
package com.telvono.travel.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telvono.travel.R;
import com.telvono.travel.entity.travel.UserTravelMoodWithMemberEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;
import kotlin.text.StringsKt;

/**
 * 同行人行程情感状态记录 adapter
 */
public final class LocationMoodPartnerAdapter extends BaseQuickAdapter<UserTravelMoodWithMemberEntity> {

    @Override
    public void onBindItem(@NonNull ViewHolder baseViewHolder,
                     @NonNull UserTravelMoodWithMemberEntity item,
                     int position) {
        String nickname = item.getNickName();
        // isBlank also treats whitespace-only names as blank. For example, a nickname of two
        // spaces falls back to getMood().getUserId().
        if (StringsKt.isBlank(nickname)) {
            nickname = item.getMood().getUserId();
        }

        baseViewHolder.setText(R.id.location_mood_tag, nickname);

        ImageView avatarView = (ImageView) baseViewHolder.getView(R.id.cover_view);
        ImageLoader.loadImage(
                avatarView,
                item.getAvatar(),
                R.mipmap.ic_default_avatar,
                R.mipmap.ic_default_avatar,
                false,
                new CircleCropTransform(avatarView),
                null,
                null,
                104,
                null);

        ImageView iconView = (ImageView) baseViewHolder.getView(R.id.mood_icon_view);
        // The mood icon goes through loadIcon with no placeholder or transform, unlike the avatar
        // above.
        ImageLoader.loadIcon(iconView,
                item.getMood().getDisplayMoodIcon(),
                null,
                null,
                null,
                false,
                null,
                null,
                null, null,
                510, null);
    }

    @Override
    public int getItemType(UserTravelMoodWithMemberEntity entity, int position) {
        // Every row uses the same layout, regardless of the item or its position.
        return R.layout.item_location_mood_partner;
    }
}
