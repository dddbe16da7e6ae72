package com.telvono.travel.entity.planchat

/**
 * 计划聊天未读角标数据。
 */
data class PlanChatBadgeEntity(
    val planId: String = "",
    val count: Long = 0,
    val version: Long = 0,
    val updateTime: Long = 0
)
