package com.telvono.travel.entity.recommend

/** One recommended itinerary in the recommend, search and AI lists (Gson from the recommend pages). */
data class RecommendTravel(
    val planId: String? = null,
    val planName: String? = null,
    val name: String? = null,
    val tripDesc: String? = null,
    val img: String? = null,
    val city: String? = null,
    val places: List<String>? = null,
    val tags: List<String>? = null,
    val totalDays: Int = 0,
    val useCount: Int = 0,
    val type: Int = 0,
) {
    /** The use count as the detail page shows it: the number below 10000, "1w+" from there. */
    val useCountString: String
        get() = if (useCount < 10000) useCount.coerceAtLeast(0).toString() else "1w+"

    /** The tags after the title, each as " #tag". */
    val tagString: String
        get() = tags.orEmpty().joinToString("") { " #$it" }
}
