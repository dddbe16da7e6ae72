package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Runs blocks on the main looper, at once or after a delay in milliseconds.
 */
object MainDispatcher {
    private val handler = Handler(Looper.getMainLooper())

    fun post(block: () -> Unit) {
        handler.post(block)
    }

    fun postDelayed(delayMillis: Long, block: () -> Unit) {
        handler.postDelayed(block, delayMillis)
    }
}
