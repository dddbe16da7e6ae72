/*
 * Renders a view into a bitmap under a temporarily forced software layer, returning null on
 * failure and restoring the previous layer type afterwards.
 */
@file:JvmName("ViewBitmaps")

package unnamed

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.drawToBitmap

fun drawViewToBitmap(v: View): Bitmap? {
    val type = v.layerType
    return try {
        v.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        v.drawToBitmap()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } finally {
        v.setLayerType(type, null)
    }
}
