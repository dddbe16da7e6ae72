/*
 * Provides coroutine producer helpers. produce builds a buffered Channel and a ProducerCoroutine
 * that runs the block and is itself returned as the ReceiveChannel. awaitClose lets that block
 * suspend until the channel closes and then run cleanup. The file-level Suppress gives access to
 * kotlinx.coroutines internals such as ProducerCoroutine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // The producer coroutine is the scope's Job, so identity with the current Job proves the call
    // runs directly in the producer and not in a child coroutine.
    val cur = kotlin.coroutines.coroutineContext[Job]
    check(cur === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        // The coroutine resumes only when the channel closes, or it ends through cancellation of
        // the producer.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // Runs in finally, so the cleanup also runs when the wait is cancelled.
        block()
    }
}

fun <E> CoroutineScope.produce(
    context: CoroutineContext,
    capacity: Int,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    // Uses the defaults of the full overload: the buffer suspends on overflow, the start is
    // DEFAULT, and there is no completion handler.
    return produce(context, capacity, BufferOverflow.SUSPEND, CoroutineStart.DEFAULT, null, block)
}

fun <E> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: CompletionHandler? = null,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    // The default capacity of 0 creates a rendezvous channel, where each send waits for a matching
    // receive.
    val channel = Channel<E>(capacity, onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine(newContext, channel)
    // The handler is registered before start, so it still runs if the block completes at once.
    if (onCompletion != null) coroutine.invokeOnCompletion(handler = onCompletion)
    coroutine.start(start, coroutine, block)
    return coroutine
}
