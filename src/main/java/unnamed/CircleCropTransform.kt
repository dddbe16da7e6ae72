/*
 * Delegates both the crop and its cache key to one held Coil CircleCropTransformation.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import coil.size.Size
import coil.transform.CircleCropTransformation
import coil.transform.Transformation

/** Crops an image loaded into [view] to a circle. */
class CircleCropTransform(view: View) : Transformation {
    private val circle = CircleCropTransformation()

    /**
     * Sharing that key lets Coil's cache reuse a circle-cropped result.
     */
    override val cacheKey: String get() = circle.cacheKey

    override suspend fun transform(input: Bitmap, size: Size): Bitmap = circle.transform(input, size)
}
