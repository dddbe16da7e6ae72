/*
 * Always throws IllegalArgumentException whose message is the string forms of a, b and c joined; a
 * null argument appears as "null".
 */
package unnamed;

public final class FailureUtils {
   public static void failWith(Object a, Object b, Object c) {
      throw new IllegalArgumentException("" + a + b + c);
   }
}
