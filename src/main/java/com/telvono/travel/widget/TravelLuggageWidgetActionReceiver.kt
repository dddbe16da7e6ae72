/*
 * Handles a tap on a luggage row: marks the item pending in shared preferences, redraws the tapped
 * widget at once, then syncs the item on a background coroutine. If the sync reports a change it
 * posts an UpdatePlanLuggage event. Whatever the outcome, it clears the pending mark and updates
 * the widgets that show the plan. The row factory reads the same flag through isPending, so the
 * row looks checked while the sync runs.
 */
package com.telvono.travel.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import com.telvono.travel.R
import com.telvono.travel.entity.event.UpdatePlanLuggage
import com.telvono.travel.ui.appWidget.AppWidgetLarge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.TravelWidgetManager
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class TravelLuggageWidgetActionReceiver : Hilt_TravelLuggageWidgetActionReceiver() {
    @Inject
    lateinit var repository: TravelWidgetManager

    /**
     * super.onReceive must run first so Hilt injects repository before the coroutine uses it.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            "com.telvono.travel.widget.CHECK_LUGGAGE" -> {
                // A tap without an item id is ignored: no pending mark is written and no sync
                // starts.
                val itemId = intent.getStringExtra("travel_luggage_widget_item_id").orEmpty()
                if (itemId.isBlank()) {
                    return
                }
                val planId = intent.getStringExtra("travel_luggage_widget_item_plan_id").orEmpty()
                // 0 is AppWidgetManager.INVALID_APPWIDGET_ID, meaning the tapped widget is
                // unknown, so the early redraw is skipped.
                val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
                updatePending(context, itemId, true)
                notifyWidgetsChanged(context, if (appWidgetId != 0) intArrayOf(appWidgetId) else intArrayOf())
                // goAsync keeps the broadcast alive after onReceive returns, and the outer finally
                // calls finish even if the refresh itself throws.
                val pendingResult = goAsync();
                CoroutineScope(Dispatchers.Default).launch {
                    try {
                        try {
                            val state = repository.syncPlanLuggage(itemId)
                            if (state) {
                                EventBus.getDefault().post(UpdatePlanLuggage())
                            }
                        } finally {
                            // Clear the pending mark and refresh the widgets even when the sync failed.
                            updatePending(context, itemId, false)
                            val list = loadWidgetIds(planId, appWidgetId)
                            sendWidgetUpdate(context, list)
                        }
                    } finally {
                        pendingResult.finish()
                    }
                }
            }
        }
    }

    /**
     * Prefers the widget ids the repository lists for the plan. If the plan id is blank, or the
     * lookup throws or returns nothing, it falls back to the tapped widget. For example, planId ""
     * with appWidgetId 7 gives [7], and with 0 it gives an empty array, which both senders treat
     * as nothing to do.
     */
    private suspend fun loadWidgetIds(planId: String, appWidgetId: Int): IntArray {
        var itemsWidgetIds = intArrayOf()
        if (!planId.isBlank()) {
            itemsWidgetIds = runCatching { repository.loadLuggageWidgetItems(planId).map { it.appWidgetId }.toIntArray() }
                .getOrDefault(intArrayOf())
        }

        if (itemsWidgetIds.isNotEmpty()) {
            return itemsWidgetIds
        }

        return if (appWidgetId != 0) intArrayOf(appWidgetId) else intArrayOf()
    }

    /**
     * From Android 12 the full update broadcast is used. Older versions only refresh the list
     * data, which makes the row factory reload and reread the pending flags.
     */
    private fun notifyWidgetsChanged(appId: Context, appWidgetIds: IntArray) {
        if (appWidgetIds.isEmpty()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            sendWidgetUpdate(appId, appWidgetIds)
            return
        }
        AppWidgetManager.getInstance(appId).notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widgetListView)
    }

    private fun sendWidgetUpdate(appId: Context, appWidgetIds: IntArray) {
        if (appWidgetIds.isEmpty()) return
        val intent = Intent(appId, AppWidgetLarge::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
        }
        appId.sendBroadcast(intent)
    }

    companion object {
        /**
         * Keys are item ids. apply writes asynchronously, and clearing stores false rather than
         * removing the key.
         */
        private fun updatePending(appId: Context, itemId: String, pending: Boolean) {
            val preferences = appId.getSharedPreferences("travel_luggage_widget_pending", Context.MODE_PRIVATE)
            preferences.edit().putBoolean(itemId, pending).apply()
        }

        /**
         * Ids that were never marked read as false.
         */
        fun isPending(appId: Context, itemId: String): Boolean {
            val preferences = appId.getSharedPreferences("travel_luggage_widget_pending", Context.MODE_PRIVATE)
            return preferences.getBoolean(itemId, false)
        }
    }
}
