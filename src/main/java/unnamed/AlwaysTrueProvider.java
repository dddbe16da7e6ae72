/*
 * Static helper whose isTrue method returns the constant true on every call.
 */
package unnamed;

public abstract class AlwaysTrueProvider {
    public static boolean isTrue() {
        return true;
    }
}
