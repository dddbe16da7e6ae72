package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.Transformation

/**
 * Loads [url] center-cropped into this view, with [applyLayer] run over the image in order.
 * [addProgress] asks for a progress ring while loading; the callers pass false and none is drawn.
 */
fun ImageView.loadWithCrop(
    url: Any?,
    placeholder: Int? = null,
    error: Int? = null,
    addProgress: Boolean = false,
    applyLayer: List<Transformation> = emptyList(),
) {
    scaleType = ImageView.ScaleType.CENTER_CROP
    val builder = ImageRequest.Builder(context).data(url).target(this).transformations(applyLayer)
    placeholder?.let { builder.placeholder(it) }
    error?.let { builder.error(it) }
    context.imageLoader.enqueue(builder.build())
}

/** [load] for callers that name [addProgress]; no progress ring is drawn. */
fun ImageView.load(data: Any?, addProgress: Boolean) = loadImage(data)

/** Puts an opaque [color] layer under the image, so transparent parts don't show what lies behind. */
class BackgroundLayer(private val color: Int = Color.WHITE) : Transformation {
    override val cacheKey: String = "BackgroundLayer($color)"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
        Canvas(output).apply {
            drawColor(color)
            drawBitmap(input, 0f, 0f, null)
        }
        return output
    }
}
