/*
 * Immutable Guava set holding exactly one element, on which membership, hashing, iteration and
 * array copying all act directly.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class e44 extends ImmutableSet {
   public final transient Object element;

   public e44(Object element) {
      // Passes the element through Preconditions2.checkNotNull, and the later unguarded equals,
      // hashCode and toString calls depend on it.
      this.element = Preconditions2.checkNotNull(element);
   }

   @Override
   public ImmutableList asList() {
      return ImmutableList.of(this.element);
   }

   @Override
   public boolean contains(Object other) {
      return this.element.equals(other);
   }

   @Override
   public int copyIntoArray(Object[] destination, int offset) {
      // Writes the single element at offset and returns the next free index, so offset 3 yields 4.
      destination[offset] = this.element;
      return offset + 1;
   }

   @Override
   public final int hashCode() {
      // A set's hash is the sum of its elements' hashes, so for one element it equals that
      // element's hash.
      return this.element.hashCode();
   }

   @Override
   public boolean isPartialView() {
      // This set is not a view over a larger backing structure.
      return false;
   }

   @Override
   public ReadOnlyIterator iterator() {
      return IteratorUtil.singletonIterator(this.element);
   }

   @Override
   public int size() {
      return 1;
   }

   @Override
   public String toString() {
      Object value = this.element;
      return "[" + value.toString() + "]";
   }

   @Override
   public Object writeReplace() {
      return super.writeReplace();
   }
}
