/*
 * Pairs a local message row with its sender's optional name and avatar.
 */
package com.telvono.travel.entity.planchat

data class PlanChatMessageSenderEntity(
    val row: PlanChatLocalMessageEntity,
    val senderName: String?,
    val senderAvatar: String?
)
