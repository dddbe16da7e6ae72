package unnamed;

/**
 * Throws an {@link IllegalArgumentException} whose message is the message followed by the extra value.
 *
 */
public final class ArgumentThrower {


    /**
     * Never returns normally. A null extra shows as "null"; a null message throws
     * NullPointerException.
     */
    public static void fail(String message, Object extra) {
        final String total = new StringBuilder(message).append(extra).toString();
        throw new IllegalArgumentException(total.toString());
    }
}
