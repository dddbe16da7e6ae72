/*
 * Drag rules for the smart-create tidy list: any non-title row can be picked up and moved
 * anywhere, with the base callback's direction flags.
 */
package com.telvono.travel.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.adapter.SmartCreateNeatenAdapter;
import com.telvono.travel.entity.smartCreate.SmartNeatenEntity;
import com.evretec.library.recyclerview.callback.ItemDragAndSwipeCallback;

/**
 * 智能创建整理列表拖拽排序 API
 */
public final class SmartCreateItemDragCallBack extends ItemDragAndSwipeCallback {
    public final SmartCreateNeatenAdapter adapter;

    public SmartCreateItemDragCallBack(@NonNull SmartCreateNeatenAdapter adapter) {
        super(adapter);
        this.adapter = adapter;
    }

    /**
     * Always allows the move, including onto title rows.
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        return true;
    }

    /**
     * Title rows, and positions where the adapter has no item, get zero flags and cannot be
     * dragged.
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        SmartNeatenEntity item = adapter.getItem(viewHolder.getAdapterPosition());
        if (item != null && !item.isTitle()) {
            return super.getMovementFlags(recyclerView, viewHolder);
        }
        return makeMovementFlags(0, 0);
    }
}
