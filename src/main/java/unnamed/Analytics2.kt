package unnamed

import org.json.JSONObject

/*
 * Analytics events. The analytics SDK (ThinkingData) reports to its maker's server, which this
 * build has not got: the events are taken and dropped, as the SDK stand-in does.
 */

/** Event tracking under the names the screens call it by; every form takes the event and its properties. */
object Analytics2 {
    @JvmStatic fun track(event: String?, props: Map<String, Any?>?) {}
    @JvmStatic fun track(vararg args: Any?) {}
    @JvmStatic fun trackEvent(vararg args: Any?) {}
    @JvmStatic fun trackClick(vararg args: Any?) {}
    @JvmStatic fun trackPageClick(vararg args: Any?) {}
    @JvmStatic fun trackPageEvent(vararg args: Any?) {}
    @JvmStatic fun trackPageView(vararg args: Any?) {}
    @JvmStatic fun trackPage(vararg args: Any?) {}
    @JvmStatic fun trackDialogClick(vararg args: Any?) {}
    @JvmStatic fun trackDialogShow(vararg args: Any?) {}
    @JvmStatic fun trackExposure(vararg args: Any?) {}
    @JvmStatic fun trackShow(vararg args: Any?) {}
    @JvmStatic fun trackView(vararg args: Any?) {}
    @JvmStatic fun trackUserType(vararg args: Any?) {}
    @JvmStatic fun trackSession() {}
    @JvmStatic fun trackLogout() {}
    @JvmStatic fun trackJson(event: String?, props: JSONObject?) {}
    @JvmStatic fun onEvent(vararg args: Any?) {}
    @JvmStatic fun logEvent(vararg args: Any?) {}
    @JvmStatic fun event(vararg args: Any?) {}
    @JvmStatic fun eventWithParams(vararg args: Any?) {}
    @JvmStatic fun travel(vararg args: Any?) {}

    /** The properties of an event as a JSON object. */
    @JvmStatic fun getJsonObject(props: Map<String, Any?>?): JSONObject = JSONObject(props ?: emptyMap<String, Any?>())

    /** The id events are reported under; without an analytics account there is none. */
    @JvmStatic fun getDistinctId(): String = ""
}

object Analytics {
    @JvmStatic fun getInstance(): Analytics = this
    fun flush() {}
    @JvmStatic fun track(vararg args: Any?) {}
    @JvmStatic fun trackEvent(vararg args: Any?) {}
    @JvmStatic fun trackClick(vararg args: Any?) {}
    @JvmStatic fun trackPageView(vararg args: Any?) {}
}

object AnalyticsTracker {
    @JvmStatic fun track(vararg args: Any?) {}
    @JvmStatic fun trackEvent(vararg args: Any?) {}
    @JvmStatic fun trackClick(vararg args: Any?) {}
    @JvmStatic fun trackPageEvent(vararg args: Any?) {}
    @JvmStatic fun trackDialogShow(vararg args: Any?) {}
    @JvmStatic fun trackView(vararg args: Any?) {}
    @JvmStatic fun trackPage(vararg args: Any?) {}
    @JvmStatic fun onEvent(vararg args: Any?) {}
    @JvmStatic fun log(vararg args: Any?) {}
}

fun trackEvent(vararg args: Any?) {}

/** The cards added to a plan from [source], each as [toTrackInfo] gives it. */
fun trackCardsAdded(source: String, cards: List<Map<String, Any?>>, role: String) =
    AnalyticsTracker.track("itinerary_card_add_finish", mapOf("source" to source, "itinerary_card" to cards, "role" to role))

/** One plan card as the card events report it: its kind and its day. */
fun com.telvono.travel.entity.travel.DetailListEntity.toTrackInfo(): Map<String, Any?> =
    mapOf("type" to scheduleType, "day" to day)
