package com.telvono.travel.entity.planchat

/**
 * 设置计划行李列表点赞状态请求。
 */
data class SetPlanLuggageLikeReq(
    val planId: String,
    val likedUserId: String,
    val isLiked: Boolean,
    val luggageId: String? = null
)
