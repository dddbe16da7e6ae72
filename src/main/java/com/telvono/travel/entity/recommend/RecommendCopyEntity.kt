package com.telvono.travel.entity.recommend

/** Request to copy a recommended plan: into a new plan (isNew) or into the user's plan with its name, days, dates and cities. */
data class RecommendCopyEntity(
    val planId: String = "",
    val name: String? = null,
    val totalDays: Int = 0,
    val startDate: Long = 0,
    val endDate: Long = 0,
    val travelCity: String? = null,
    val isNew: Boolean = false,
) {
    /** Days the copy keeps; 0 keeps every day of the recommended plan. */
    val days: Int
        get() = if (isNew) 0 else totalDays
}
