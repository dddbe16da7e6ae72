/*
 * Groups one luggage item under a key, with a map from owner strings to luggage entries, member
 * summaries and a completed flag.
 */
package com.telvono.travel.entity.planchat

import com.telvono.travel.entity.travel.TravelLuggageEntity

data class PlanChatLuggageGroupEntity(
    val key: String,
    val item: TravelLuggageEntity,
    val owners: Map<String, TravelLuggageEntity>,
    val members: List<PlanChatLuggageMemberEntity>,
    val completed: Boolean
)
