/*
 * Event data class that wraps a single PlanChatBadgeEntity.
 */
package com.telvono.travel.entity.event

import com.telvono.travel.entity.planchat.PlanChatBadgeEntity

data class PlanChatBadgeChangedEvent(
    val data: PlanChatBadgeEntity
)
