/*
 * Drag rules for the day-sort list: title rows, and positions with no item, get the base
 * callback's flags, while ordinary rows get none.
 */
package com.telvono.travel.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.adapter.SortDayAdapter;
import com.telvono.travel.entity.travel.SortDetailEntity;
import com.evretec.library.recyclerview.callback.ItemDragAndSwipeCallback;

/**
 * 行程排序长按移动拉拽相关 API
 */
public final class SortDayItemDragCallBack extends ItemDragAndSwipeCallback {
    public final SortDayAdapter adapter;

    public SortDayItemDragCallBack(@NonNull SortDayAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    /**
     * Always allows the move; getMovementFlags alone decides which rows can be dragged.
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        return true;
    }

    /**
     * A non-title entry returns zero flags and stays put. A title row, or a position where the
     * adapter returns no item, keeps the base flags.
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        SortDetailEntity entity = adapter.getItem(viewHolder.getAdapterPosition());
        if (entity != null && !entity.isTitle()) {
            return makeMovementFlags(0, 0);
        }
        return super.getMovementFlags(recyclerView, viewHolder);
    }
}
