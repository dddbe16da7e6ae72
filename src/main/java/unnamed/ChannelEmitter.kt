package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

internal class ChannelEmitter(val channel: Channel<IndexedValue<Any?>>, val index: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
        yield() // Give the other flows a chance to emit
    }
}
