package unnamed

import android.graphics.Paint
import android.text.style.LineHeightSpan

/** Set on the last character of a top-level list item: adds the given pixels below its last line. */
class StrikethroughMarker(private val spacePx: Int) : LineHeightSpan {
    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
        fm.descent += spacePx
        fm.bottom += spacePx
    }
}
