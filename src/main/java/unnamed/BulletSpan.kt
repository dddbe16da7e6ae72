package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * A list item's leading margin: the marker ("•" or "3.") drawn on the item's first line at the
 * indent, the text after the marker's width and the gap. The level is the item's nesting (1 at the top).
 */
class BulletSpan(
    private val marker: String,
    private val gap: Int,
    private val indent: Int,
    private val markerWidth: Int,
    val level: Int
) : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int = indent + markerWidth + gap

    override fun drawLeadingMargin(
        c: Canvas, p: Paint, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        if (!first || (text as? Spanned)?.getSpanStart(this) != start) return
        val left = if (dir > 0) x + indent else x - indent - markerWidth
        c.drawText(marker, left.toFloat(), baseline.toFloat(), p)
    }
}
