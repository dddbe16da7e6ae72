/*
 * Drag rules for the quick-edit day list. Only title rows can be picked up, and only while
 * dragEnabledProvider returns true. A row whose day is 9999 can neither be picked up nor serve as
 * a move or drop target. Long-press drag needs both the provider and the base callback to allow
 * it.
 */
package com.telvono.travel.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.adapter.QuickEditDayAdapter;
import com.telvono.travel.entity.travel.SortDetailEntity;
import com.evretec.library.recyclerview.callback.ItemDragAndSwipeCallback;

import kotlin.jvm.functions.Function0;

/**
 * 快速编辑天数拖拽排序 API
 */
public final class QuickEditDayDragCallBack extends ItemDragAndSwipeCallback {
    public final QuickEditDayAdapter adapter;
    /**
     * Invoked on every check and cast to Boolean, so it must return a non-null Boolean.
     */
    public final Function0 dragEnabledProvider;

    public QuickEditDayDragCallBack(
            @NonNull QuickEditDayAdapter adapter,
            @NonNull Function0 dragEnabledProvider
    ) {
        super(adapter);
        this.adapter = adapter;
        this.dragEnabledProvider = dragEnabledProvider;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return (Boolean) dragEnabledProvider.invoke() && super.isLongPressDragEnabled();
    }

    /**
     * Refuses a target row whose day is 9999; when there is no item at the target position the
     * move is allowed.
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        SortDetailEntity item = adapter.getItem(target.getAdapterPosition());
        return item == null || item.getDay() != 9999;
    }

    /**
     * Applies the same day-9999 check as onMove, then the base callback's drop rule.
     */
    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        SortDetailEntity item = adapter.getItem(target.getAdapterPosition());
        return (item == null || item.getDay() != 9999)
                   && super.canDropOver(recyclerView, current, target);
    }

    /**
     * Only a title row with a day other than 9999 gets the base flags, and only while the provider
     * says true. Every other case gets zero flags and cannot be dragged.
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        SortDetailEntity item = adapter.getItem(viewHolder.getAdapterPosition());
        if ((Boolean) dragEnabledProvider.invoke() && item != null && item.isTitle() && item.getDay() != 9999) {
            return super.getMovementFlags(recyclerView, viewHolder);
        }
        return makeMovementFlags(0, 0);
    }
}
