/*
 * Each loading form ends in either load(view, ...) or loadDrawable. Both build one coil
 * ImageRequest and enqueue it on the context's shared image loader, so they return at once and the
 * image arrives later. The Kotlin forms reach load through named defaults. The Java forms pack
 * their loose values into an array, and loadJava turns that array back into load's arguments.
 * isCached reads only the loader's disk cache and starts no request.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import coil.transform.Transformation

/**
 * Loads images (URLs, files, URIs, resource ids) into image views and targets through coil.
 * The forms with a bit mask and a marker last are the ones the Java callers use: their first two
 * values after the data are the placeholder and error drawables, the rest are picked by type.
 */
object ImageLoader {

    @JvmStatic
    fun load(
        view: ImageView,
        data: Any?,
        placeholder: Int? = null,
        error: Int? = null,
        crossfade: Boolean = false,
        transformation: Transformation? = null,
        listener: Target? = null,
        callback: ImageLoadCallback? = null,
        requestListener: ImageRequest.Listener? = null,
    ) {
        val builder = ImageRequest.Builder(view.context).data(data).crossfade(crossfade)
        placeholder?.let { builder.placeholder(it) }
        error?.let { builder.error(it) }
        transformation?.let { builder.transformations(it) }
        // A given Target replaces the view as the destination, so in that case coil hands the
        // drawable to the target and does not set it on the view.
        if (listener != null) builder.target(listener) else builder.target(view)
        if (requestListener != null) builder.listener(requestListener)
        if (callback != null) {
            // Coil keeps one listener per request, so this one replaces the requestListener set
            // just above. The lambdas therefore forward each event to requestListener first, then
            // hand the drawable to the callback.
            builder.listener(
                onStart = { request -> requestListener?.onStart(request) },
                onCancel = { request -> requestListener?.onCancel(request) },
                onSuccess = { request, result ->
                    requestListener?.onSuccess(request, result)
                    callback.deliverSuccess(result.drawable)
                },
                onError = { request, result ->
                    requestListener?.onError(request, result)
                    callback.deliverFailure(result.drawable)
                },
            )
        }
        view.context.imageLoader.enqueue(builder.build())
    }

    /**
     * This is load without a target or listeners, so the image always goes into the view.
     */
    @JvmStatic
    fun loadImage(
        view: ImageView,
        data: Any?,
        placeholder: Int? = null,
        error: Int? = null,
        crossfade: Boolean = false,
        transform: Transformation? = null,
    ) = load(view, data, placeholder, error, crossfade, transform)

    /**
     * The resource id is passed as the request data, and coil loads it as a drawable resource.
     */
    @JvmStatic
    fun loadResource(view: ImageView, resId: Int) = load(view, resId)

    /**
     * The given transformation runs on the image before it is shown. Null leaves the image as
     * loaded.
     */
    @JvmStatic
    fun loadWithTransform(view: ImageView, data: Any?, circleCrop: Transformation? = null) =
        load(view, data, transformation = circleCrop)

    /**
     * With a listener, the placeholder and the result go to that target instead of the view.
     */
    @JvmStatic
    fun loadWithTarget(view: ImageView, data: Any?, placeHolderRes: Int? = null, listener: Target? = null) =
        load(view, data, placeHolderRes, listener = listener)

    /** Loads into a drawable only, handed to [listener] or [callback]. */
    @JvmStatic
    fun loadDrawable(
        context: Context,
        data: Any?,
        placeholder: Int? = null,
        listener: Target? = null,
        callback: ImageLoadCallback? = null,
    ) {
        val builder = ImageRequest.Builder(context).data(data)
        placeholder?.let { builder.placeholder(it) }
        // This anonymous target has no view. Each event goes to the listener first, then to the
        // callback, whose deliver methods call both pairs of names.
        builder.target(object : Target {
            override fun onStart(placeholder: Drawable?) {
                listener?.onStart(placeholder)
            }

            override fun onSuccess(result: Drawable) {
                listener?.onSuccess(result)
                callback?.deliverSuccess(result)
            }

            override fun onError(error: Drawable?) {
                listener?.onError(error)
                callback?.deliverFailure(error)
            }
        })
        context.imageLoader.enqueue(builder.build())
    }

    /**
     * The callback alone hears the result, and no placeholder is set.
     */
    @JvmStatic
    fun load(context: Context, data: Any?, callback: ImageLoadCallback) =
        loadDrawable(context, data, callback = callback)

    /** Whether the image of [url] is in the disk cache. */
    @JvmStatic
    fun isCached(context: Context, url: String?): Boolean {
        // A null or empty url returns false without touching the cache.
        if (url.isNullOrEmpty()) return false
        val loader = context.imageLoader
        // The url string itself is the lookup key. A missing disk cache or a miss gives false, and
        // on a hit the snapshot is closed again at once by use.
        return loader.diskCache?.openSnapshot(url)?.use { true } ?: false
    }

