/*
 * Static wrappers over Kotlin's map builders that Java can call. The names mapOf, of, build and
 * createMap all make the same kotlin.collections.mapOf call. When two pairs share a key, the last
 * pair's value wins, and the result keeps the order of the pairs.
 */
package unnamed

/** Builds read-only maps from pairs. */
object MapUtils {
    @JvmStatic fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
    @JvmStatic fun <K, V> of(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
    @JvmStatic fun <K, V> build(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
    @JvmStatic fun <K, V> createMap(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
    @JvmStatic fun <K, V> singletonMap(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)
    @JvmStatic fun <K, V> emptyMap(): Map<K, V> = kotlin.collections.emptyMap()
    @JvmStatic fun <K, V> toMap(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)
    @JvmStatic fun <K, V> toMap(pairs: Iterable<Pair<K, V>>): Map<K, V> = pairs.toMap()
    @JvmStatic fun <K, V> toMap(map: Map<out K, V>): Map<K, V> = map.toMap()
}
