package unnamed

/** Sorts a place's type text (AMap POI type such as "住宿服务;宾馆酒店" or the app's label) into 1 = lodging, 0 = other. */
object PlaceTypeHelper {
    fun resolve(type: String?): Int =
        if (type != null && (type.contains("住宿") || type.contains("酒店") || type.contains("宾馆"))) 1 else 0
}
