/*
 * Its only method returns true unconditionally, whatever the caller's context.
 */
package unnamed;

public abstract class FeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
