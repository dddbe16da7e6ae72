package unnamed

/** Reads numbers from text; the OrNull forms, parse and toDouble give null for text that is no number. */
object NumberParser {
    /** A whole number as a Long, else a decimal as a Double, else null. */
    @JvmStatic fun parse(text: String?): Number? = text?.trim()?.let { it.toLongOrNull() ?: it.toDoubleOrNull() }
    @JvmStatic fun parseInt(text: String?): Int? = text?.trim()?.toIntOrNull()
    @JvmStatic fun parseIntOrNull(text: String?): Int? = parseInt(text)
    @JvmStatic fun parseInteger(text: String?): Int? = parseInt(text)
    @JvmStatic fun parseLong(text: String?): Long? = text?.trim()?.toLongOrNull()
    @JvmStatic fun toDoubleOrNull(text: String?): Double? = text?.trim()?.toDoubleOrNull()

    /** The number in [text], null when it is none (a place's area stored without lon/lat). */
    @JvmStatic fun toDouble(text: String?): Double? = toDoubleOrNull(text)
}
