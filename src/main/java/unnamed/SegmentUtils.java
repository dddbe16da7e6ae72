/*
 * Helpers built around the marker returned by Placeholder.closed(). isClosed compares against it
 * by identity, and asSegment casts any other object to Segment.
 */
package unnamed;

public abstract class SegmentUtils {
   public static Object identity(Object o) {
      return o;
   }

   public static final Segment asSegment(Object obj) {
      if (obj == Placeholder.closed()) {
         CoroutineErrors.fail("Does not contain segment");
         return null;
      }
      return (Segment) obj;
   }

   public static final boolean isClosed(Object obj) {
      return obj == Placeholder.closed();
   }
}
