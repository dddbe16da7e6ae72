/*
 * Static gate whose isEnabled answer is hard-coded to true, unconditionally.
 */
package unnamed;

public abstract class AlwaysTrueGate {
   public static boolean isEnabled() {
      return true;
   }
}
