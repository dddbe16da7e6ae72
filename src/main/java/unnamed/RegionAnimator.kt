/*
 * Fades the fill of a group of AMap polygons in over 800 ms, setting the same colour on every
 * polygon at each animation frame.
 */
package unnamed

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import com.amap.api.maps.model.Polygon

/** Lights map regions up: their fill fades in from transparent to the given colour. */
object RegionAnimator {
    private const val DURATION_MS = 800L

    @JvmStatic
    fun animatePolygons(polygons: List<Polygon>, fillColor: Int) {
        // Same RGB as fillColor with alpha 0, so only opacity changes: 0x80FF0000 starts from
        // 0x00FF0000.
        val from = Color.argb(0, Color.red(fillColor), Color.green(fillColor), Color.blue(fillColor))
        ValueAnimator.ofObject(ArgbEvaluator(), from, fillColor).apply {
            duration = DURATION_MS
            addUpdateListener { animator ->
                val color = animator.animatedValue as Int
                polygons.forEach { it.fillColor = color }
            }
            start()
        }
    }
}
