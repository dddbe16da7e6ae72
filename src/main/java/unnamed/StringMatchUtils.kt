package unnamed

/**
 * Prefix and suffix tests. The forms with a bit mask and a marker last are the ones the Java
 * callers use: bit 2 of the mask means ignoreCase was left to its default (false).
 */
object StringMatchUtils {
    @JvmStatic fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun `startsWith$default`(text: String, prefix: String, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
        text.startsWith(prefix, if (mask and 2 != 0) false else ignoreCase)

    @JvmStatic
    fun `endsWith$default`(text: String, suffix: String, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
        text.endsWith(suffix, if (mask and 2 != 0) false else ignoreCase)
}
