package com.telvono.travel.entity.planchat

/**
 * 发送计划行李列表催提醒请求。
 */
data class SendPlanLuggageReminderReq(
    val planId: String,
    val targetUserId: String,
    val type: Int,
    val quantity: Int? = null,
    val luggageId: String? = null,
    val luggageName: String? = null
)
