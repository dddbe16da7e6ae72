/*
 * Pairs one location with an integer day number; day is unchecked.
 */
package com.telvono.travel.entity.planchat

import com.telvono.travel.entity.map.LocationAddress

data class PlanChatPlaceDayEntity(
    val day: Int,
    val place: LocationAddress
)
