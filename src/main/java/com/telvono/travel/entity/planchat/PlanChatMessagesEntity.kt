/*
 * One page of messages, a hasMore flag, next seq cursors in both directions and an optional badge.
 */
package com.telvono.travel.entity.planchat

data class PlanChatMessagesEntity(
    val items: List<PlanChatMessageEntity> = emptyList(),
    val hasMore: Boolean = false,
    val nextBeforeSeq: Long? = null,
    val nextAfterSeq: Long? = null,
    val badge: PlanChatBadgeEntity? = null
)
