package com.telvono.travel.entity.planchat

/**
 * 行李显眼包点赞记录实体
 */
data class PlanLuggageLikeRecordEntity(
    val id: String = "",                            // 记录id
    val planId: String = "",                        // 计划id
    val luggageId: String? = null,                  // 行李id
    val likedUserId: String = "",                   // 被点赞的用户id
    val likerUserId: String = "",                   // 点赞的用户id
    val nickname: String? = null,                   // 昵称
    val avatar: String? = null,                     // 头像
    val likedUserNickname: String? = null,          // 被点赞的用户昵称
    val likedUserAvatar: String? = null,            // 被点赞的用户头像
    val likeTime: Long = 0L                         // 点赞时间戳
)
