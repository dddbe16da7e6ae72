package unnamed;

/**
 * Unchecked cast of the injection target (IdentityHelper under another name).
 */
public final class UnsafeCasts {
    public static <T> T unsafeCast(Object o) {
        return IdentityHelper.identity(o);
    }
}
