/*
 * Declares suspend operations on widgets placed on the home screen. Several return Any? or raw
 * lists, so callers such as WidgetDesktopDataSource cast the results.
 */
package unnamed

import com.telvono.travel.entity.appwidget.WidgetDesktop

/** Room DAO over the tables WidgetDesktopDaoImpl reads and writes. */
interface WidgetDesktopDao {
    suspend fun countByUserId(userId: String): Int
    /**
     * Takes a raw List<*>, so element types aren't checked here.
     */
    suspend fun deleteByAppWidgetIds(appWidgetIds: List<*>): Int
    suspend fun findAppWidgetIds(expandPlanId: String, widgetBaseId: String, userId: String): List<Any?>
    suspend fun findWidgetData(appWidgetId: Int, userId: String): Any?
    suspend fun insert(widgetDesktop: WidgetDesktop): Long
    suspend fun resetByUserWidgetId(userWidgetId: Long, userId: String): Int
}

