package unnamed

/** A failed state check (Kotlin's error()): IllegalStateException with the message. */
object CoroutineErrors {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic fun error(message: String): Nothing = throw IllegalStateException(message)
}
