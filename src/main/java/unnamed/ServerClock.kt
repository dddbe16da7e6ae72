/*
 * Keeps a server-time offset measured against the monotonic elapsed clock. After syncServerTime,
 * now() returns server-aligned time; before any sync, it falls back to the device wall clock.
 */
package unnamed

import android.os.SystemClock
import kotlin.LazyThreadSafetyMode

/**
 * 服务器时间校准
 */
class ServerClock {

    private var offsetSet = false

    private var offsetMillis: Long = 0L

    companion object {
        val instance: ServerClock by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ServerClock()
        }


        @JvmStatic
        @Synchronized
        fun now(): Long {
            return when (instance.offsetSet) {
                false -> System.currentTimeMillis()
                else -> instance.offsetMillis + SystemClock.elapsedRealtime()
            }
        }

        @Synchronized
        fun syncServerTime(serverTimeMillis: Long): Long {
            // Example: a server time of 1,000,000 at elapsed 400 stores 999,600, so 100 ms later
            // now() returns 1,000,100.
            instance.offsetMillis = serverTimeMillis - SystemClock.elapsedRealtime()
            instance.offsetSet = true
            return serverTimeMillis
        }
    }


}
