package unnamed;

import android.view.View;

/**
 * Callback invoked with the item view, the item and its position.
 */
public interface ItemBinder {
    void bind(View itemView, Object item, int position);
}
