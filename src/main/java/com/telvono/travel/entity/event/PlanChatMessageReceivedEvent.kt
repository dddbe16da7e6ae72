/*
 * Holds one PlanChatMessageEntity as data, with data-class equality and copy.
 */
package com.telvono.travel.entity.event

import com.telvono.travel.entity.planchat.PlanChatMessageEntity

data class PlanChatMessageReceivedEvent(
    val data: PlanChatMessageEntity
)
