/*
 * Declares the lifecycle hooks of an image request. There are the four coarse events inherited
 * from ImageRequestState.Listener, plus finer ones for model and URI resolution, fetching,
 * decoding, bitmap transformation, target attach and detach, and the final success, failure or
 * cancellation. NO_OP implements every hook by handing itself and the hook's arguments to a
 * matching EventBinder method. ListenerFactory builds one listener per request, and its FACTORY
 * constant delegates creation to ListenerFactories.create. Defaults and NoOpFactory are memberless
 * singletons exposed as constants.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ImageRequestListener extends ImageRequestState.Listener {

    /**
     * Shared singleton constant; Defaults declares nothing besides its INSTANCE.
     */
    Defaults DEFAULTS = Defaults.INSTANCE;

    @Override
    void onStart(ImageRequestState request);

    @Override
    void onCancel(ImageRequestState request);

    @Override
    void onError(ImageRequestState request, ErrorResult error);

    @Override
    void onSuccess(ImageRequestState request, SuccessResult result);

    /**
     * mappedData is typed Object, so implementations must check its runtime type themselves.
     */
    void onModelResolved(ImageRequestState request, Object mappedData);

    void onUriResolved(ImageRequestState request, String uri);

    /**
     * Receives the fetcher picked for the request and the options it will run with.
     */
    void onFetchStarted(
            ImageRequestState request,
            Fetcher fetcher,
            CoilOptions options);

    /**
     * Receives the same fetcher and options as onFetchStarted, together with the FetchResult.
     */
    void onFetchComplete(
            ImageRequestState request,
            Fetcher fetcher,
            CoilOptions options,
            FetchResult result);

    /**
     * Receives the decoder picked for the fetched data and its options.
     */
    void onDecodeStarted(
            ImageRequestState request,
            Decoder decoder,
            CoilOptions options);

    /**
     * Receives the same decoder and options as onDecodeStarted, together with the DecodeResult.
     */
    void onDecodeFinished(
            ImageRequestState request,
            Decoder decoder,
            CoilOptions options,
            DecodeResult result);

    void onBitmapDecoded(ImageRequestState request, Bitmap result);

    void onBitmapTransformed(ImageRequestState request, Bitmap result);

    /**
     * target is typed Object, as in onTargetDetached, so any kind of target can be reported.
     */
    void onTargetAttached(ImageRequestState request, Object target);

    void onRequestSucceeded(ImageRequestState request, Size result);

    void onRequestFailed(ImageRequestState request, RequestEvent event);

    void onRequestCancelled(ImageRequestState request);

    void onTransformFailed(ImageRequestState request, RequestEvent event);

    void onTargetDetached(ImageRequestState request, Object target);

    final class Defaults {

        public static final Defaults INSTANCE = new Defaults();
    }

    interface ListenerFactory {

        /**
         * NoOpFactory is not itself a ListenerFactory; it only holds its own INSTANCE.
         */
        NoOpFactory NO_OP_FACTORY = NoOpFactory.INSTANCE;

        /**
         * A method reference, so ListenerFactories.create must take an ImageRequestState and
         * return an ImageRequestListener.
         */
        ListenerFactory FACTORY = ListenerFactories::create;

        /**
         * Called with the request that the returned listener will observe.
         */
        ImageRequestListener create(ImageRequestState request);

        final class NoOpFactory {

            public static final NoOpFactory INSTANCE = new NoOpFactory();
        }
    }

    /**
     * Each override forwards to a different EventBinder method, passing this listener first and
     * then the hook's arguments unchanged. All behaviour of this listener therefore lives in
     * EventBinder.
     */
    ImageRequestListener NO_OP = new ImageRequestListener() {
        @Override
        public void onStart(ImageRequestState request) {
            EventBinder.closeSession(this, request);
        }

        @Override
        public void onCancel(ImageRequestState request) {
            EventBinder.resetSession(this, request);
        }

        @Override
        public void onError(ImageRequestState request, ErrorResult error) {
            EventBinder.bindTypedValue(this, request, error);
        }

        @Override
        public void onSuccess(ImageRequestState request, SuccessResult result) {
            EventBinder.bindBundle(this, request, result);
        }

        @Override
        public void onModelResolved(ImageRequestState request, Object mappedData) {
            EventBinder.bindObjectHint(this, request, mappedData);
        }

        @Override
        public void onUriResolved(ImageRequestState request, String uri) {
            EventBinder.bindStringValue(this, request, uri);
        }

        @Override
        public void onFetchStarted(ImageRequestState request, Fetcher fetcher, CoilOptions options) {
            EventBinder.unbindEvent(this, request, fetcher, options);
        }

        @Override
        public void onFetchComplete(ImageRequestState request, Fetcher fetcher, CoilOptions options, FetchResult result) {
            EventBinder.bindPolicyEvent(this, request, fetcher, options, result);
        }

        @Override
        public void onDecodeStarted(ImageRequestState request, Decoder decoder, CoilOptions options) {
            EventBinder.bindSimpleEvent(this, request, decoder, options);
        }

        @Override
        public void onDecodeFinished(ImageRequestState request, Decoder decoder, CoilOptions options, DecodeResult result) {
            EventBinder.bindPlatformEvent(this, request, decoder, options, result);
        }

        @Override
        public void onBitmapDecoded(ImageRequestState request, Bitmap result) {
            EventBinder.bindBitmap(this, request, result);
        }

        @Override
        public void onBitmapTransformed(ImageRequestState request, Bitmap result) {
            EventBinder.bindBitmapOverlay(this, request, result);
        }

        @Override
        public void onTargetAttached(ImageRequestState request, Object target) {
            EventBinder.bindObjectValue(this, request, target);
        }

        @Override
        public void onRequestSucceeded(ImageRequestState request, Size result) {
            EventBinder.bindGroupValue(this, request, result);
        }

        @Override
        public void onRequestFailed(ImageRequestState request, RequestEvent event) {
            EventBinder.bindTiming(this, request, event);
        }

        @Override
        public void onRequestCancelled(ImageRequestState request) {
            EventBinder.flushSession(this, request);
        }

        @Override
        public void onTransformFailed(ImageRequestState request, RequestEvent event) {
            EventBinder.bindTimingOverlay(this, request, event);
        }

        @Override
        public void onTargetDetached(ImageRequestState request, Object target) {
            EventBinder.bindObjectMarker(this, request, target);
        }
    };
}
