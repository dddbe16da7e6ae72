/*
 * Streams every element of a suspend iterable into a flow collector, one emit per element. It can
 * close the source once iteration ends, passing it the failure cause or null.
 */
package unnamed

suspend fun <T> FlowCollector<T>.emitIterable(iterable: SuspendIterable<T>, closeIterator: Boolean) {
    collectIterable(iterable, closeIterator)
}

suspend fun <T> FlowCollector<T>.emitIterableAndClose(iterable: SuspendIterable<T>) {
    collectIterable(iterable, true)
}

suspend fun <T> FlowCollector<T>.collectIterable(iterable: SuspendIterable<T>, closeIterator: Boolean) {
    ensureActive()
    var cause: Throwable? = null
    try {
        val iterator = iterable.iterator()
        while (iterator.nextSuspending()) {
            emit(iterator.next())
        }
    } catch (e: Throwable) {
        // The cause is kept so the finally block can pass it to closeFinally, and it is rethrown
        // so the caller still sees the failure.
        cause = e
        throw e
    } finally {
        // Closes the source with the failure cause, or with null on normal completion
        if (closeIterator) {
            iterable.closeFinally(cause)
        }
    }
}
