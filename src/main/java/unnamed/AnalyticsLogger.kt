/*
 * Builds the property maps that describe plan cards and reports them through
 * AnalyticsTracker.track under itinerary_card_add_finish or itinerary_card_delete_finish.
 * buildCardParams is the base map, and buildCardInfo and buildCopyReq add keys to it. The
 * eventParams forms turn plan entities into lists of such maps. trackCardAdd and its many
 * forwarding names send those lists with a source and a role. Nothing is stored between calls, so
 * each call returns a new map or sends one event.
 */
package unnamed

import com.telvono.travel.entity.ai.AiCreateEntity
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity
import com.telvono.travel.entity.travel.DetailListEntity

/** The properties of the plan card events and their reports, through [AnalyticsTracker] (see Analytics2.kt). */
object AnalyticsLogger {
    /** One card: its kind, its day and whether it has a remark, photos and a time. */
    fun buildCardParams(type: String, day: Int, desc: String?, image: String?, isTime: Boolean = false): MutableMap<String, Any?> =
        mutableMapOf("type" to type, "day" to day, "is_remark" to !desc.isNullOrEmpty(), "is_photo" to !image.isNullOrEmpty(), "is_time" to isTime)

    /**
     * Same as buildCardParams with isTime false, so is_time is always false here.
     */
    fun createItem(type: String, day: Int, desc: String?, image: String?) = buildCardParams(type, day, desc, image)

    /**
     * The card map plus place_type, which is put after the base keys are built.
     */
    fun buildCopyReq(type: String, day: Int, desc: String?, image: String?, isTime: Boolean, placeType: Int) =
        buildCardParams(type, day, desc, image, isTime).apply { put("place_type", placeType) }

    /**
     * Has a different key set from buildCardParams: no remark or photo flags, and the [isImg] flag
     * goes in under is_time. address may be null.
     */
    fun buildCard(type: String, day: Int, address: String? = null, isImg: Boolean = false): MutableMap<String, Any?> =
        mutableMapOf("type" to type, "day" to day, "address" to address, "is_time" to isImg)

    /** A place or hotel card; [isHotel] names its kind, [keyword] how it was found. */
    fun buildCardInfo(info: LodgingLocationInfoEntity, isHotel: Boolean, keyword: String?, day: Int = info.day) =
        buildCardParams(if (isHotel) "住宿" else "地点", day, info.desc, info.image, info.checkIn > 0 || info.checkOut > 0).apply {
            // is_time was set from checkIn or checkOut being above zero, so checkIn 0 with
            // checkOut 1 gives true. keyword is put even when null, so the key is always present.
            put("keyword", keyword)
            // Only place cards get place_type, from PlaceTypeHelper.resolve on the record's type.
            // A null record passes null to it.
            if (!isHotel) put("place_type", PlaceTypeHelper.resolve(info.record?.type))
        }

    /**
     * A place card (isHotel false) with the search keyword, on the info's own day.
     */
    fun buildMember(info: LodgingLocationInfoEntity, keyword: String?) = buildCardInfo(info, false, keyword)

    /**
     * A place card with a null keyword, on the info's own day.
     */
    fun createTrackMap(info: LodgingLocationInfoEntity) = buildCardInfo(info, false, null)

    /**
     * Only type and day, unlike the place maps, which carry remark, photo and time flags.
     */
    fun eventParams(entity: DetailListEntity) = entity.toTrackInfo()

    /** The place cards of an AI plan. */
    fun eventParams(entity: AiCreateEntity) = entity.locations?.items.orEmpty().map { createTrackMap(it) }

    /**
     * Forwards to eventParams(AiCreateEntity). Null locations or items give an empty list.
     */
    fun toParams(entity: AiCreateEntity) = eventParams(entity)

    /**
     * Forwards to eventParams(AiCreateEntity) as well.
     */
    fun buildParams(entity: AiCreateEntity) = eventParams(entity)

    /**
     * The add event with is_batch, which is false unless the caller passes true.
     */
    fun trackCardAdd(source: String, cards: List<Map<String, Any?>>, role: String, isBatch: Boolean = false) =
        AnalyticsTracker.track("itinerary_card_add_finish", mapOf("source" to source, "itinerary_card" to cards, "role" to role, "is_batch" to isBatch))

    /**
     * Forwards to trackCardAdd with is_batch false.
     */
    fun trackCardsCreated(type: String, cards: List<Map<String, Any?>>, role: String) = trackCardAdd(type, cards, role)

    /**
     * Forwards to trackCardAdd, with [eventName] sent as the source, not as the event name.
     */
    fun trackCardCreated(eventName: String, cards: List<Map<String, Any?>>, role: String) = trackCardAdd(eventName, cards, role)

    /**
     * Forwards to trackCardAdd with is_batch false.
     */
    fun notifyMember(type: String, datas: List<Map<String, Any?>>, role: String) = trackCardAdd(type, datas, role)

    /**
     * The add event with is_undo in place of is_batch. The card list may hold any objects.
     */
    fun notifyMembers(type: String, datas: List<Any>, role: String, isUndo: Boolean) =
        AnalyticsTracker.track("itinerary_card_add_finish", mapOf("source" to type, "itinerary_card" to datas, "role" to role, "is_undo" to isUndo))

    /**
     * The add event with is_other_day and is_my_plan in place of is_batch.
     */
    fun reportMembers(name: String, copyList: List<Map<String, Any?>>, identity: String, hasOtherDays: Boolean, isMyPlan: Boolean) =
        AnalyticsTracker.track("itinerary_card_add_finish", mapOf("source" to name, "itinerary_card" to copyList, "role" to identity, "is_other_day" to hasOtherDays, "is_my_plan" to isMyPlan))

    /**
     * Arguments (source, cards, role) pick this overload, which sends the add event.
     */
    fun logEvent(source: String, cards: List<Map<String, Any?>>, role: String) = trackCardAdd(source, cards, role)

    /**
     * Arguments (source, role, cards) pick this overload, which sends the delete event. Swapping
     * the last two arguments therefore switches which event is reported.
     */
    fun logEvent(source: String, role: String, cards: List<Map<String, Any?>>) =
        AnalyticsTracker.track("itinerary_card_delete_finish", mapOf("source" to source, "itinerary_card" to cards, "role" to role))

    /**
     * Forwards to trackCardAdd.
     */
    fun logPlanEvent(source: String, cards: List<Map<String, Any?>>, role: String) = trackCardAdd(source, cards, role)

    /**
     * Forwards to trackCardAdd.
     */
    fun report(source: String, cards: List<Map<String, Any?>>, role: String) = trackCardAdd(source, cards, role)

    /**
     * Forwards to trackCardAdd; nothing is saved despite the name.
     */
    fun savePlanLocationData(source: String, cards: List<Map<String, Any?>>, role: String) = trackCardAdd(source, cards, role)
}
