/*
 * Binds saved-place rows with name, address, rating, check, like and added markers, and a circular
 * photo that uses a placeholder chosen by the entity. Payload rebinds can update the check and
 * like icons without a full bind.
 */
package com.telvono.travel.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.telvono.travel.R;
import com.telvono.travel.entity.collect.CollectLocationReq;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.List;

import unnamed.CircleCropTransform;
import unnamed.ImageLoader;
import unnamed.ResourceUtils;

/**
 * description : 收藏页地点列表。
 */
public final class CollectLocationAdapter extends BaseQuickAdapter<CollectLocationReq> {

    public CollectLocationAdapter() {
        super(R.layout.item_collect_location);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, CollectLocationReq entity, int position) {
        if (entity == null) {
            return;
        }
        // A score of 0 or less puts the literal "暂无" into the rating text instead of a number.
        holder.setText(R.id.tv_title, entity.getName())
                .setText(R.id.tv_address, entity.getAddress())
                .setText(R.id.tv_rating, ResourceUtils.getString(getContext2(), R.string.collect_text_7, entity.getScore() > 0 ? entity.getScore() : "暂无"))
                .setImageResource(R.id.iv_check, entity.isChecked() ? R.mipmap.ic_select : R.mipmap.ic_done)
                .setImageResource(R.id.iv_like, entity.isCollect() ? R.mipmap.ic_likes : R.mipmap.ic_like)
                .setVisible(R.id.iv_added, entity.isAddedPoiId());
        ImageFilterView imageView = (ImageFilterView) holder.getView(R.id.iv_avatar);
        // The entity supplies its own placeholder, used both while loading and on failure.
        ImageLoader.load(imageView, entity.getFirstPhoto(), entity.getAvatarPlaceHolder(), entity.getAvatarPlaceHolder(), false, new CircleCropTransform(imageView), null, null, 104, null);
    }

    /**
     * The check pair and the like pair are tested separately, so one payload list can update both
     * icons; within each pair the positive marker is tested first and wins.
     */
    @Override
    public void onBindPayload(@NonNull ViewHolder holder, @Nullable CollectLocationReq entity, int position, @NonNull List payloads) {
        super.onBindPayload(holder, entity, position, payloads);
        if (payloads.contains("checked")) {
            holder.setImageResource(R.id.iv_check, R.mipmap.ic_select);
        } else if (payloads.contains("unChecked")) {
            holder.setImageResource(R.id.iv_check, R.mipmap.ic_done);
        }
        if (payloads.contains("like")) {
            holder.setImageResource(R.id.iv_like, R.mipmap.ic_likes);
        } else if (payloads.contains("unLike")) {
            holder.setImageResource(R.id.iv_like, R.mipmap.ic_like);
        }
    }
}
