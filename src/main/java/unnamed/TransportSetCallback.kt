package unnamed

/** Told of the number typed for an item: each change while typing, and the value committed for the item. */
interface TransportSetCallback {
    fun onValueCommitted(value: Double, index: Int)

    fun onValueChanged(value: Double)
}
