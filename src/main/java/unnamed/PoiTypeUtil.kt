package unnamed

/** Category of a POI type text (AMap "餐饮服务;..." or the app's label): 1 = food, 0 = any other. */
object PoiTypeUtil {
    fun getCategory(type: String?): Int =
        if (type != null && (type.contains("餐饮") || type.contains("美食") || type.contains("吃喝"))) 1 else 0
}
