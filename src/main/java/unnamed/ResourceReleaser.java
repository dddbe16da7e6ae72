/*
 * Releases an arbitrary resource by testing its runtime type in a fixed order and calling the
 * matching close, recycle or release method. An ExecutorService goes to ExecutorCloser, and an
 * object of no listed type is passed to ArgumentChecks.fail. Any exception raised while releasing,
 * checked or not, escapes through sneakyThrow without being wrapped.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

public abstract class ResourceReleaser {
    public static void release(Object obj) {
        try {
            // AutoCloseable is tested first, so an object that also matches a later type is
            // closed, not released.
            if (obj instanceof AutoCloseable) {
                ((AutoCloseable) obj).close();
            } else if (obj instanceof ExecutorService) {
                ExecutorCloser.close((ExecutorService) obj);
            } else if (obj instanceof TypedArray) {
                ((TypedArray) obj).recycle();
            } else if (obj instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) obj).release();
            } else if (obj instanceof MediaDrm) {
                ((MediaDrm) obj).release();
            } else if (obj instanceof DrmManagerClient) {
                ((DrmManagerClient) obj).release();
            } else if (obj instanceof ContentProviderClient) {
                ((ContentProviderClient) obj).release();
            } else {
                ArgumentChecks.fail(obj);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
