/*
 * Builds an immutable map entry. A null key or null value fails with NullPointerException before
 * the entry is constructed.
 */
package unnamed;

import java.util.Objects;

import java.util.AbstractMap;
import java.util.Map;

public abstract class MapEntries {
   public static <K, V> Map.Entry<K, V> immutableEntry(K key, V value) {
      Objects.requireNonNull(key);
      Objects.requireNonNull(value);
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }

}
