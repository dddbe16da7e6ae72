package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Marks a slot that has not received a value yet, to tell it apart from a null value.
 */
private object Uninitialized

/**
 * Collects all [flows] concurrently and passes the latest value of each to [transform]
 * once every flow has emitted at least once.
 */
internal suspend fun combineInternal(
    collector: FlowCollector<Any?>,
    flows: Array<Flow<Any?>>,
    arrayFactory: () -> Array<Any?>?,
    transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit
): Unit = coroutineScope {
    val size = flows.size

    if (size == 0) return@coroutineScope // bail-out for empty input

    // Latest value of each flow, plus the round in which each slot was last updated
    val resultArray = arrayOfNulls<Any?>(size)
    for (i in resultArray.indices) resultArray[i] = Uninitialized
    val nonEmptyResults = AtomicInteger(size)
    val channel = Channel<IndexedValue<Any?>>(size)

    for (i in 0 until size) {
        FlowCollectJob(
            flows, i,
            nonEmptyResults,
            channel
        ).run {
            launch { run() }
        }
    }

    var nonClosed = size
    val lastVersion = ByteArray(size)
    var currentVersion = 0
    while (true) {
        currentVersion = (currentVersion + 1).toByte().toInt()
        var currentResult = channel.receiveCatching().getOrNull() ?: break
        do {
            val index = currentResult.index
            if (resultArray[index] === Uninitialized) nonClosed--
            resultArray[index] = currentResult.value

            // A second value from the same flow ends the current round
            if (lastVersion[index].toInt() == currentVersion) break
            lastVersion[index] = currentVersion.toByte()

            // Try peek the next result
            val nextResult = channel.tryReceive()
            currentResult = if (nextResult.isFailure) break else nextResult.getOrThrow()
        } while (true)

        if (nonClosed == 0) {
            val array = resultArray
            val resultArray = arrayFactory()
            if (resultArray == null) {
                collector.transform(array)
            } else {
                array.copyInto(resultArray)
                collector.transform(resultArray)
            }
        }
    }
}
