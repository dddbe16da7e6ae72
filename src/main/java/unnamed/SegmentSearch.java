/*
 * Binary search over the int directory of an okio SegmentedByteString, used to find which segment
 * holds a given byte position.
 */
package unnamed;

import okio.SegmentedByteString;

public abstract class SegmentSearch {
   public static final int binarySearchIndex(int[] array, int value, int fromIndex, int toIndex) {
      int left = fromIndex;
      int right = toIndex - 1;

      while (left <= right) {
         // The unsigned shift keeps the midpoint correct even when left + right overflows int.
         int mid = left + right >>> 1;
         int midValue = array[mid];
         if (midValue < value) {
            left = mid + 1;
            continue;
         }

         if (midValue <= value) {
            return mid;
         }

         right = mid - 1;
      }

      // Not found: encode the insertion point.
      return -left - 1;
   }

   public static final int segmentIndexOf(SegmentedByteString byteString, int pos) {
      // Only the first segments.length directory entries are searched, for pos + 1. Example:
      // directory [3, 8] and pos 3 search for 4, miss with result -2, and ~(-2) gives segment 1.
      int s = binarySearchIndex(byteString.getDirectory$okio(), pos + 1, 0, byteString.getSegments$okio().length);
      return s >= 0 ? s : ~s;
   }
}
