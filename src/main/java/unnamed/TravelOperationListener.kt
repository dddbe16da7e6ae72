package unnamed

/**
 * The actions of TravelOperationDialog (cover, copy, delete), called after the dialog closes.
 */
interface TravelOperationListener {
    fun onCover() {}

    fun copy()

    fun delete()

    fun onCancel() {}
}
