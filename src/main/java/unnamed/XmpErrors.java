/*
 * Builds an XMPException from the message and error code and rethrows it through sneakyThrow,
 * whose cast to T is erased, so the checked exception leaves with no throws clause.
 */
package unnamed;

import com.adobe.internal.xmp.XMPException;

public final class XmpErrors {
    // Throws the checked XMPException without declaring it.
    public static void throwXmpException(String message, int errorCode) {
        try {
            throw new XMPException(message, errorCode);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
