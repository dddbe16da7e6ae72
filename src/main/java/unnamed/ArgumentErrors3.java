/*
 * Always throws an IllegalArgumentException whose message is String.valueOf(value), so a null
 * value gives "null".
 */
package unnamed;

public final class ArgumentErrors3 {

    public static void throwIllegalArgument(Object value) {
        throw new IllegalArgumentException(String.valueOf(value));
    }
}
