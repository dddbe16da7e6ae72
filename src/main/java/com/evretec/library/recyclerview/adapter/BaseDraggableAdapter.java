/*
 * Adds drag-to-reorder and swipe-to-remove handling on top of UniversalAdapter. Touch callbacks
 * pass in raw adapter positions, which are turned into data positions by subtracting the header
 * count before items are read or moved. Drag work is gated by dragEnabled and swipe work by
 * swipeEnabled. Each enabled drag step is reported to an optional OnItemDragListener, with holders
 * cast unchecked to VH.
 */
package com.evretec.library.recyclerview.adapter;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.OnItemDragListener;

public abstract class BaseDraggableAdapter<T, VH extends ViewHolder>
        extends UniversalAdapter<T, ViewHolder> {
    public OnItemDragListener dragListener;
    /**
     * Holds the item removed by the last swipe until onItemDragReset clears it.
     */
    public Object draggingItem;
    public boolean dragEnabled = false;
    public boolean swipeEnabled = false;

    public BaseDraggableAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseDraggableAdapter() {
    }

    /**
     * Reads the item before swapping, so the listener receives the item being dragged, not the one
     * it displaced.
     */
    public void onItemDragMoving(RecyclerView recyclerView, RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        if (!dragEnabled) {
            return;
        }
        int headerCount = getHeaderCount();
        int fromPosition = from - headerCount;
        int toPosition = to - headerCount;
        @SuppressWarnings("unchecked")
        T item = getItem(fromPosition);
        // The list only changes when both data positions are valid, but the listener is told of
        // the move either way.
        boolean swap = fromPosition != toPosition;
        if (swap) {
            if (isDataPosition(fromPosition) && isDataPosition(toPosition)) {
                swapItems(fromPosition, toPosition);
                notifyItemMoved(from, to);
                // Rebinds the rows between the two positions; from=2, to=5 gives start 2 and count
                // 3, while from=5, to=2 gives start 3 and count 3.
                notifyItemRangeChanged(from < to ? from : to + 1, Math.abs(to - from));
            }
        }

        if (dragListener != null) {
            dragListener.onItemDragMoving((VH) source, fromPosition, (VH) target, toPosition, item);
        }
    }

    public void onItemDragStart(RecyclerView.ViewHolder holder) {
        if (!dragEnabled || dragListener == null) {
            return;
        }
        // getDataPosition converts the holder's adapter position into an index into the data list.
        int pos = getDataPosition(holder);
        @SuppressWarnings("unchecked")
        T item = getItem(pos);
        dragListener.onItemDragStart((VH) holder, item, pos);
    }

    public void onItemDragReset(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        draggingItem = null;
    }

    public void onItemSwipeReset(RecyclerView.ViewHolder holder) {

    }

    /**
     * The item is removed as soon as the swipe starts, and kept in draggingItem.
     */
    public void onItemSwipeStart(RecyclerView.ViewHolder holder) {
        if (!swipeEnabled) {
            return;
        }
        int pos = getDataPosition(holder);
        if (isDataPosition(pos)) {
            // Remember the swiped item, then drop it from the list
            @SuppressWarnings("unchecked")
            T item = getItem(pos);
            draggingItem = item;
            removeAt(pos);
        }
    }

    public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder holder, float dX, float dY, boolean isCurrentlyActive) {

    }

    public BaseDraggableAdapter setItemDragListener(OnItemDragListener dragListener) {
        this.dragListener = dragListener;
        return this;
    }

    public BaseDraggableAdapter disableDragItem() {
        this.dragEnabled = false;
        return this;
    }

    public BaseDraggableAdapter enableDragItem() {
        this.dragEnabled = true;
        return this;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void onItemDragEnd(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        if (!dragEnabled) {
            return;
        }
        // The position is captured now so the posted refresh uses the drop position even if the
        // holder is rebound before it runs.
        final int adapterPosition = holder.getBindingAdapterPosition();
        // The rebind is posted to the RecyclerView's message queue, so it runs after the current
        // callback returns.
        recyclerView.post(() -> refreshItem(adapterPosition));
        if (dragListener != null) {
            int headerCount = getHeaderCount();
            // Data position = adapter position minus headers; with 1 header, adapter position 4
            // gives item 3.
            int pos = adapterPosition - headerCount;
            @SuppressWarnings("unchecked")
            T item = getItem(pos);
            dragListener.onItemDragEnd((VH) holder, item, pos);
        }
    }

    public final void refreshItem(int position) {
        notifyItemChanged(position);
    }

}
