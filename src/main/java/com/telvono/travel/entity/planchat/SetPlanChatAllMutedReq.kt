package com.telvono.travel.entity.planchat

/**
 * 设置计划群聊是否开启群聊全员禁言请求。
 */
data class SetPlanChatAllMutedReq(
    val planId: String,
    val isAllMuted: Boolean
)
