/*
 * Wraps an upstream flow and passes on a value only when its selected key differs from the last
 * emitted key, as judged by the comparator.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DistinctFlow<T>(
    private val upstream: Flow<T>,
    private val keySelector: (T) -> Any?,
    private val comparator: (old: Any?, new: Any?) -> Boolean
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect call starts with fresh state, so the first value always passes.
        var previousKey: Any? = NotSet
        upstream.collect { value ->
            val key = keySelector(value)
            // A comparator result of true means the keys count as equal, so the value is dropped
            // and the previous key is kept.
            if (previousKey === NotSet || !comparator(previousKey, key)) {
                previousKey = key
                collector.emit(value)
            }
        }
    }
}
