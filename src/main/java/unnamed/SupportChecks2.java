/*
 * Support check whose isSupported returns true on every call and takes no input.
 */
package unnamed;

public abstract class SupportChecks2 {
   public static boolean isSupported() {
      return true;
   }
}
