package unnamed

/** Maps a footprint place's poi type, sent as its category number, to that index; anything else gives -1. */
object PoiTypeMapper {
    fun toIndex(type: String?): Int = type?.trim()?.toIntOrNull() ?: -1
}
