package unnamed

import com.telvono.travel.entity.appwidget.WidgetUser
import javax.inject.Inject

/** The widgets kept in the user's own widget library (widget_user) for TravelWidgetManager. */
class WidgetUserDataSource {
    @Inject lateinit var dao: WidgetUserDao

    suspend fun save(widgetUser: WidgetUser) = dao.insertWidgetUser(widgetUser)
}
