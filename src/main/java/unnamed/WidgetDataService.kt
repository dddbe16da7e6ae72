/*
 * Wraps widget storage, reminder and travel sources: most methods forward to one source, while
 * updateWidget and insertWidget pair a store write with follow-up work that runs only when the
 * write reports success.
 */
package unnamed

import com.telvono.travel.entity.appwidget.WidgetData
import com.telvono.travel.entity.appwidget.WidgetDesktop
import com.telvono.travel.entity.appwidget.WidgetPreviewData

class WidgetDataService(
    private val widgetStore: WidgetUserDataSource,
    private val reminderRepository: WidgetDesktopDataSource,
    private val baseRepository: ModuleConfig,
    private val travelService: TravelWidgetManager
) : BaseRepository() {


    suspend fun syncReminders() = reminderRepository.syncReminders()

    suspend fun updateWidget(widget: WidgetData): Boolean {
        // Properties are built before the store write, and any failure becomes null, so a failing
        // builder only skips the analytics event and never blocks the update.
        val manageProps = runCatching { travelService.buildWidgetManageProperties(widget) }.getOrNull()
        val user = widget.toUserWidget()
        // A non-positive affected count means nothing was updated; returning false here skips
        // reminder deletion and tracking.
        if (widgetStore.updateWidget(user) <= 0) return false
        // Reminders tied to this widget id are removed after each successful update.
        reminderRepository.deleteByWidgetId(user.id)
        if (manageProps != null) {
            Analytics2.track("", manageProps.toEventMap())
        }
        return true
    }

    suspend fun findWidget(widgetId: String): WidgetData? {
        return baseRepository.findWidget(widgetId)?.toWidgetData()
    }

    suspend fun loadLuggage(planId: String?) = travelService.buildLuggageWidgetData(planId)

    suspend fun loadTodayTrip(planId: String?) = travelService.buildTodayTripWidgetData(planId)

    suspend fun loadTravelBill(planId: String?) = travelService.buildTravelBillWidgetData(planId)

    suspend fun loadWidgetList() = travelService.travelPlanDataSource.getPlanDetails()

    suspend fun loadTravelRemind(planId: String?) = travelService.buildTravelRemindWidgetData(planId)

    suspend fun buildPreview(widget: WidgetData): WidgetPreviewData? {
        // A null or blank plan id gives no preview, before any widget kind is checked.
        val planId = widget.expandPlanId?.takeIf { it.isNotBlank() } ?: return null
        // Each known base id fills exactly one data field of the preview; unknown ids return null.
        return when (widget.widgetBaseId) {
            "app_widget_small_travel_remind" ->
                WidgetPreviewData(
                    widgetId = widget.id,
                    travelRemind = loadTravelRemind(planId)
                )

            "app_widget_middle_travel_bill" ->
                WidgetPreviewData(
                    widgetId = widget.id,
                    travelBill = loadTravelBill(planId)
                )

            "app_widget_large_luggage_list" ->
                WidgetPreviewData(
                    widgetId = widget.id,
                    luggage = loadLuggage(planId)
                )

            "app_widget_large_today_trip" ->
                WidgetPreviewData(
                    widgetId = widget.id,
                    todayTrip = loadTodayTrip(planId)
                )

            else -> null
        }
    }

    suspend fun loadByPosition(position: Int) = widgetStore.loadByPosition(position)

    suspend fun saveDesktop(desktop: WidgetDesktop) = travelService.addWidgetDesktop(desktop)

    suspend fun insertWidget(widget: WidgetData): WidgetData? {
        val providedId = widget.id
        val user = widget.toUserWidget()
        val generatedId = widgetStore.save(user)
        // A non-positive id from save counts as failure, so nothing is tracked.
        if (generatedId <= 0) return null
        val result = widget.copy().also {
            // A caller-supplied positive id wins; otherwise the stored id is used, e.g. providedId
            // 0 and generatedId 42 give 42.
            it.id = if (providedId <= 0) generatedId else providedId
        }
        val planId = if (providedId > 0) "" else ""
        travelService.trackWidgetAdded(planId, result)
        return result
    }
}
