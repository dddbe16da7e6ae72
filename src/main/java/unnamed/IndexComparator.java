/*
 * Sorts list indices so that rounding adjustments reach one chosen index first.
 */
package unnamed;

import java.util.Comparator;

// Orders the selected index before all other indices.
public final class IndexComparator implements Comparator {
   public final int selectedIndex;

   public IndexComparator(int selectedIndex) {
      this.selectedIndex = selectedIndex;
   }

   @Override
   public final int compare(Object a, Object b) {
      // Maps the selected index to key 0 and every other index to 1, so all non-selected indices
      // tie.
      return ComparisonUtils.compare(((Number) a).intValue() == this.selectedIndex ? 0 : 1, ((Number) b).intValue() == this.selectedIndex ? 0 : 1);
   }
}
