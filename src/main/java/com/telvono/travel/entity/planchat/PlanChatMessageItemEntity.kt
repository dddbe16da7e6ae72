/*
 * Wraps one chat message with its send state and sender details, deriving a list key, a lazily
 * parsed extension object and display flags; a senderType of 2 splits into luggage reminders and
 * other system messages.
 */
package com.telvono.travel.entity.planchat

import com.google.gson.JsonObject
import unnamed.PlanChatMessageFormatter

// 单条群聊消息的条目模型，附带发送状态和发送者补全信息。
data class PlanChatMessageItemEntity(
    val message: PlanChatMessageEntity,
    val sendState: PlanChatSendState? = null,
    val senderUserId: String? = null,
    val senderName: String? = null,
    val senderAvatar: String? = null,
) {
    val id: String
        get() = message.id

    // 优先使用非空白的 clientMessageId，否则回退到服务端 id
    val key: String
        get() = message.clientMessageId?.takeIf { it.isNotBlank() } ?: message.id

    val seq: Long
        get() = message.seq

    /**
     * Parsed on first access and then cached; NONE mode does no locking.
     */
    val extension: JsonObject? by lazy(LazyThreadSafetyMode.NONE) {
        PlanChatMessageFormatter.getExtendObject(message)
    }

    val luggageReminder: Boolean
        get() = message.senderType == 2 &&
            PlanChatMessageFormatter.getStringField(extension, "event") == "luggage_reminded"

    val system: Boolean
        get() = message.senderType == 2 && !luggageReminder

    /**
     * A null sendState is not pending; any state other than SENT is.
     */
    val pending: Boolean
        get() = sendState != null && sendState != PlanChatSendState.SENT

    /**
     * Luggage reminders display as type 1 whatever their messageType.
     */
    val displayType: Int
        get() = if (luggageReminder) 1 else message.messageType
}
