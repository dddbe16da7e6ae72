/*
 * List adapter whose snapshots wrap the adapter's current items in an ItemSnapshot.
 */
package unnamed;

import java.util.List;

public class ItemListSource extends BaseListAdapter {

    public ItemListSource(List list) {
        super(list);
    }

    @Override
    public ItemSnapshot createSnapshot() {
        return new ItemSnapshot(this.items);
    }
}
