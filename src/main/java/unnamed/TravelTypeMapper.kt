package unnamed

/**
 * Index of a place's type text (AMap's first-level POI category, e.g. "风景名胜;公园广场;公园") for the
 * trip lists' type badges: 1 transport, 2 lodging, 3 food, 4 car services, 5 place names, 6 scenic
 * spots, 0 anything else.
 */
object TravelTypeMapper {
    private val INDEXES = listOf("交通设施" to 1, "住宿" to 2, "餐饮" to 3, "汽车" to 4, "地名地址" to 5, "风景名胜" to 6)

    fun getTypeIndex(type: String?): Int {
        val main = type.orEmpty().substringBefore(';')
        return INDEXES.firstOrNull { main.contains(it.first) }?.second ?: 0
    }
}
