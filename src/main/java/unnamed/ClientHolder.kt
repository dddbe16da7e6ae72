/*
 * Provides one process-wide coroutine Mutex, created lazily and thread-safely on first access.
 */
package unnamed

import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.sync.Mutex

object ClientHolder {
    private val clientLazy: Lazy<Mutex> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Mutex()
    }

    val client: Mutex
        get() = clientLazy.value
}
