/*
 * List adapter whose createAnimator returns an AdapterDelegate built over the adapter's items.
 */
package unnamed;

import java.util.List;

public class ItemListAdapter extends BaseListAdapter {
    public ItemListAdapter(List list) {
        super(list);
    }

    @Override
    public BaseAnimator createAnimator() {
        return new AdapterDelegate(this.items);
    }
}
