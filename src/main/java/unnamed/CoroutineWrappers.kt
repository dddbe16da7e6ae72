/*
 * Provides two coroutine helpers: one returns shared or state flows unchanged and wraps any other
 * flow together with a context, and the other runs a suspending block with a context's thread
 * elements installed on the current thread, returning its result or its suspension directly.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal object CoroutineWrappers {
    fun wrapIfNeeded(sharedFlow: DataFlow, context: CoroutineContext): DataFlow =
        if (sharedFlow is SharedFlowType || sharedFlow is StateFlowType) sharedFlow else WrappedFlow(sharedFlow, context)

    suspend fun <T, V> withThreadContext(
        context: CoroutineContext,
        value: V,
        countOrElement: Any? = countThreadElements(context),
        block: suspend (V) -> T
    ) : T {
        // The thread context is installed before block runs. The finally restores it on this thread
        // when block returns, throws or suspends.
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val oldState = updateThreadContext2(context, countOrElement)
            try {
                // The block starts on the caller's thread without dispatch, and its value or
                // suspension marker is returned as is; the caller's continuation reaches it only
                // inside ContinuationWrapper together with context.
                block.startCoroutineUninterceptedOrReturn(value, ContinuationWrapper(uCont, context))
            } finally {
                restoreThreadContext2(context, oldState)
            }
        }
    }
}
