/*
 * Fails by throwing an AssertionError whose message is the event type followed by the argument's
 * string form.
 */
package unnamed;

public final class AssertUtil {
    public static void fail(String eventType, Object arg) {
        throw new AssertionError(new StringBuilder(eventType).append(arg).toString());
    }
}
