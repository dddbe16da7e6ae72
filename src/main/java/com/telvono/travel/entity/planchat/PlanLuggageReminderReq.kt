package com.telvono.travel.entity.planchat

/**
 * 提醒携带您的宝贝 - 请求实体
 */
data class PlanLuggageReminderReq(
    val planId: String  // 计划ID
)
