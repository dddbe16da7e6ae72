/*
 * Static hooks for each stage of an image request, each taking the listener and request state plus
 * that stage's data, and each with an empty body. The stages are start, size resolution, mapping,
 * keying, fetching, decoding, transforming, transition, and the outcome (success, error or
 * cancel).
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * No-op default callbacks for {@link ImageRequestListener}.
 */
public abstract class EventBinder {
    /**
     * The DecodeJob and the DecodeResult it produced arrive here and are not read.
     */
    public static void decodeEnd(ImageRequestListener listener, ImageRequestState request, DecodeJob decodeJob, CoilOptions options, DecodeResult result) {
    }

    public static void decodeStart(ImageRequestListener listener, ImageRequestState request, DecodeJob decodeJob, CoilOptions options) {
    }

    /**
     * The DataSource passed at fetch end is ignored, like every other argument.
     */
    public static void fetchEnd(ImageRequestListener listener, ImageRequestState request, Fetcher fetcher, CoilOptions options, DataSource dataSource) {
    }

    public static void fetchStart(ImageRequestListener listener, ImageRequestState request, Fetcher fetcher, CoilOptions options) {
    }

    /**
     * The key passed here is the String built for the request. The empty body means it is neither
     * stored nor checked.
     */
    public static void keyEnd(ImageRequestListener listener, ImageRequestState request, String key) {
    }

    public static void keyStart(ImageRequestListener listener, ImageRequestState request, Object input) {
    }

    public static void mapEnd(ImageRequestListener listener, ImageRequestState request, Object output) {
    }

    /**
     * Start and end hooks come in pairs around one stage. Because both are empty, a caller may
     * invoke either one without the other and nothing changes.
     */
    public static void mapStart(ImageRequestListener listener, ImageRequestState request, Object input) {
    }

    /**
     * Cancellation, error and success hooks have no effect, so no outcome is recorded by these
     * defaults.
     */
    public static void onCancel(ImageRequestListener listener, ImageRequestState request) {
    }

    public static void onError(ImageRequestListener listener, ImageRequestState request, ErrorResult result) {
    }

    public static void onStart(ImageRequestListener listener, ImageRequestState request) {
    }

    public static void onSuccess(ImageRequestListener listener, ImageRequestState request, RequestExtras extras) {
    }

    public static void resolveSizeEnd(ImageRequestListener listener, ImageRequestState request, Size size) {
    }

    public static void resolveSizeStart(ImageRequestListener listener, ImageRequestState request) {
    }

    /**
     * The output Bitmap is neither recycled nor retained here; it stays owned by the caller.
     */
    public static void transformEnd(ImageRequestListener listener, ImageRequestState request, Bitmap output) {
    }

    public static void transformStart(ImageRequestListener listener, ImageRequestState request, Bitmap input) {
    }

    public static void transitionEnd(ImageRequestListener listener, ImageRequestState request, Timing timing) {
    }

    /**
     * The Timing value supplied for transitions is not inspected.
     */
    public static void transitionStart(ImageRequestListener listener, ImageRequestState request, Timing timing) {
    }
}
