package unnamed;

import android.view.View;

/**
 * Row long click: returns true when it consumed the click.
 */
public interface ItemLongClickListener<T> {
    boolean onItemLongClick(View itemView, T item, int position);
}
