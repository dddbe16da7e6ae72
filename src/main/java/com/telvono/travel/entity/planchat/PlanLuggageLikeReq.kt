package com.telvono.travel.entity.planchat

/**
 * 行李显眼包点赞请求
 */
data class PlanLuggageLikeReq(
    val planId: String,                            // 计划id
    val likedUserId: String,                       // 被点赞的用户id
    val luggageId: String? = null                  // 行李id（可选）
)
