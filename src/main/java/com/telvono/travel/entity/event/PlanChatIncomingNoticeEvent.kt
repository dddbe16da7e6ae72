/*
 * Event data class pairing an account with one message. Chat name, avatars and sender name are
 * optional and default to empty values.
 */
package com.telvono.travel.entity.event

import com.telvono.travel.entity.planchat.PlanChatMessageEntity

data class PlanChatIncomingNoticeEvent(
    val accountId: String,
    val message: PlanChatMessageEntity,
    val chatName: String = "",
    val avatars: List<String> = emptyList(),
    val senderName: String = ""
)
