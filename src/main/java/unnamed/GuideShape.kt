package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * Highlight style of a guide (GuideBuilder.m): a rounded rectangle around the target, with the
 * corner radius and the extra space on each side in dp (a negative side pulls that edge in).
 */
class GuideShape @JvmOverloads constructor(
    private val radius: Float = 10f,
    private val left: Float = 0f,
    private val top: Float = 0f,
    private val right: Float = 0f,
    private val bottom: Float = 0f
) : ItemDecorator {
    override fun draw(context: Context, canvas: Canvas, rect: RectF, distanceFromTop: Float, paint: Paint) {
        val r = DensityUtils.dpToPx(context, radius).toFloat()
        val shape = RectF(
            rect.left - DensityUtils.dpToPx(context, left),
            rect.top - DensityUtils.dpToPx(context, top),
            rect.right + DensityUtils.dpToPx(context, right),
            rect.bottom + DensityUtils.dpToPx(context, bottom)
        )
        canvas.drawRoundRect(shape, r, r, paint)
    }
}
