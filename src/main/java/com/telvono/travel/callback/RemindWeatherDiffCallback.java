/*
 * List diff rules for weather reminder rows. The id identifies a row, and content matches when id,
 * plan id, plan name and enabled flag agree. forceChanged makes every content comparison report a
 * change.
 */
package com.telvono.travel.callback;

import androidx.annotation.NonNull;

import com.telvono.travel.entity.remind.RemindWeatherEntity;
import com.evretec.library.recyclerview.diff.BaseDiffCallback;

import java.util.List;
import java.util.Objects;


/**
 * 行程天气提醒列表 diff 回调，判断列表数据是否变化
 */
public final class RemindWeatherDiffCallback extends BaseDiffCallback<RemindWeatherEntity> {
    /**
     * When true, isContentSame returns false for every pair, so all matched rows rebind.
     */
    public final boolean forceChanged;

    public RemindWeatherDiffCallback(@NonNull List<RemindWeatherEntity> oldList, boolean forceChanged) {
        super(oldList);
        this.forceChanged = forceChanged;
    }

    @Override
    public boolean isItemSame(@NonNull Object oldObject, @NonNull Object newObject) {
        RemindWeatherEntity oldItem = (RemindWeatherEntity) oldObject, newItem = (RemindWeatherEntity) newObject;
        return Objects.equals(oldItem.getId(), newItem.getId());
    }

    /**
     * Only those four fields are compared, so a change in any other field leaves the row reported
     * as unchanged and not rebound.
     */
    @Override
    public boolean isContentSame(@NonNull Object oldObject, @NonNull Object newObject) {
        RemindWeatherEntity oldItem = (RemindWeatherEntity) oldObject, newItem = (RemindWeatherEntity) newObject;
        if (forceChanged) {
            return false;
        } else if (!Objects.equals(newItem.getId(), oldItem.getId())) {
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
