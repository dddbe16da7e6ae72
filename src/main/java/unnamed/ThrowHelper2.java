/*
 * Throws a FileNotFoundException whose message is the path followed by the object's string form,
 * rethrown unchecked so callers need no throws clause; the RuntimeException return type lets
 * callers write throw.
 */
package unnamed;

import java.io.FileNotFoundException;

public final class ThrowHelper2 {
    public static void throwFileNotFound(String path, Object object) {
        try {
            throw new FileNotFoundException(new StringBuilder(path).append(object).toString());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
