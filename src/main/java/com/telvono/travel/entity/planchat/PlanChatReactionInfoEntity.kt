/*
 * Holds like and dislike counts with their user lists; every field has a default, and myReaction
 * defaults to null.
 */
package com.telvono.travel.entity.planchat

data class PlanChatReactionInfoEntity(
    val version: Long = 0L,
    val likeCount: Int = 0,
    val dislikeCount: Int = 0,
    val likes: List<PlanChatUserEntity> = emptyList(),
    val dislikes: List<PlanChatUserEntity> = emptyList(),
    val myReaction: Int? = null
)
