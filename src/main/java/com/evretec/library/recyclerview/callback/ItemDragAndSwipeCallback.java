/*
 * Connects ItemTouchHelper to a BaseDraggableAdapter: the adapter's switches decide whether
 * long-press drag and swipe are on, and each drag, move, swipe and release is forwarded to the
 * adapter. The dragging flag pairs onSelectedChanged with clearView, so onItemDragEnd runs only
 * after a drag began, while onItemDragReset runs on every release.
 */
package com.evretec.library.recyclerview.callback;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evretec.library.recyclerview.adapter.BaseDraggableAdapter;

/**
 * ItemTouchHelper callback for a BaseDraggableAdapter: long press drags a row when the adapter has
 * dragging enabled, and each move is handed to the adapter, which reorders its list.
 */
public class ItemDragAndSwipeCallback extends ItemTouchHelper.Callback {

    public final BaseDraggableAdapter draggableAdapter;
    /**
     * Set when a drag starts and cleared in clearView.
     */
    public boolean dragging = false;
    /** Drag and swipe directions a subclass sets; -1 keeps the ones the layout manager implies. */
    public int dragMoveFlags = -1;
    public int swipeMoveFlags = -1;

    public ItemDragAndSwipeCallback(BaseDraggableAdapter adapter) {
        this.draggableAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return draggableAdapter.isDragEnabled();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return draggableAdapter.isSwipeEnabled();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Grids move rows in all four directions, lists only up and down.
        int dragFlags = manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = draggableAdapter.isSwipeEnabled() ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
        // Only -1 means unset, so a subclass that sets 0 turns that movement off.
        if (dragMoveFlags != -1) {
            dragFlags = dragMoveFlags;
        }
        if (swipeMoveFlags != -1) {
            swipeFlags = swipeMoveFlags;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    public void setDragMoveFlags(int dragMoveFlags) {
        this.dragMoveFlags = dragMoveFlags;
    }

    public void setSwipeMoveFlags(int swipeMoveFlags) {
        this.swipeMoveFlags = swipeMoveFlags;
    }

    /**
     * Rows of one view type change places; a header or footer is no target.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning true lets ItemTouchHelper call onMoved, which forwards the positions to the
        // adapter.
        return source.getItemViewType() == target.getItemViewType();
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        // The adapter receives both positions; for example, dragging row 2 over row 3 gives
        // fromPos 2 and toPos 3.
        draggableAdapter.onItemDragMoving(recyclerView, viewHolder, fromPos, target, toPos);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // A swipe selection and a release, which passes a null holder, leave dragging unchanged.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            dragging = true;
            draggableAdapter.onItemDragStart(viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The swiped holder goes to onItemSwipeStart; nothing is removed here.
        draggableAdapter.onItemSwipeStart(viewHolder);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // Only swipe drawing is forwarded; drags are drawn by the base class alone.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            draggableAdapter.onItemSwipeMoving(c, viewHolder, dX, dY, isCurrentlyActive);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Checked and reset here, so a swipe release never calls onItemDragEnd.
        if (dragging) {
            dragging = false;
            draggableAdapter.onItemDragEnd(recyclerView, viewHolder);
        }
        draggableAdapter.onItemDragReset(recyclerView, viewHolder);
    }
}
