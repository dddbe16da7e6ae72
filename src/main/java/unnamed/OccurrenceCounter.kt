/*
 * Counts the elements of a Grouping per key, keeping keys in first-seen order.
 */
package unnamed

import kotlin.collections.Grouping

/**
 * 简单的键值计数，例如grouped By id and count，无需分组和调用mapValues
 */
fun <T, K> Grouping<T, K>.countOccurrences(): Map<K, Int> {
    val map = LinkedHashMap<K, Int>()
    sourceIterator().forEach {
        val key = keyOf(it)
        map[key] = map.getOrDefault(key, 0) + 1
    }
    return map
}
