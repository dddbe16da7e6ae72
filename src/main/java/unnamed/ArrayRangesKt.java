/*
 * Helpers for treating a slice of an Object array, from offset for count elements, as a list:
 * equality against a List, a hash code, text output, clearing slots and allocating or resizing
 * backing arrays. The public range methods forward to the matching workers below. No method checks
 * bounds, so callers must keep offset + count within the array, or an
 * ArrayIndexOutOfBoundsException follows.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class ArrayRangesKt {
   public static final boolean rangeEquals(Object[] array, int offset, int count, List<?> list) {
      return rangeEqualsList(array, offset, count, list);
   }

   public static final int rangeHashCode(Object[] array, int offset, int count) {
      return hashRange(array, offset, count);
   }

   public static final String rangeToString(Object[] array, int offset, int count, Collection<?> collection) {
      return rangeToText(array, offset, count, collection);
   }

   public static final void clearAt(Object[] array, int index) {
      array[index] = null;
   }

   /**
    * The range is half-open: fromIndex is cleared and toIndex is not, so equal indices clear
    * nothing.
    */
   public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
      for(int i = fromIndex; i < toIndex; ++i) {
         clearAt(array, i);
      }

   }

   public static final Object[] newArray(int capacity) {
      // A negative capacity is reported through ArgumentErrors and, if that call returns, yields
      // null rather than an array.
      if (capacity >= 0) {
         return new Object[capacity];
      } else {
         ArgumentErrors.report("capacity must be non-negative.");
         return null;
      }
   }

   public static final Object[] copyArray(Object[] array, int newCapacity) {
      return Arrays.copyOf(array, newCapacity);
   }

   public static final boolean rangeEqualsList(Object[] array, int offset, int count, List<?> list) {
      // A size mismatch ends the check before any element is read, so an empty list only matches a
      // count of zero.
      if (count != list.size()) {
         return false;
      } else {
         for(int index = 0; index < count; ++index) {
            // Intrinsics.areEqual compares with equals and treats two nulls as equal, so null
            // slots compare without throwing.
            if (!Intrinsics.areEqual(array[offset + index], list.get(index))) {
               return false;
            }
         }

         return true;
      }
   }

   public static final int hashRange(Object[] array, int offset, int count) {
      int result = 1;

      for(int i = 0; i < count; ++i) {
         Object element = array[offset + i];
         // Same fold as List.hashCode, with null counted as 0; for two elements hashing to 5 and 7
         // the result is (31 + 5) * 31 + 7 = 1123.
         result = result * 31 + (element != null ? element.hashCode() : 0);
      }

      return result;
   }

   public static final String rangeToText(Object[] array, int offset, int count, Collection<?> collection) {
      // Initial capacity is only a size guess of about three characters per element plus the
      // brackets; the builder grows as needed.
      StringBuilder sb = new StringBuilder(count * 3 + 2);
      sb.append("[");

      for(int index = 0; index < count; ++index) {
         if (index > 0) {
            sb.append(", ");
         }

         Object e = array[offset + index];
         // An element that is the collection itself is printed as a marker instead of being
         // appended, which would call its toString and recurse without end.
         if (e == collection) {
            sb.append("(this Collection)");
         } else {
            sb.append(e);
         }
      }

      sb.append("]");
      String text = sb.toString();
      return text;
   }
}
