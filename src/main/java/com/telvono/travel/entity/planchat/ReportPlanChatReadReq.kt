package com.telvono.travel.entity.planchat

/**
 * 上报阅读未读消息请求
 */
data class ReportPlanChatReadReq(
    val userId: String,                           // 用户id
    val messageIds: List<String>                  // 查看的是哪些消息id
)
