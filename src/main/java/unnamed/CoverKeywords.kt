package unnamed

/** Place type words (AMap POI types) whose photo may become a published trip's cover, best first. */
object CoverKeywords {
    @JvmStatic
    fun keywords(): List<String> = listOf("风景名胜", "景点", "公园广场", "科教文化服务", "购物服务", "餐饮服务", "住宿服务")
}
