/*
 * Drag rules for the newer smart-create tidy list, which has title and route rows. Only rows that
 * are neither title nor route move, and only vertically with swipe off. Long press starts a drag
 * only while dragEnabledProvider and the base callback both allow it. onMoved shifts an upward
 * drop onto a title so the row lands just below it.
 */
package com.telvono.travel.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.adapter.SmartCreateNeatenNewAdapter;
import com.telvono.travel.entity.smartCreate.SmartNeatenEntity;
import com.evretec.library.recyclerview.callback.ItemDragAndSwipeCallback;

import kotlin.jvm.functions.Function0;

/**
 * 智能创建整理列表（新版）拖拽排序 API
 */
public final class SmartCreateNeatenNewItemDragCallBack extends ItemDragAndSwipeCallback {
    public final SmartCreateNeatenNewAdapter adapter;
    /**
     * Cast to Boolean and read only in isLongPressDragEnabled; getMovementFlags does not check it.
     */
    public final Function0 dragEnabledProvider;

    public SmartCreateNeatenNewItemDragCallBack(
            @NonNull SmartCreateNeatenNewAdapter adapter,
            @NonNull Function0 dragEnabledProvider
    ) {
        super(adapter);
        this.adapter = adapter;
        this.dragEnabledProvider = dragEnabledProvider;
        // Only up and down drags; swipe flags are zero.
        setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        setSwipeMoveFlags(0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return (Boolean) dragEnabledProvider.invoke() && super.isLongPressDragEnabled();
    }

    /**
     * The source must be a plain row. The target may be a title but not a route row, and it must
     * hold an item.
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        int from = source.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        // Unbound holders never take part in a move.
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
            return false;
        }
        SmartNeatenEntity fromEntity = adapter.getItem(from);
        SmartNeatenEntity toEntity = adapter.getItem(to);
        return fromEntity != null && !fromEntity.isTitle()
                && !fromEntity.isRoute()
                   && toEntity != null && !toEntity.isRoute();
    }

    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        // Uses exactly the onMove rule for drop targets.
        return onMove(recyclerView, current, target);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // An unbound holder maps to null and gets zero flags.
        Integer position = viewHolder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            position = null;
        }
        SmartNeatenEntity item = position == null ? null : adapter.getItem(position);
        if (item != null && !item.isTitle() && !item.isRoute()) {
            return super.getMovementFlags(recyclerView, viewHolder);
        }
        return makeMovementFlags(0, 0);
    }

    /**
     * Example: title at 3, a row at 5 dragged up onto 3; the adapter moves it to 4, directly under
     * the title. A downward drop onto a title, or any drop onto a non-title row, goes through the
     * base move unchanged.
     */
    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        SmartNeatenEntity toPosEntity = adapter.getItem(toPos);
        if (toPosEntity != null && toPosEntity.isTitle() && fromPos > toPos) {
            // 终点为标题且向前移动时，落在标题之后
            adapter.onItemDragMoving(recyclerView, viewHolder, fromPos, target, toPos + 1);
        } else {
            super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        }
    }
}
