/*
 * Holds one process-wide Mutex, created on first access under synchronized lazy initialization.
 */
package unnamed

import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.sync.Mutex

internal object MutexHolder {
    val mutex : Mutex by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Mutex() }
}
