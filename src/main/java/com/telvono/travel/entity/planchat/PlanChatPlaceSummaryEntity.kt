/*
 * Holds a location with separate integer like and dislike counts.
 */
package com.telvono.travel.entity.planchat

import com.telvono.travel.entity.map.LocationAddress

data class PlanChatPlaceSummaryEntity(
    val place: LocationAddress,
    val likeCount: Int,
    val dislikeCount: Int
)
