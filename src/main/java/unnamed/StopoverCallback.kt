package unnamed

/** Told the stopover the user saved: its place, its length in milliseconds and that length as text. */
fun interface StopoverCallback {
    fun onSave(place: String, durationMs: Long, durationText: String)
}
