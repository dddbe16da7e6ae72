/*
 * Builds a two-flow combine whose collect hands both flows to combineInternal with a callback that
 * always yields null, then emits transform applied to each delivered pair.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object CombineFlows {
    fun defaultCallback(): () -> Nothing? = nullArrayFactory()

    fun <T1, T2, R> combine(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    transform: suspend (T1, T2) -> R
): Flow<R> = object : Flow<R> {
        override suspend fun collect(collector: FlowCollector<R>) {
            // Each collection starts a fresh combineInternal run, so transform only runs while the
            // returned flow is collected.
            collector.combineInternal(arrayOf(flow1, flow2), defaultCallback()) {
                val (a, b) = it
                @Suppress("UNCHECKED_CAST")
                emit(transform(a as T1, b as T2))
            }
        }
    }

    // Factory that never supplies a reusable array
    fun nullArrayFactory(): () -> Nothing? = { null }
}
