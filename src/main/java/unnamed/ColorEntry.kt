package unnamed

/** One cover colour: its display name and hex value (ColorThemes' list, the cover theme rows). */
data class ColorEntry(val name: String, val colorHex: String)
