/*
 * isEnabled returns true unconditionally and reads no state or configuration.
 */
package unnamed;

public abstract class DefaultFeatureToggles {

    public static boolean isEnabled() {
        return true;
    }
}
