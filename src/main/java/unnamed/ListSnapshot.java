/*
 * Holds a copied list together with an index and a flag. Equality and hashing use the list and the
 * flag but ignore the index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListSnapshot {

  public final List items;

  public final int index;


  public final boolean flag;

  public ListSnapshot(List items, int index, boolean flag) {
    // Copying keeps later changes to the caller's list out of the snapshot; a null list throws
    // here.
    this.items = new ArrayList<>(items);
    this.index = index;
    this.flag = flag;
  }

  public List getItems() {
    return items;
  }

  public int getIndex() {
    return index;
  }

  /**
   * Compares only the list, ignoring index and flag.
   */
  public boolean matches(List items) {
    return this.items.equals(items);
  }

  /**
   * Snapshots that differ only in index are equal, e.g. the same items and flag with index 0 and
   * index 5.
   */
  @Override public boolean equals(Object other) {
    if (!(other instanceof ListSnapshot)) {
      return false;
    }
    ListSnapshot snapshot = (ListSnapshot) other;
    return items.equals(snapshot.getItems()) && flag == snapshot.flag;
  }

  @Override public int hashCode() {
    int result = items.hashCode();
    // Combines the same two fields that equals uses, so equal snapshots hash alike.
    return Boolean.valueOf(flag).hashCode() ^ result;
  }

  /**
   * Prints only the items, e.g. "{ [a, b] }".
   */
  @Override public String toString() {
    return "{ " + items + " }";
  }

}
