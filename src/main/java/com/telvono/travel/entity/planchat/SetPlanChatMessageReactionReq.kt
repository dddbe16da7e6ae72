/*
 * Holds a message reaction request; any reactionType other than null, 1 or 2 throws
 * IllegalArgumentException when the object is constructed.
 */
package com.telvono.travel.entity.planchat

/**
 * 设置计划群聊消息 reaction 状态请求。
 */
data class SetPlanChatMessageReactionReq(
    val planId: String,
    val messageId: String,
    val reactionType: Int?
) {
    init {
        require(
            reactionType == null ||
                reactionType == 1 ||
                reactionType == 2
        ) {
            "消息态度只能为 1、2 或 null"
        }
    }
}
