package unnamed;

/**
 * Unchecked cast of the injection target (IdentityHelper under another name).
 */
public final class ix4 {
    public static <T> T a(Object o) {
        return IdentityHelper.identity(o);
    }
}