    /**
     * Values 0 and 1 become the placeholder and error only if they are Ints. Any true from index 2
     * on turns crossfade on. Then the first Transformation, Target, ImageLoadCallback and
     * ImageRequest.Listener each fill their slot. For example, (R.drawable.a, null, true, circle)
     * gives placeholder a, no error, crossfade and the circle transformation.
     */
    private fun loadJava(view: ImageView, data: Any?, rest: Array<out Any?>) {
        load(
            view,
            data,
            rest.getOrNull(0) as? Int,
            rest.getOrNull(1) as? Int,
            rest.drop(2).any { it == true },
            rest.firstOrNull { it is Transformation } as? Transformation,
            rest.firstOrNull { it is Target } as? Target,
            rest.firstOrNull { it is ImageLoadCallback } as? ImageLoadCallback,
            rest.firstOrNull { it is ImageRequest.Listener } as? ImageRequest.Listener,
        )
    }

    @JvmStatic
    fun load(view: ImageView, data: Any?, a: Any?, b: Any?, c: Any?, d: Any?, mask: Int, marker: Any?) =
        loadJava(view, data, arrayOf(a, b, c, d))

    /**
     * Six loose values: a and b are the placeholder and error, and c to f are matched by type.
     */
    @JvmStatic
    fun load(view: ImageView, data: Any?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, mask: Int, marker: Any?) =
        loadJava(view, data, arrayOf(a, b, c, d, e, f))

    /**
     * Seven loose values, decoded as in loadJava, so the extra value is only matched by type.
     */
    @JvmStatic
    fun load(view: ImageView, data: Any?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, mask: Int, marker: Any?) =
        loadJava(view, data, arrayOf(a, b, c, d, e, f, g))

    /**
     * Same decoding as the six-value load form.
     */
    @JvmStatic
    fun `load$default`(view: ImageView, data: Any?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, mask: Int, marker: Any?) =
        loadJava(view, data, arrayOf(a, b, c, d, e, f))

    /**
     * Four loose values: the placeholder, the error, then two values matched by type.
     */
    @JvmStatic
    fun loadImage(view: ImageView, data: Any?, a: Any?, b: Any?, c: Any?, d: Any?, mask: Int, marker: Any?) =
        loadJava(view, data, arrayOf(a, b, c, d))

    @JvmStatic
    fun loadImage(view: ImageView, data: Any?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, mask: Int, marker: Any?) =
        loadJava(view, data, arrayOf(a, b, c, d, e, f))

    /**
     * Six loose values, decoded by loadJava like the other Java forms.
     */
    @JvmStatic
    fun g(view: ImageView, data: Any?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, mask: Int, marker: Any?) =
        loadJava(view, data, arrayOf(a, b, c, d, e, f))

    @JvmStatic
    fun loadWithOptions(view: ImageView, data: Any?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, mask: Int, marker: Any?) =
        loadJava(view, data, arrayOf(a, b, c, d, e, f))

    /**
     * The resource goes in as data, and the four values are decoded like any other form.
     */
    @JvmStatic
    fun loadResource(view: ImageView, data: Any?, a: Any?, b: Any?, c: Any?, d: Any?, mask: Int, marker: Any?) =
        loadJava(view, data, arrayOf(a, b, c, d))

    @JvmStatic
    fun loadResource(view: ImageView, data: Any?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, mask: Int, marker: Any?) =
        loadJava(view, data, arrayOf(a, b, c, d, e, f, g))

    @JvmStatic
    fun loadImageRes(view: ImageView, data: Any?, a: Any?, b: Any?, c: Any?, d: Any?, mask: Int, marker: Any?) =
        loadJava(view, data, arrayOf(a, b, c, d))

    @JvmStatic
    fun loadUrl(view: ImageView, data: Any?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, mask: Int, marker: Any?) =
        loadJava(view, data, arrayOf(a, b, c, d, e, f))

    /**
     * Eight loose values: the first two are drawables, and the other six are matched by type.
     */
    @JvmStatic
    fun loadUrl(view: ImageView, data: Any?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, mask: Int, marker: Any?) =
        loadJava(view, data, arrayOf(a, b, c, d, e, f, g, h))

    /**
     * Eight loose values, decoded the same way as loadUrl's eight-value form.
     */
    @JvmStatic
    fun loadIcon(view: ImageView, data: Any?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, mask: Int, marker: Any?) =
        loadJava(view, data, arrayOf(a, b, c, d, e, f, g, h))
}
