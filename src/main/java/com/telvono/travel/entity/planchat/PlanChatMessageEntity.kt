package com.telvono.travel.entity.planchat

// 群聊消息主体。
data class PlanChatMessageEntity(
    val id: String = "",
    val planId: String = "",
    val userId: String? = null,
    val senderType: Int = 0,
    val messageType: Int = 0,
    val name: String? = null,
    val avatar: String? = null,
    val title: String? = null,
    val content: String? = null,
    val extend: String? = null,
    val localAnalysisStatus: String? = null,
    val url: String? = null,
    val img: String? = null,
    val mentions: List<PlanChatUserEntity>? = null,
    val mentionAll: Boolean = false,
    val seq: Long = 0L,
    val clientMessageId: String? = null,
    val createTime: Long = 0L,
    val clientSendTime: Long? = null,
    val updateTime: Long = 0L,
    val editTime: Long = 0L,
    val updateVersion: Long = 0L,
    val readInfo: PlanChatReadInfoEntity? = null,
    val reactionInfo: PlanChatReactionInfoEntity? = null,
)
