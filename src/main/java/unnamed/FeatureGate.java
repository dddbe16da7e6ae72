/*
 * isEnabled always returns true; no state or input changes the result.
 */
package unnamed;

public abstract class FeatureGate {
    public static boolean isEnabled() {
        return true;
    }
}
