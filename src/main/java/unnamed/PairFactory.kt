package unnamed

/** Makes the key-value pairs the event properties and maps are built from. */
object PairFactory {
    @JvmStatic fun <A, B> create(first: A, second: B): Pair<A, B> = Pair(first, second)
    @JvmStatic fun <A, B> of(first: A, second: B): Pair<A, B> = Pair(first, second)
    @JvmStatic fun <A, B> pair(first: A, second: B): Pair<A, B> = Pair(first, second)
    @JvmStatic fun <A, B> pairOf(first: A, second: B): Pair<A, B> = Pair(first, second)
}
