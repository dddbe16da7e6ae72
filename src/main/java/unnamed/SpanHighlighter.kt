/*
 * Searches a plain-string copy of the text, so match positions line up with the builder's indices.
 * The single-keyword form and the c form wrap their argument and delegate to the list form.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Colours every occurrence (ignoring case) of the keywords in a text. */
object SpanHighlighter {

    @JvmStatic
    fun highlight(text: CharSequence?, keywords: List<String?>?, color: Int): CharSequence {
        // Null text becomes an empty builder, so the result is never null.
        val builder = SpannableStringBuilder(text ?: "")
        val plain = builder.toString()
        for (keyword in keywords.orEmpty()) {
            // An empty keyword would match at index 0 and, advancing by zero, loop forever, so it
            // is skipped along with null.
            if (keyword.isNullOrEmpty()) continue
            var start = plain.indexOf(keyword, ignoreCase = true)
            while (start >= 0) {
                builder.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after the whole match, so overlapping hits are not coloured:
                // "aa" in "aaa" colours only 0..2.
                start = plain.indexOf(keyword, start + keyword.length, ignoreCase = true)
            }
        }
        return builder
    }

    @JvmStatic
    fun highlight(text: CharSequence?, keyword: String?, color: Int): CharSequence = highlight(text, listOf(keyword), color)

    @JvmStatic
    fun c(text: CharSequence?, keywords: List<String?>?, color: Int): CharSequence = highlight(text, keywords, color)
}
