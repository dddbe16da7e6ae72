/*
 * Drag rules for the quick-edit trip list, which mixes day title rows, add rows and ordinary
 * entries. Only ordinary entries move, and only vertically; swipe is off, and this callback never
 * starts a drag on long press. onMoved corrects the drop position around title and add rows. It
 * then moves the entry into the target's day, copies that day's title time onto it, and asks the
 * adapter to move it.
 */
package com.telvono.travel.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.adapter.QuickEditTripAdapter;
import com.telvono.travel.entity.travel.SortDetailEntity;
import com.evretec.library.recyclerview.callback.ItemDragAndSwipeCallback;

import kotlin.jvm.functions.Function0;

/**
 * 快速编辑行程拖拽排序 API
 */
public final class QuickEditTripDragCallBack extends ItemDragAndSwipeCallback {
    public final QuickEditTripAdapter adapter;
    /**
     * Read by getMovementFlags each time a row is checked, and cast to Boolean.
     */
    public final Function0 dragEnabledProvider;

    public QuickEditTripDragCallBack(
            @NonNull QuickEditTripAdapter adapter,
            @NonNull Function0 dragEnabledProvider
    ) {
        super(adapter);
        this.adapter = adapter;
        this.dragEnabledProvider = dragEnabledProvider;
        // Only up and down drags are allowed; swipe flags are zero.
        setDragMoveFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        setSwipeMoveFlags(0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    /**
     * A move is allowed only from a row that is neither a title nor an add row, onto a position
     * that holds an item.
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        int from = source.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        // NO_POSITION is for holders that are not bound to an adapter position at that moment.
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
            return false;
        }
        SortDetailEntity item = adapter.getItem(from);
        if (item == null) {
            return false;
        } else if (item.isTitle() || item.isAdd()) {
            return false;
        } else {
            return adapter.getItem(to) != null;
        }
    }

    /**
     * Uses exactly the onMove rule, so drop targets match move targets.
     */
    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        return onMove(recyclerView, current, target);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // NO_POSITION becomes null, so an unbound holder gets no item lookup and zero flags.
        Integer position = viewHolder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            position = null;
        }
        SortDetailEntity item = position == null ? null : adapter.getItem(position);
        if ((Boolean) dragEnabledProvider.invoke() && item != null && !item.isTitle() && !item.isAdd()) {
            return super.getMovementFlags(recyclerView, viewHolder);
        }
        return makeMovementFlags(0, 0);
    }

    /**
     * Example list: 0 title day 1, 1 A, 2 B, 3 title day 2, 4 C, 5 add row. Dragging B down onto 3
     * keeps endPos 3, so B gets day 2 and that title's time and the adapter moves it from 2 to 3.
     * Dragging C up onto 3 makes endPos 4, equal to fromPos, so nothing happens. Dragging C down
     * onto 5 makes endPos 4, which also changes nothing.
     */
    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        int endPos = toPos;
        // 获取移动起点与终点的数据
        SortDetailEntity fromEntity = adapter.getItem(fromPos);
        if (fromEntity == null) {
            return;
        }
        SortDetailEntity toEntity = adapter.getItem(endPos);
        if (toEntity == null) {
            return;
        }
        if (toEntity.isTitle()) {
            // 终点为标题且向前移动时，落在标题之后
            if (fromPos > endPos) {
                endPos++;
            }
        } else if (toEntity.isAdd() && fromPos < endPos) {
            endPos--;
        }
        // 判断是否发生了位置变化，未变化则不做任何处理
        if (endPos == fromPos) {
            return;
        }
        // 更新天数
        fromEntity.setDay(toEntity.getDay());
        // 遍历寻找目标天的天数标题，取其时间
        SortDetailEntity titleEntity = null;
        for (Object o : adapter.getData()) {
            SortDetailEntity e = (SortDetailEntity) o;
            if (e.isTitle() && e.getDay() == toEntity.getDay()) {
                titleEntity = e;
                break;
            }
        }
        fromEntity.setTime(titleEntity == null ? 0 : titleEntity.getTime());
        // 移动到新位置
        adapter.onItemDragMoving(recyclerView, viewHolder, fromPos, target, endPos);
    }
}
