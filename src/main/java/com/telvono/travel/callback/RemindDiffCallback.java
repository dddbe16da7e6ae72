/*
 * List diff rules for reminder rows. The id identifies a row. Content matches only when id,
 * content, remind time, plan id, plan name and enabled flag all agree. With forceChanged set,
 * every matched row reports changed content and is rebound.
 */
package com.telvono.travel.callback;

import androidx.annotation.NonNull;

import com.telvono.travel.entity.remind.RemindEntity;
import com.evretec.library.recyclerview.diff.BaseDiffCallback;

import java.util.List;
import java.util.Objects;


/**
 * 行程提醒列表 diff 回调，判断列表数据是否变化
 */
public final class RemindDiffCallback extends BaseDiffCallback<RemindEntity> {
    /**
     * Fixed for the whole diff at construction.
     */
    public final boolean forceChanged;

    public RemindDiffCallback(List<RemindEntity> oldList, boolean forceChanged) {
        super(oldList);
        this.forceChanged = forceChanged;
    }

    @Override
    public boolean isItemSame(@NonNull Object oldObject, @NonNull Object newObject) {
        RemindEntity oldItem = (RemindEntity) oldObject, newItem = (RemindEntity) newObject;
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    /**
     * Objects.equals treats two nulls as equal, so a null plan name on both sides counts as
     * unchanged.
     */
    @Override
    public boolean isContentSame(@NonNull Object oldObject, @NonNull Object newObject) {
        RemindEntity oldItem = (RemindEntity) oldObject, newItem = (RemindEntity) newObject;
        if (forceChanged) {
            return false;
        } else if (!Objects.equals(newItem.getId(), oldItem.getId())) {
            return false;
        } else if (!Objects.equals(newItem.getContent(), oldItem.getContent())) {
            return false;
        } else if (newItem.getRemindTime() != oldItem.getRemindTime()) {
            return false;
        } else if (!Objects.equals(newItem.getPlanId(), oldItem.getPlanId())) {
            return false;
        } else if (!Objects.equals(newItem.getPlanName(), oldItem.getPlanName())) {
            return false;
        }else {
            return newItem.getEnabled() == oldItem.getEnabled();
        }
    }
}
