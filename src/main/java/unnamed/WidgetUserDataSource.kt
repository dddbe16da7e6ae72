package unnamed

import com.telvono.travel.entity.appwidget.WidgetData
import com.telvono.travel.entity.appwidget.WidgetUser
import javax.inject.Inject

/** The widgets kept in the user's own widget library (widget_user) for TravelWidgetManager. */
class WidgetUserDataSource {
    @Inject lateinit var dao: WidgetUserDao

    suspend fun save(widgetUser: WidgetUser) = dao.insertWidgetUser(widgetUser)

    /** Removes the widget from the library; the number of rows removed. */
    suspend fun updateWidget(widgetUser: WidgetUser) = dao.deleteWidgetUser(widgetUser)

    /** The signed-in user's widgets of one size (0 small, 1 middle, 2 large), newest first. */
    suspend fun loadByPosition(type: Int) = dao.queryWidgetUsers(type, AppPrefs.getUserId()).map { it as WidgetData }
}
