package com.telvono.travel.entity.planchat

/**
 * Defaults give an empty ID list and zero receivedTime.
 */
data class PlanChatAckEntity(
    val messageIds: List<String> = emptyList(),
    val receivedTime: Long = 0
)
