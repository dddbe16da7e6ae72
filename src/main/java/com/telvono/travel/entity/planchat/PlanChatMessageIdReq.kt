package com.telvono.travel.entity.planchat

// 只携带消息 id 的请求体。
data class PlanChatMessageIdReq(
    val messageId: String,
)
