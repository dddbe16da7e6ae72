package unnamed

import com.telvono.travel.entity.appwidget.WidgetData
import com.telvono.travel.entity.appwidget.WidgetDesktop
import javax.inject.Inject

/** The current user's widgets placed on the home screen (widget_desktop) for TravelWidgetManager. */
class WidgetDesktopDataSource {
    @Inject lateinit var dao: WidgetDesktopDao

    suspend fun insertWidgetDesktop(widgetDesktop: WidgetDesktop) = dao.insert(widgetDesktop)

    /** How many widgets the signed-in user has placed on the home screen. */
    suspend fun syncReminders() = dao.countByUserId(AppPrefs.getUserId())

    /** Unbinds the home-screen widgets that showed a library widget removed from the library. */
    suspend fun deleteByWidgetId(userWidgetId: Long) = dao.resetByUserWidgetId(userWidgetId, AppPrefs.getUserId())

    suspend fun deleteByIds(appWidgetIds: List<Int>) = dao.deleteByAppWidgetIds(appWidgetIds)

    suspend fun findByAppWidgetId(appWidgetId: Int) = dao.findWidgetData(appWidgetId, AppPrefs.getUserId()) as WidgetData?

    /** The desktop widgets of one kind (widget base id) that show the given plan. */
    suspend fun queryItems(planId: String, widgetBaseId: String): List<WidgetData> =
        dao.findAppWidgetIds(planId, widgetBaseId, AppPrefs.getUserId()).mapNotNull { findByAppWidgetId((it as Number).toInt()) }
}
