package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.ensureActive
import kotlinx.coroutines.launch

/**
 * Collects a [Flow], ignoring its values.
 */
suspend fun Flow<*>.collectIn() {
    this.collect { /* ignore value */ }
}

/**
 * Passes every value of [flow] on to this collector.
 */
suspend fun <T> FlowCollector<T>.emitAllFrom(flow: Flow<T>) {
    // Throws if this coroutine is already cancelled, so the source flow is never started.
    ensureActive()
    flow.collect(this)
}

/**
 * Launches a job in [scope] that collects this [Flow].
 */
fun Flow<*>.launchCollect(scope: CoroutineScope): Job {
    return scope.launch {
        // The job ends when the flow completes or fails, or when the scope is cancelled.
        this@launchCollect.collect()
    }
}
