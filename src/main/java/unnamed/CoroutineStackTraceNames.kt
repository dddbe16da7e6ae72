/*
 * Holds class names for coroutine stack-trace recovery, each resolved once when the object
 * initializes. baseContinuationName falls back to its literal name if the class lookup throws.
 */
package unnamed

/**
 * 协程栈恢复使用的栈帧与类名。
 * 类名解析失败时回退为固定的类名字符串。
 */
object CoroutineStackTraceNames {

    /**
     * 由 [StackTraceProbe] 生成的栈帧。
     */
    val callerFrame: StackTraceElement = StackTraceProbe().captureFrame()

    val baseContinuationName: String =
        try { Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName }
        catch (t: Throwable) { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }

    val recoveryClassName: String =
        try { CoroutineStackTraceNames::class.java.canonicalName }
        catch (t: Throwable) { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }

    /**
     * Returns the given throwable unchanged; nothing is unwrapped.
     */
    fun unwrap(e: Throwable) = e
}
