package unnamed;

/**
 * Throws an {@link IllegalStateException} whose message is the string followed by the three values.
 *
 */
public final class MultiArgStateThrower {


    /**
     * Never returns normally. Values are appended with no separators, and nulls show as "null".
     */
    public static void fail(String string, Object v1, Object v2, Object v3) {
        throw new IllegalStateException(new StringBuilder(string).append(v1).append(v2).append(v3).toString());
    }
}
