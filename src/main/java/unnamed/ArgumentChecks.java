/*
 * Static helper that always throws IllegalArgumentException, whatever value is passed.
 */
package unnamed;

public abstract class ArgumentChecks {

    public static void throwIllegalArgument(Object value) {
        throw new IllegalArgumentException();
    }
}
