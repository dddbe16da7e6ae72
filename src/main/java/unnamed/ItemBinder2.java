package unnamed;

import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.List;

/**
 * Bind listener of an adapter: called for every data row before the adapter's own onBindItem.
 */
public interface ItemBinder2<T> {
    void onBind(ViewHolder holder, T item, int position);

    /**
     * Partial rebind with payloads; does nothing unless overridden.
     */
    default void onBindPayload(ViewHolder holder, T item, int position, List payloads) {
    }
}
