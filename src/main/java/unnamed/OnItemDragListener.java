package unnamed;

import com.evretec.library.recyclerview.viewholder.ViewHolder;

/**
 * Drag events of a draggable adapter; positions are data indexes (headers not counted).
 */
public interface OnItemDragListener {
    void onItemDragStart(ViewHolder holder, Object item, int position);

    void onItemDragMoving(ViewHolder source, int from, ViewHolder target, int to, Object item);

    void onItemDragEnd(ViewHolder holder, Object item, int position);
}
