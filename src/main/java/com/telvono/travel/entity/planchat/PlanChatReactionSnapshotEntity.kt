/*
 * Carries the same fields as PlanChatReactionInfoEntity plus planId and messageId, which both
 * default to empty strings.
 */
package com.telvono.travel.entity.planchat

data class PlanChatReactionSnapshotEntity(
    val planId: String = "",
    val messageId: String = "",
    val version: Long = 0L,
    val likeCount: Int = 0,
    val dislikeCount: Int = 0,
    val likes: List<PlanChatUserEntity> = emptyList(),
    val dislikes: List<PlanChatUserEntity> = emptyList(),
    val myReaction: Int? = null
)
