/*
 * Day and place counts summarising an itinerary, both required with no defaults.
 */
package com.telvono.travel.entity.planchat

data class PlanChatItinerarySummaryEntity(
    val days: Int,
    val placeCount: Int
)
