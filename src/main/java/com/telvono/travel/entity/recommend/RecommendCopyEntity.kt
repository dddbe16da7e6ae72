package com.telvono.travel.entity.recommend

import unnamed.AppPrefs

/**
 * Request to copy a recommended plan: into a new plan (isNew), or into the user's plan with its
 * name, day count, dates and cities.
 */
data class RecommendCopyEntity(
    val planId: String? = "",
    val name: String? = null,
    val totalDays: Int = 0,
    val startDate: Long = 0,
    val endDate: Long = 0,
    val travelCity: String? = null,
    val isNew: Boolean = false,
    val userId: String = AppPrefs.getUserId(),
) {
    /** A copy into a new plan sends only the plan id and the user. */
    val isRecommend: Boolean
        get() = isNew

    /** Days the copy keeps; 0 (a new plan) keeps every day. */
    val days: Int
        get() = totalDays

    /** The name the copy takes. */
    val newDesc: String?
        get() = name
}
