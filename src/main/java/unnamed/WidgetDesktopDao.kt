package unnamed

import com.telvono.travel.entity.appwidget.WidgetDesktop

/** Room DAO over the tables WidgetDesktopDaoImpl reads and writes. */
interface WidgetDesktopDao {
    suspend fun countByUserId(str: String): Int
    suspend fun deleteByAppWidgetIds(list: List<*>): Int
    suspend fun findAppWidgetIds(str: String, str2: String, str3: String): List<Any?>
    suspend fun findWidgetData(i: Int, str: String): Any?
    suspend fun insert(widgetDesktop: WidgetDesktop): Long
    suspend fun resetByUserWidgetId(j: Long, str: String): Int
}

