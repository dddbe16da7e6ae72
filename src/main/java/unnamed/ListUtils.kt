/*
 * Static wrappers that let Java code call Kotlin collection functions as ListUtils.x or
 * ListUtils2.x. Each wrapper forwards to the Kotlin function with the same effect. The
 * joinToString family first decodes a bit mask that marks arguments left at their defaults, then
 * joins. ListUtils's two join entries hand all their arguments straight to
 * ListUtils2.joinToString.
 */
package unnamed

/** List helpers for Java and Kotlin callers, after the Kotlin collection functions. */
object ListUtils {
    @JvmStatic fun <T> emptyList(): List<T> = kotlin.collections.emptyList()
    @JvmStatic fun <T> empty(): List<T> = kotlin.collections.emptyList()
    /**
     * asList wraps the vararg array, so the list is fixed-size and cannot grow.
     */
    @JvmStatic fun <T> listOf(vararg elements: T): List<T> = elements.asList()
    @JvmStatic fun <T> toList(vararg elements: T): List<T> = elements.asList()
    /**
     * Unlike listOf, this copies into an ArrayList the caller may add to.
     */
    @JvmStatic fun <T> mutableListOf(vararg elements: T): MutableList<T> = arrayListOf(*elements)
    @JvmStatic fun <T> asList(elements: Array<T>): List<T> = elements.asList()

    /** The elements that are not null. */
    @JvmStatic fun <T : Any> p(elements: Array<out T?>): List<T> = listOfNotNull(*elements)

    /**
     * Returns the same list object, typed only as MutableIterable.
     */
    @JvmStatic fun <T> asMutableIterable(list: MutableList<T>): MutableIterable<T> = list
    @JvmStatic fun indices(collection: Collection<*>): IntRange = collection.indices
    /**
     * size - 1, so -1 for an empty list.
     */
    @JvmStatic fun lastIndex(list: List<*>): Int = list.lastIndex

    /**
     * Both entries forward all nine arguments unchanged; marker is passed along and never read.
     */
    @JvmStatic
    fun <T> joinToString(
        elements: Iterable<T>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
        limit: Int, truncated: CharSequence?, transform: ((T) -> CharSequence)?, mask: Int, marker: Any?,
    ): String = ListUtils2.joinToString(elements, separator, prefix, postfix, limit, truncated, transform, mask, marker)

    @JvmStatic
    fun <T> `joinToString$default`(
        elements: Iterable<T>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
        limit: Int, truncated: CharSequence?, transform: ((T) -> CharSequence)?, mask: Int, marker: Any?,
    ): String = ListUtils2.joinToString(elements, separator, prefix, postfix, limit, truncated, transform, mask, marker)

    /**
     * All three throw ArithmeticException and never return; checkIndexOverflow throws with the
     * index message.
     */
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
    @JvmStatic fun checkIndexOverflow(): Nothing = throwIndexOverflow()
    @JvmStatic fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")
}

/** More list helpers, after the Kotlin collection functions. */
object ListUtils2 {
    /**
     * first throws NoSuchElementException on an empty list, while getOrNull and lastOrNull give
     * null, also for a negative or too large index.
     */
    @JvmStatic fun <T> first(list: List<T>): T = list.first()
    @JvmStatic fun <T> getOrNull(list: List<T>, index: Int): T? = list.getOrNull(index)
    @JvmStatic fun <T> lastOrNull(list: List<T>): T? = list.lastOrNull()
    @JvmStatic fun <T> toList(elements: Iterable<T>): List<T> = elements.toList()
    /**
     * Both overloads return a new list, so changes to it leave the source untouched.
     */
    @JvmStatic fun <T> toMutableList(elements: Collection<T>): MutableList<T> = elements.toMutableList()
    @JvmStatic fun <T> toMutableList(elements: Iterable<T>): MutableList<T> = elements.toMutableList()
    @JvmStatic fun <T> toSet(elements: Iterable<T>): Set<T> = elements.toSet()
    /**
     * A stable sort into a new list; the input is not reordered.
     */
    @JvmStatic fun <T> sortedWith(elements: Iterable<T>, comparator: Comparator<in T>): List<T> = elements.sortedWith(comparator)

    /** Joins the elements; bits 1 to 6 of [mask] mark the values left to their defaults (", ", "", "", -1, "...", toString). */
    @JvmStatic
    fun <T> joinToString(
        elements: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        limit: Int, truncated: CharSequence?, transform: ((T) -> CharSequence)?, mask: Int, marker: Any?,
    ): String = elements.joinToString(
        if (mask and 1 != 0 || separator == null) ", " else separator,
        if (mask and 2 != 0 || prefix == null) "" else prefix,
        if (mask and 4 != 0 || postfix == null) "" else postfix,
        if (mask and 8 != 0) -1 else limit,
        if (mask and 16 != 0 || truncated == null) "..." else truncated,
        if (mask and 32 != 0) null else transform,
    )

    @JvmStatic
    fun <T> join(
        elements: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        limit: Int, truncated: CharSequence?, transform: ((T) -> CharSequence)?, mask: Int, marker: Any?,
    ) = joinToString(elements, separator, prefix, postfix, limit, truncated, transform, mask, marker)

    /**
     * join and y0 are the same call under other names. For example, elements [1, 2, 3], separator
     * "-", limit 2 and mask 8 give "1-2-3", because bit 8 resets the limit to -1; with mask 0 the
     * result is "1-2-...".
     */
    @JvmStatic
    fun <T> y0(
        elements: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        limit: Int, truncated: CharSequence?, transform: ((T) -> CharSequence)?, mask: Int, marker: Any?,
    ) = joinToString(elements, separator, prefix, postfix, limit, truncated, transform, mask, marker)
}
