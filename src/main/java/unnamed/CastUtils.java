package unnamed;

/**
 * Unchecked cast of the injection target (IdentityHelper under another name).
 */
public final class CastUtils {
    public static <T> T identity(Object o) {
        return IdentityHelper.identity(o);
    }
}
