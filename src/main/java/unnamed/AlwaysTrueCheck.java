/*
 * Static check whose isEnabled answer is hard-coded to true, unconditionally.
 */
package unnamed;

public abstract class AlwaysTrueCheck {
   public static boolean isEnabled() {
      return true;
   }
}
