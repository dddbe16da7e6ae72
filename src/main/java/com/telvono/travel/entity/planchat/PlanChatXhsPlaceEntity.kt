/*
 * Holds a place's address and city, both defaulting to empty; domestic defaults to zero.
 */
package com.telvono.travel.entity.planchat

data class PlanChatXhsPlaceEntity(
    val address: String = "",
    val city: String = "",
    val domestic: Int = 0,
)
