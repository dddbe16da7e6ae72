package unnamed

import android.graphics.Paint
import android.text.style.LineHeightSpan

/** Gives the blank line a block handler forces after a block the given height, in pixels. */
class IndexSpan(private val heightPx: Int) : LineHeightSpan {
    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        fm.ascent = -heightPx
        fm.top = -heightPx
        fm.descent = 0
        fm.bottom = 0
    }
}
