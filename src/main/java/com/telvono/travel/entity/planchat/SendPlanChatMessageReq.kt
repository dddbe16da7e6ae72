/*
 * Holds a plan group-chat message to send; planId, clientMessageId and messageType are required,
 * while the other fields default to null and mentionAll defaults to false.
 */
package com.telvono.travel.entity.planchat

/**
 * 发送计划群聊消息请求。
 */
data class SendPlanChatMessageReq(
    val planId: String,
    val clientMessageId: String,
    val messageType: Int,
    val clientSendTime: Long? = null,
    val title: String? = null,
    val content: String? = null,
    val extend: String? = null,
    val url: String? = null,
    val img: String? = null,
    val mentionUserIds: List<String>? = null,
    val mentionAll: Boolean = false
) {
    companion object {
        const val MAX_CONTENT_LENGTH = 32768
        const val MAX_MENTION_USER_IDS = 100
    }
}
