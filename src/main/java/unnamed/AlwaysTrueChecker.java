/*
 * Static helper whose isTrue method returns true unconditionally, with no inputs.
 */
package unnamed;

public abstract class AlwaysTrueChecker {
    public static boolean isTrue() {
        return true;
    }
}
