/*
 * Event data class that wraps a single PlanChatErrorEntity.
 */
package com.telvono.travel.entity.event

import com.telvono.travel.entity.planchat.PlanChatErrorEntity

data class PlanChatErrorEvent(
    val data: PlanChatErrorEntity
)
