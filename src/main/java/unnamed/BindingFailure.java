/*
 * Turns a message into a thrown NullPointerException; each of the six static methods does exactly
 * that, so a call to any of them never returns normally.
 */
package unnamed;

/** Raises the NullPointerException the binding classes report a missing required view (or argument) with. */
public final class BindingFailure {
    /**
     * Private, so no instance is ever made and only the static methods are used.
     */
    private BindingFailure() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    public static void msg(String message) {
        throw new NullPointerException(message);
    }

    public static void missingId(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
