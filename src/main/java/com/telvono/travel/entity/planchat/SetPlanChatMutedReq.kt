package com.telvono.travel.entity.planchat

/**
 * 设置计划群聊是否禁言请求。
 */
data class SetPlanChatMutedReq(
    val planId: String,
    val isChatMuted: Boolean
)
