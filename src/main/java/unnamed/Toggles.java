/*
 * Feature check that always returns true and has no inputs or state.
 */
package unnamed;

public abstract class Toggles {
    public static boolean isEnabled() {
        return true;
    }

}
