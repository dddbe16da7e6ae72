package unnamed

/** Reports the itinerary cards a one-key plan adds or takes back, one analytics item per card. */
object ZoneLogger {

    fun buildTrackItem(
        type: String,
        day: Int,
        desc: String?,
        images: String?,
        checkedIn: Boolean,
        recordType: String? = null
    ): Map<String, Any?> = mapOf(
        "type" to type,
        "day" to day,
        "has_desc" to !desc.isNullOrEmpty(),
        "has_image" to !images.isNullOrEmpty(),
        "is_check_in" to checkedIn,
        "record_type" to recordType
    )

    fun recordTypeName(type: String?): String = type ?: ""

    /** The cards taken back: one delete event per card, with the user's role in the plan. */
    fun log(source: String, role: String, items: List<Map<String, Any?>>, deleted: Boolean) {
        val event = if (deleted) "itinerary_card_delete_finish" else "itinerary_card_add_finish"
        items.forEach { Analytics2.track(event, mapOf("itinerary_card" to it + mapOf("role" to role, "source" to source))) }
    }

    /** The cards a one-key plan added. */
    fun logPlan(source: String, items: List<Map<String, Any?>>, role: String, isSearchMode: Boolean) {
        items.forEach {
            Analytics2.track("itinerary_card_add_finish",
                mapOf("itinerary_card" to it + mapOf("role" to role, "source" to source), "search_mode" to isSearchMode))
        }
    }
}
