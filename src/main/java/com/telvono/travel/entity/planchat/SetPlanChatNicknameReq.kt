package com.telvono.travel.entity.planchat

/**
 * 设置计划群聊中当前用户的聊天昵称请求。
 */
data class SetPlanChatNicknameReq(
    val planId: String,
    val nickname: String?
)
