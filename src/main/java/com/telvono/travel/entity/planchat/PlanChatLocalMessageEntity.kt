/*
 * Immutable record of one plan chat message; read and failed default to false, localOrder to zero,
 * and the two optional strings to null.
 */
package com.telvono.travel.entity.planchat

data class PlanChatLocalMessageEntity(
    val accountId: String,
    val id: String,
    val planId: String,
    val seq: Long,
    val payload: String,
    val isRead: Boolean = false,
    val failed: Boolean = false,
    val localOrder: Long = 0,
    val outgoingPayload: String? = null,
    val senderUserId: String? = null
)
