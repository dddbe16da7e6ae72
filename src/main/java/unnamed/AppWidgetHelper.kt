/*
 * Requests that the launcher pin one of the app's three widget sizes, and makes widget providers
 * refresh their content. A pin request carries the widget's id, type, name and VIP flag to the
 * success receiver through a PendingIntent, and `WidgetData.type` picks the provider class.
 * `updateAllWidgets` calls `updateWidgets` for each provider on a background coroutine, then calls
 * one more update method found by reflection.
 */
package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.fragment.app.FragmentManager
import com.telvono.travel.entity.appwidget.WidgetData
import com.telvono.travel.receiver.AppWidgetSuccessReceiver
import com.telvono.travel.ui.appWidget.AppWidgetLarge
import com.telvono.travel.ui.appWidget.AppWidgetMiddle
import com.telvono.travel.ui.appWidget.AppWidgetSmall
import com.telvono.travel.ui.dialog.appWidget.WidgetCourseDialog
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Stateless holder; every method takes its context or fragment manager as an argument.
 */
object AppWidgetHelper {

    /**
     * 请求添加支持应用组件
     *
     */
    fun requestPinWidget(mContext: Context?, widgetData: WidgetData): Boolean {
        // Stays false when the device brand is excluded, the API level is below 26, the context is
        // null, pinning is unsupported, the type is unknown, or anything throws.
        var result = false
        // Pin requests are skipped on the three brands listed in the check.
        val brand = Build.BRAND.lowercase(Locale.getDefault())
        if (brand != "xiaomi" && brand != "vivo" && brand != "redmi") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    // The application context is used so the PendingIntent and ComponentName don't
                    // hold an Activity.
                    val context = mContext?.applicationContext ?: return false
                    val mAppWidgetManager = AppWidgetManager.getInstance(context)
                    if (mAppWidgetManager.isRequestPinAppWidgetSupported) {
                        // These extras are what the success receiver reads once the user confirms
                        // the pin.
                        val intent = Intent(context, AppWidgetSuccessReceiver::class.java).apply {
                            putExtra("ID", widgetData.id)
                            putExtra("TYPE", widgetData.type)
                            putExtra("NAME", widgetData.name)
                            putExtra("HAS_VIP", widgetData.hasVip)
                        }
                        // The system adds the new widget's id to the callback intent, which needs
                        // a mutable PendingIntent on Android 12 and later.
                        val flags =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                                PendingIntent.FLAG_MUTABLE
                            else
                                PendingIntent.FLAG_UPDATE_CURRENT
                        // The request code comes from the current time as "ddHHmmss" digits, for
                        // example 15103045, which fits in an Int. Each request then gets its own
                        // PendingIntent instead of reusing an earlier one with the same intent.
                        val time =
                            DateUtils2.formatMillis(ServerClock.now(), "ddHHmmss")?.toInt()
                                ?: 1092
                        val successCallback = PendingIntent.getBroadcast(
                            context,
                            time, intent, flags
                        )
                        // Type 0, 1 and 2 map to small, middle and large. Any other type sends no
                        // request.
                        val myProvider: Class<*>? = when (widgetData.type) {
                            0 -> AppWidgetSmall::class.java
                            1 -> AppWidgetMiddle::class.java
                            2 -> AppWidgetLarge::class.java
                            else -> null
                        }
                        if (null != myProvider) {
                            // True only means the request reached the launcher. The user can still
                            // decline, and then the callback is not sent.
                            result = mAppWidgetManager.requestPinAppWidget(
                                ComponentName(context, myProvider), null, successCallback
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return result
    }

    /**
     * 手动更新组件
     *
     * @param context Context
     */
    fun updateWidgets(
        context: Context?,
        provider: Class<*>,
        widgetIds: IntArray? = null
    ) {
        // Null context is silently ignored.
        context ?: return
        // An explicit intent to the provider class, so only that provider receives the update
        // broadcast.
        val intent = Intent(context, provider)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        // Without ids, every widget of this provider on the home screen.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds
            ?: AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, provider)))
        // If no widget of this provider is placed, the id array is empty.
        context.sendBroadcast(intent)
    }

    /**
     * Shows the widget course dialog, or does nothing when the fragment manager is null.
     */
    fun showCourseDialog(fragmentManager: FragmentManager?, type: Int) {
        fragmentManager ?: return
        WidgetCourseDialog.newInstance().show(fragmentManager)
    }

    /**
     * 手动更新组件
     *
     * @param context Context
     */
    fun updateAllWidgets(context: Context?) {
        context ?: return
        // GlobalScope is not bound to any lifecycle, so the updates run even if the caller goes
        // away. The id lookups run off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                updateWidgets(context, AppWidgetSmall::class.java)
                updateWidgets(context, AppWidgetMiddle::class.java)
                updateWidgets(context, AppWidgetLarge::class.java)

                // Loaded by name, so a missing class throws and is caught below. The three
                // provider updates have already been sent by then.
                val updateUtil = Class.forName("com.telvono.travel.utils.AppWidgetOppoUtil")
                val method = updateUtil.getDeclaredMethod("updateAppWidget", Context::class.java)
                // A null receiver means the method must be static and take a single Context.
                method.invoke(null, context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
