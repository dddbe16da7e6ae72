/*
 * isEnabled reports true on every call, with no condition or state.
 */
package unnamed;

public abstract class DefaultFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
