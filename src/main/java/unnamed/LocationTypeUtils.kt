package unnamed

/** Category name of a place's type text (AMap POI type such as "风景名胜;公园广场;公园" or the app's own label). */
object LocationTypeUtils {
    private val CATEGORIES = listOf(
        "住宿" to listOf("住宿"),
        "吃喝" to listOf("餐饮", "吃喝", "美食"),
        "景点" to listOf("风景名胜", "景点"),
        "娱乐" to listOf("体育休闲", "娱乐", "休闲"),
        "购物" to listOf("购物"),
        "交通" to listOf("交通"),
    )

    /** One of 住宿, 吃喝, 景点, 娱乐, 购物 and 交通, judged by the first part of the type text; 其他 for anything else. */
    @JvmStatic
    fun getTypeName(type: String?): String {
        val main = type.orEmpty().substringBefore(';')
        return CATEGORIES.firstOrNull { (_, words) -> words.any { main.contains(it) } }?.first ?: "其他"
    }
}
