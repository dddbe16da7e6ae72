/*
 * Extension functions that load an image into an ImageView through Coil: loadImage builds one
 * ImageRequest from its options and enqueues it on the context's image loader, and the other
 * functions forward to it with crossfade off and no rounding.
 */
package unnamed

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation

/** Loads [src] (URL, file, URI or resource id) into this view; [radius] > 0 rounds its corners (px). */
fun ImageView.loadImage(
    src: Any?,
    placeholder: Int? = null,
    error: Int? = null,
    crossfade: Boolean = false,
    transformation: Transformation? = null,
    listener: ImageRequest.Listener? = null,
    radius: Int = 0,
) {
    val builder = ImageRequest.Builder(context).data(src).crossfade(crossfade).target(this)
    // Placeholder and error are set only when given, so null keeps the builder's defaults.
    placeholder?.let { builder.placeholder(it) }
    error?.let { builder.error(it) }
    // The caller's transformation runs first, then rounding; radius 8 appends
    // RoundedCornersTransformation(8f).
    val transformations = listOfNotNull(
        transformation,
        if (radius > 0) RoundedCornersTransformation(radius.toFloat()) else null,
    )
    if (transformations.isNotEmpty()) builder.transformations(transformations)
    listener?.let { builder.listener(it) }
    // enqueue returns at once; the image reaches the view later.
    context.imageLoader.enqueue(builder.build())
}

fun loadImage(view: ImageView, src: Any?) = view.loadImage(src)

fun ImageView.load(
    data: Any?,
    placeholder: Int? = null,
    error: Int? = null,
    transformation: Transformation? = null,
    listener: ImageRequest.Listener? = null,
) = loadImage(data, placeholder, error, false, transformation, listener)

@JvmName("loadUrl")
fun ImageView.load(url: Any?, loading: Int? = null, error: Int? = null, transform: Transformation? = null) =
    loadImage(url, loading, error, false, transform)
