package unnamed

/** Collection helpers for Java and Kotlin callers, after the Kotlin collection functions. */
object CollectionUtils {
    /** The size of [elements] when it is a collection, else [default] (a capacity guess). */
    @JvmStatic
    fun collectionSizeOrDefault(elements: Iterable<*>, default: Int): Int =
        if (elements is Collection<*>) elements.size else default

    /** A hash map's initial capacity for [expectedSize] entries (as the Kotlin collection builders size it). */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 3 -> expectedSize + 1
        expectedSize < 1 shl 30 -> (expectedSize / 0.75F + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }

    @JvmStatic fun sizeOrDefault(elements: Iterable<*>, default: Int) = collectionSizeOrDefault(elements, default)
    @JvmStatic fun <T> getOrNull(list: List<T>, index: Int): T? = list.getOrNull(index)
    @JvmStatic fun <T> reversed(elements: Iterable<T>): List<T> = elements.reversed()
    @JvmStatic fun <T> zipWithNext(elements: Iterable<T>): List<Pair<T, T>> = elements.zipWithNext()
    @JvmStatic fun <T> sort(list: List<T>, comparator: Comparator<in T>) = java.util.Collections.sort(list, comparator)
    @JvmStatic fun <T> sortWith(list: List<T>, comparator: Comparator<in T>) = java.util.Collections.sort(list, comparator)
    @JvmStatic fun <K, V> pairsToMap(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}

/** Comparisons that order nulls first. */
object ComparisonUtils {
    @JvmStatic fun compare(a: Int, b: Int): Int = a.compareTo(b)
    @JvmStatic fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
