/*
 * Runs desktop widget work on the IO context in GlobalScope and hands results back on the main
 * context, so each call returns at once and its work is not tied to the caller's lifecycle. Saving
 * builds a WidgetDesktop for the current user and reports the outcome by toast; removal hands the
 * IDs to the repository; loading looks up the stored widget, picks a data builder by its
 * widgetBaseId and delivers a WidgetResult to the caller's callback.
 */
package unnamed

import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.appwidget.WidgetDesktop
import com.telvono.travel.entity.appwidget.WidgetResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 小组件
 */
class WidgetController(
    val repository: TravelWidgetManager,
    val dispatchers: ViewModelDependencies
) {

    /**
     * 保存到桌面
     */
    fun saveDesktopWidget(
        widgetType: Int, appWidgetId: Long, width: Int, expandPlanId: String?, isOnlyCopy: Boolean
    ) {
        GlobalScope.launch(dispatchers.ioContext) {
            val cd = WidgetDesktop(widgetType, AppPrefs.getUserId(), appWidgetId, width)
            val size = repository.addWidgetDesktop(cd)
            withContext(dispatchers.mainContext) {
                // A count above zero from addWidgetDesktop counts as success; zero or a negative
                // value shows the error tip.
                val stringResId = if (size > 0) R.string.widget_add_success_tip else R.string.widget_add_error_tip
                ToastUtils2.show(TravelApplication.getInstance(), stringResId)
            }
        }
    }

    /**
     * 删除
     */
    fun removeWidgets(widgetIds: IntArray?) {
        GlobalScope.launch(dispatchers.ioContext) {
            // Any failure in the copy or delete is caught and dropped, so the caller gets no
            // signal either way.
            runCatching {
                val ids = arrayListOf<Int>()
                widgetIds?.forEach { id ->
                    ids.add(id)
                }
                // A null or empty array gives an empty list, and then the repository is not
                // called.
                if (ids.isNotEmpty()) {
                    repository.deleteWidgetDesktops(ids)
                }
            }
        }
    }

    /**
     * 加载
     */
    fun loadWidget(widgetId: Int, callback: (WidgetResult<out Any?>) -> Unit) {
        GlobalScope.launch(dispatchers.ioContext) {
            try {
                val widgetDesktop = repository.findWidgetDesktop(widgetId)
                val result = WidgetResult<Any>()
                if (widgetDesktop == null) {
                    result.also {
                        it.code = 330
                        it.msg = TravelApplication.getInstance().getString(R.string.widget_not_exist_error)
                    }
                    withContext(dispatchers.mainContext) {
                        callback.invoke(result)
                    }
                } else {
                    // A true result here is reported exactly like a missing widget: code 330 with
                    // the not-exist message and no data.
                    if (repository.bindWidgetToPlan(widgetDesktop)) {
                        result.also {
                            it.code = 330
                            it.msg = TravelApplication.getInstance().getString(R.string.widget_not_exist_error)
                        }
                        withContext(dispatchers.mainContext) {
                            callback.invoke(result)
                        }
                    } else {
                        result.desktopWidget = widgetDesktop
                        // An unmatched widgetBaseId falls to the empty branch, so the callback
                        // gets the widget but data stays unset.
                        when (widgetDesktop.widgetBaseId) {
                            "app_widget_small_travel_remind" -> {
                                result.data = repository.buildTravelRemindWidgetData(widgetDesktop.expandPlanId)
                            }
                            "app_widget_middle_travel_bill" -> {
                                result.data = repository.buildTravelBillWidgetData(widgetDesktop.expandPlanId)
                            }
                            "app_widget_large_luggage_list" -> {
                                // A null plan ID becomes an empty string, so both null and blank
                                // IDs skip the luggage builder and leave data unset.
                                val expandPlanId = widgetDesktop.expandPlanId ?: ""
                                if (!expandPlanId.isBlank()) {
                                    result.data = repository.buildLuggageWidgetData(expandPlanId)
                                }
                            }
                            "app_widget_large_today_trip" -> {
                                result.data = repository.buildTodayTripWidgetData(widgetDesktop.expandPlanId)
                            }
                            else -> {}
                        }

                        withContext(dispatchers.mainContext) {
                            callback.invoke(result)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val result = WidgetResult<Any>()
                result.code = 500
                result.msg = TravelApplication.getInstance().getString(R.string.widget_api_error)
                withContext(dispatchers.mainContext) {
                    callback.invoke(result)
                }
            }
        }
    }
}
