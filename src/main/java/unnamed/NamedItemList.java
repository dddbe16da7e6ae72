/*
 * Keeps a name with a growable list of ItemEntry values added one at a time; getItems returns the
 * backing list itself.
 */
package unnamed;

import java.util.ArrayList;

public class NamedItemList {
    public final ArrayList items;
    public final String name;

    public NamedItemList(String str) {
        this.items = new ArrayList();
        this.name = str;
    }

    public String getName() {
        return this.name;
    }

    public void addItem(ItemEntry item) {
        this.items.add(item);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public Iterable getItems() {
        return this.items;
    }

    public NamedItemList() {
        // The no-argument form uses an empty name.
        this("");
    }
}
