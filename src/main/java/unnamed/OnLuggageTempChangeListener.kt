package unnamed

/** Told by ManageLuggageTempDialog when the template it manages was renamed or deleted. */
interface OnLuggageTempChangeListener {
    fun edit(title: String)
    fun delete()
}
