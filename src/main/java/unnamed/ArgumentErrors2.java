package unnamed;

public final class ArgumentErrors2 {

    /**
     * Throws an {@code IllegalArgumentException} whose message is both arguments concatenated.
     *
     * @param first first part of the message
     * @param second second part of the message
     */
    public static void fail(Object first, Object second) {
        // The leading empty string forces string concatenation, so null arguments print as "null".
        throw new IllegalArgumentException("" + first + second);
    }
}
