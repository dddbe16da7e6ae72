package unnamed

/** Told by AddLuggageDialog when the luggage item it edits was saved (new name and count) or deleted. */
interface OnLuggageEditListener {
    fun edit(title: String, num: Int)
    fun delete()
}
