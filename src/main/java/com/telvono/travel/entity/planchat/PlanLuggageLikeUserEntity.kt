package com.telvono.travel.entity.planchat

/**
 * 行李显眼包点赞用户信息
 */
data class PlanLuggageLikeUserEntity(
    val userId: String = "",                       // 点赞者用户id
    val nickname: String? = null,                  // 点赞者昵称
    val avatar: String? = null,                    // 点赞者头像
    val likeTime: Long = 0L                        // 点赞时间戳
)
