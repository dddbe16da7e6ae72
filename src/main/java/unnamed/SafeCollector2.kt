/*
 * Emits each value through callInContext with emitContext, reusing the thread-context count and
 * emit lambda that are computed once at construction.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

// Emits every value to the downstream collector inside emitContext.
class SafeCollector2<T>(
    downstream: FlowCollector<T>,
    private val emitContext: CoroutineContext,
) : FlowCollector<T> {

    private val countOrElement = threadContextElements(emitContext)
    private val emitRef: suspend (T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: T) {
        callInContext(emitContext, value, countOrElement, emitRef)
    }
}
