/*
 * Holds one PlanChatMessagesReadEntity as data, with data-class equality and copy.
 */
package com.telvono.travel.entity.event

import com.telvono.travel.entity.planchat.PlanChatMessagesReadEntity

data class PlanChatMessagesReadEvent(
    val data: PlanChatMessagesReadEntity
)
