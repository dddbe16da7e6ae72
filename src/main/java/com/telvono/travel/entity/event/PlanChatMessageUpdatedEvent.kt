/*
 * Holds one PlanChatMessagePatchEntity as data, with data-class equality and copy.
 */
package com.telvono.travel.entity.event

import com.telvono.travel.entity.planchat.PlanChatMessagePatchEntity

data class PlanChatMessageUpdatedEvent(
    val data: PlanChatMessagePatchEntity
)
