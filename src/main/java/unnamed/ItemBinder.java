/*
 * Binds one item of type T, with its list position, to the given row view.
 */
package unnamed;

import android.view.View;

public interface ItemBinder<T> {
    void bind(View itemView, T item, int position);
}
