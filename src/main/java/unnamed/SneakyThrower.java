/*
 * Throws an IOException whose message joins the two values, without requiring callers to declare
 * it.
 */
package unnamed;

import java.io.IOException;

public final class SneakyThrower {
    public static void throwIoException(Object obj, Object error) {
        try {
            throw new IOException(obj + "" + error);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The cast to T is erased at run time, so the checked exception escapes as if it were
     * unchecked. The RuntimeException return type is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

}
