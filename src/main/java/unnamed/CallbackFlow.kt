/*
 * Wraps a producer block as a channel-backed flow. Once the inherited collection returns, it
 * requires the producer's channel to be closed for sending. Otherwise it fails with an
 * IllegalStateException.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

class CallbackFlow<T>(
	val producerScope: suspend ProducerScope<T>.() -> Unit,
	context: CoroutineContext = EmptyCoroutineContext,
	capacity: Int = Channel.BUFFERED,
	onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(producerScope, context, capacity, onBufferOverflow) {

	override suspend fun collectTo(scope: ProducerScope<T>) {
		// The check runs only after the inherited collection finishes. If the scope can still
		// accept sends at that point, check throws IllegalStateException carrying the message
		// below.
		super.collectTo(scope)
		check(scope.isClosedForSend) {
			"'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
					"Otherwise, a callback/listener may leak in case of external cancellation.\n" +
					"See callbackFlow API documentation for the details."
		}
	}

	/**
	 * Fusing reuses the same producer block, so only the context, capacity and overflow behaviour
	 * change.
	 */
	override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): BaseChannelFlow<T> =
		CallbackFlow(producerScope, context, capacity, onBufferOverflow)
}
