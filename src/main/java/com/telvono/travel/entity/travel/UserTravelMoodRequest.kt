/*
 * Carries a mood tag for a plan, bound to a business type and id; id may be null.
 */
package com.telvono.travel.entity.travel

data class UserTravelMoodRequest(
    val id: String? = null,
    val planId: String,
    val tag: String,
    val businessType: Int,
    val businessId: String,
)
