/*
 * Reports support unconditionally: isSupported always returns true.
 */
package unnamed;

public abstract class SupportChecks {
    public static boolean isSupported() {
        return true;
    }
}
