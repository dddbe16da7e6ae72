/*
 * Singleton Status value whose string form is "Active".
 */
package unnamed;

public final class ActiveStatus implements Status {
   public static final ActiveStatus INSTANCE = new ActiveStatus();

   @Override
   public String toString() {
      return "Active";
   }
}
