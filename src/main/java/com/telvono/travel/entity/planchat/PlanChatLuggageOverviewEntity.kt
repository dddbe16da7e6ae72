/*
 * Bundles a plan chat's luggage items with their like records and reminders; every list defaults
 * to empty, so it can be built with no arguments.
 */
package com.telvono.travel.entity.planchat

import com.telvono.travel.entity.travel.TravelLuggageEntity

data class PlanChatLuggageOverviewEntity(
    val luggageList: List<TravelLuggageEntity> = emptyList(),
    val likes: List<PlanLuggageLikeRecordEntity> = emptyList(),
    val reminders: List<PlanLuggageReminderEntity> = emptyList(),
)
