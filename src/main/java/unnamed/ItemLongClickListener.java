package unnamed;

import android.view.View;

/**
 * Row long click: returns true when it consumed the click.
 */
public interface ItemLongClickListener {
    boolean onItemLongClick(View itemView, Object item, int position);
}
