package unnamed;

/**
 * Reports a misconfiguration that the caller recovers from; it goes to the log.
 */
public final class ErrorHelper {
    public static void report(String message) {
        Logger.getInstance().logError(message);
    }

    /** A broken precondition (Kotlin's require): IllegalArgumentException with the message. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
