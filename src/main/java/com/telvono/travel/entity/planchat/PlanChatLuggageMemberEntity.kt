/*
 * One member's luggage summary: user id, name, total and completed counts, and the list of items.
 */
package com.telvono.travel.entity.planchat

import com.telvono.travel.entity.travel.TravelLuggageEntity

data class PlanChatLuggageMemberEntity(
    val userId: String,
    val name: String,
    val total: Int,
    val completed: Int,
    val items: List<TravelLuggageEntity>,
    val avatar: String = ""
)
