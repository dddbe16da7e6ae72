/*
 * Wraps a list of Canvas2 elements and picks an adapter strategy from whether its first element is
 * standalone.
 */
package unnamed;

import java.util.List;

public class ItemCollection2 implements ItemCollection {
    public final List items;

    public ItemCollection2(List list) {
        this.items = list;
    }

    @Override
    public boolean isSingleItem() {
        return this.items.size() == 1 && ((Canvas2) this.items.get(0)).isStandalone();
    }

    @Override
    public BaseAnimator createStrategy() {
        // Element 0 is read without a size check, so an empty list throws here.
        if (((Canvas2) this.items.get(0)).isStandalone()) {
            return new AdapterDelegate(this.items);
        }
        return new ListAdapterDelegate(this.items);
    }

    @Override
    public List getItems() {
        return this.items;
    }
}
