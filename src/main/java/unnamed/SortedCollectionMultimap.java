/*
 * Narrows the inherited backing map, key set and map view to sorted types by casting, relying on
 * the SortedMap given to the constructor; key sets come from createMaybeNavigableKeySet.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public abstract class SortedCollectionMultimap extends com.google.common.collect.i {
   public SortedCollectionMultimap(SortedMap map) {
      super(map);
   }

   @Override
   public SortedMap<Object, Collection<Object>> backingMap() {
      return (SortedMap) super.backingMap();
   }

   public SortedSet sortedKeySet() {
      return (SortedSet) super.keySet();
   }

   public SortedMap asSortedMap() {
      return (SortedMap) super.asMap();
   }

   @Override
   public Set<Object> createKeySet() {
      return this.createMaybeNavigableKeySet();
   }
}
