package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import org.json.JSONObject

/**
 * Opens a screen named by its class (deep links, pushes, widgets) with the JSON object's entries
 * as extras, and tells whether a return from the background is a hot start that timed out.
 */
object ActivityRouter {
    /** Back in the foreground after this long in the background shows the splash again. */
    private const val HOT_START_TIMEOUT_MILLIS = 5 * 60 * 1000L

    /** SystemClock.elapsedRealtime() when the app last went to the background (BackgroundHelper), 0 before. */
    @JvmStatic
    var backgroundSince = 0L

    @JvmStatic
    fun isHotStartTimeout(activity: Activity): Boolean =
        backgroundSince != 0L && SystemClock.elapsedRealtime() - backgroundSince >= HOT_START_TIMEOUT_MILLIS

    /**
     * The AI trip assistant (the main screen's AI button): the assistant chat screen
     * PlanAIRouteActivity (the newer PlanAIRouteNewActivity has no source in this build).
     */
    @JvmStatic
    fun openAiAssistant(context: Context?): Boolean =
        navigate(context, "com.telvono.travel.ui.activity.ai.PlanAIRouteActivity", null)

    /** False when the name is empty or names no activity of the app. */
    @JvmStatic
    fun navigate(context: Context?, clazz: String?, json: String?): Boolean {
        if (context == null || clazz.isNullOrEmpty()) return false
        val target = runCatching { Class.forName(clazz) }.getOrNull() ?: return false
        if (!Activity::class.java.isAssignableFrom(target)) return false
        val intent = Intent(context, target)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (!json.isNullOrBlank()) {
            val extras = runCatching { JSONObject(json) }.getOrNull() ?: return false
            for (key in extras.keys()) {
                when (val value = extras.get(key)) {
                    is Boolean -> intent.putExtra(key, value)
                    is Int -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                    else -> intent.putExtra(key, value.toString())
                }
            }
        }
        context.startActivity(intent)
        return true
    }
}
