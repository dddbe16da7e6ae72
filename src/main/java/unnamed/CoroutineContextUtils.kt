package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * 在指定协程上下文中不经调度地执行 [block]，
 * 执行期间更新线程上下文，结束后恢复。
 */
suspend fun <T, V> runSafe(
    context: CoroutineContext,
    value: V,
    oldValue: Any? = threadContextElements(context),
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { completion ->
    val oldState = updateThreadContext(context, oldValue)
    // The finally block restores the thread context whether block returns, suspends or throws.
    try {
        // Starts block on the current thread without dispatch. Its value or COROUTINE_SUSPENDED is
        // returned directly.
        block.startCoroutineUninterceptedOrReturn(value, StackFrameContinuation(completion, context))
    } finally {
        restoreThreadContext(context, oldState)
    }
}

/**
 * 将原始 [FlowCollector] 包装为带上下文的 [FlowCollector]。
 *
 * - 如果原始 [FlowCollector] 是 [SafeFlowMarker]，则直接返回。
 * - 如果原始 [FlowCollector] 是 [ChannelFlow2]，则直接返回，避免重复包装。
 * - 否则，将其包装为 [SafeCollector2]，并使用指定的协程上下文。
 *
 * @param f 原始的 [FlowCollector] 实例
 * @param context 要应用的协程上下文
 * @return 包装后的 [FlowCollector] 实例
 */
fun <T> wrapContinuation(
    f: FlowCollector<T>,
    context: CoroutineContext
): FlowCollector<T> {
    // Collectors that are already safe or channel-backed are returned unchanged, so they are never
    // wrapped twice.
    if (f is SafeFlowMarker) return f
    if (f is ChannelFlow2) return f
    return SafeCollector2(f, context)
}

/**
 * 使用指定的协程上下文包装给定的 [FlowCollector]，
 * 委托给 [wrapContinuation]。
 *
 * @param context 要应用的协程上下文
 * @return 包装后的 [FlowCollector]
 */
fun <T> wrapWithContext(f: FlowCollector<T>, context: CoroutineContext): FlowCollector<T> =
    wrapContinuation(f, context)
