/*
 * Feeds one flow into the shared channel as index-tagged values; the finally block decrements the
 * shared counter even if collection throws or is cancelled.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

internal class FlowCollectJob(val flows: Array<Flow<Any?>>, val index: Int, val comp: AtomicInteger, val channel: Channel<IndexedValue<Any?>>) {

    suspend fun run() {
        try {
            flows[index].collect(ChannelEmitter(channel, index))
        } finally {
            // The last flow to finish closes the channel
            if (comp.decrementAndGet() == 0) {
                channel.close()
            }
        }
    }
}
