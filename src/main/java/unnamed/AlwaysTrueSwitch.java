/*
 * Static switch whose isEnabled answer is hard-coded to true, unconditionally.
 */
package unnamed;

public abstract class AlwaysTrueSwitch {
   public static boolean isEnabled() {
      return true;
   }
}
