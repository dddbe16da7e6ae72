package unnamed

import android.content.Context
import androidx.core.text.HtmlCompat

/** A string resource read as HTML, so the markup in its text shows as styling. */
object HtmlUtils {
    @JvmStatic
    fun fromRes(context: Context, resId: Int): CharSequence =
        HtmlCompat.fromHtml(context.getString(resId), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
