package unnamed

import com.telvono.travel.entity.appwidget.WidgetBase
import javax.inject.Inject

/** The widget catalogue (widget_base, seeded by TravelDatabaseCallback) for the widget screens. */
class ModuleConfig {
    @Inject lateinit var dao: TravelRepository2

    /** The catalogue entry of one widget base id, or null. */
    suspend fun findWidget(widgetId: String) = dao.fetchByKey(widgetId) as WidgetBase?

    /** Every catalogue entry, in its sort order. */
    suspend fun fetchWidgetData() = dao.fetchAll()
}
