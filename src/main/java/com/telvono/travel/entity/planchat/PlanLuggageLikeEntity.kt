/*
 * Holds like state for plan luggage; luggageId may be null, likeCount defaults to zero and users
 * to empty.
 */
package com.telvono.travel.entity.planchat

data class PlanLuggageLikeEntity(
    val planId: String = "",
    val likedUserId: String = "",
    val luggageId: String? = null,
    val isLikedByMe: Boolean = false,
    val likeCount: Int = 0,
    val users: List<PlanLuggageLikeUserEntity> = listOf(),
)
