/*
 * Event data class that carries only the id of one plan.
 */
package com.telvono.travel.entity.event

data class PlanChatBannedEvent(
    val planId: String
)
