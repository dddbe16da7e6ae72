/*
 * Puts Kotlin string functions and one shared Gson instance behind static methods for Java
 * callers. Each mask form swaps in the default for every flagged argument and forwards to the
 * plain call; the bits follow argument position, with 2 for the first defaultable argument and 4
 * for the second.
 */
package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * String helpers. The forms with a bit mask and a marker last are the ones the Java callers use:
 * the mask tells which of the values before it were left to their defaults.
 */
object StringUtils {
    /**
     * One Gson instance is reused by every JSON helper here.
     */
    private val gson = Gson()

    /** The helper itself, for the callers that reach it through an instance. */
    @JvmField
    val instance = this

    @JvmStatic fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
    @JvmStatic fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
    /**
     * Null yields "", so callers never get null back.
     */
    @JvmStatic fun trim(text: String?): String = text?.trim().orEmpty()
    @JvmStatic fun lines(text: CharSequence): List<String> = text.lines()
    @JvmStatic fun removePrefix(text: String, prefix: CharSequence): String = text.removePrefix(prefix)
    /**
     * Only the exact strings "true" and "false" convert; anything else, including "True", gives
     * null.
     */
    @JvmStatic fun toBooleanStrictOrNull(text: String?): Boolean? = text?.toBooleanStrictOrNull()

    /**
     * A limit of 0 returns every part.
     */
    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>, ignoreCase: Boolean = false, limit: Int = 0): List<String> =
        text.split(*delimiters, ignoreCase = ignoreCase, limit = limit)

    /**
     * Example: mask 6 splits case-sensitively with no limit, whatever ignoreCase and limit were
     * passed.
     */
    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>, ignoreCase: Boolean, limit: Int, mask: Int, marker: Any?) =
        split(text, delimiters, if (mask and 2 != 0) false else ignoreCase, if (mask and 4 != 0) 0 else limit)

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
        text.contains(other, if (mask and 2 != 0) false else ignoreCase)

    /**
     * Here bit 2 resets startIndex to 0 and bit 4 resets ignoreCase. Example: mask 2 with
     * startIndex 5 searches from 0.
     */
    @JvmStatic
    fun indexOf(text: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, mask: Int, marker: Any?): Int =
        text.indexOf(other, if (mask and 2 != 0) 0 else startIndex, if (mask and 4 != 0) false else ignoreCase)

    /**
     * Forwards unchanged to indexOf under the name the Java callers call.
     */
    @JvmStatic
    fun `indexOf$default`(text: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, mask: Int, marker: Any?) =
        indexOf(text, other, startIndex, ignoreCase, mask, marker)

    @JvmStatic fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)
    @JvmStatic fun <T> fromJsonByType(json: String?, type: Type): T = gson.fromJson(json, type)
    /**
     * Gson returns null for null input, hence the nullable result.
     */
    @JvmStatic fun <T> fromJson(json: String?, type: Class<T>): T? = gson.fromJson(json, type)
    @JvmStatic fun <T> parse(json: String?, type: Class<T>): T? = gson.fromJson(json, type)
    /**
     * A null value becomes the string "null".
     */
    @JvmStatic fun toJson(value: Any?): String = gson.toJson(value)
}
