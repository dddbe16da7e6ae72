/*
 * Static helper whose only method returns true on every call.
 */
package unnamed;

public abstract class BooleanUtils {

    public static boolean alwaysTrue()
    {
        return true;
    }
}
