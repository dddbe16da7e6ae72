/*
 * Always throws IllegalArgumentException; its message is msg, value1 and value2 joined with no
 * separator.
 */
package unnamed;

public final class Preconditions {
    public static void throwWithMessage(String msg, Object value1, Object value2) {
        throw new IllegalArgumentException(new StringBuilder(msg).append(value1).append(value2).toString());
    }
}
