package unnamed

/** Index of a place's type text (AMap POI type such as "餐饮服务;中餐厅") for the timeline's colours and icons. */
object TravelTypeMapper {
    private val INDEXES = listOf("交通" to 1, "住宿" to 2, "餐饮" to 3, "汽车" to 4, "地名地址" to 5, "风景名胜" to 6)

    /** 1 traffic, 2 lodging, 3 food, 4 car, 5 city or address, 6 sight, judged by the first part of the text; 0 for any other. */
    fun getTypeIndex(type: String?): Int {
        val main = type.orEmpty().substringBefore(';')
        return INDEXES.firstOrNull { main.contains(it.first) }?.second ?: 0
    }
}
