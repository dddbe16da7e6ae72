package unnamed

import android.icu.text.BreakIterator

/** Splits text into user-perceived characters (grapheme clusters), so an emoji sequence counts as one. */
object EmojiGraphemeSplitter {

    /** One grapheme: its text, where it starts in the whole text, its length in UTF-16 units. */
    class Grapheme(val text: String, val startIndex: Int) {
        val length: Int get() = text.length

        /** Whether the grapheme is an emoji (a pictograph or symbol, or a sequence with an emoji selector or joiner). */
        val isEmoji: Boolean
            get() {
                val first = text.codePointAt(0)
                return text.contains('\uFE0F') || text.contains('\u200D') ||
                    first >= 0x1F000 || first in 0x2600..0x27BF ||
                    Character.getType(first) == Character.OTHER_SYMBOL.toInt()
            }
    }

    @JvmStatic
    fun splitGraphemes(text: CharSequence?): List<Grapheme> {
        val value = text?.toString().orEmpty()
        val result = ArrayList<Grapheme>()
        val iterator = BreakIterator.getCharacterInstance()
        iterator.setText(value)
        var start = iterator.first()
        var end = iterator.next()
        while (end != BreakIterator.DONE) {
            result.add(Grapheme(value.substring(start, end), start))
            start = end
            end = iterator.next()
        }
        return result
    }

    @JvmStatic
    fun countGraphemes(text: CharSequence?): Int = splitGraphemes(text).size
}
