package unnamed

/** Taps in the bills-total dialog (TrafficTotalMoneyDialog): a listed bill, or its header, which adds one. */
interface OnTotalMoneyListener {
    fun onItemSelected(position: Int)

    fun onCancel()
}
