/*
 * Event data class that wraps a single PlanChatChangedEntity.
 */
package com.telvono.travel.entity.event

import com.telvono.travel.entity.planchat.PlanChatChangedEntity

data class PlanChatChangedEvent(
    val data: PlanChatChangedEntity
)
