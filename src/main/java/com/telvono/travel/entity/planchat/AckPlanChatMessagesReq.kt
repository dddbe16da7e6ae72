package com.telvono.travel.entity.planchat

data class AckPlanChatMessagesReq(
    val messageIds: List<String>
) {
    init {
        // Invalid batches throw IllegalArgumentException at construction.
        require(messageIds.size in 1..100) { "每批 ACK 必须包含 1～100 个消息 ID" }
        messageIds.forEach { messageId ->
            require(messageId.isNotBlank() && messageId.length <= 128) {
                "ACK 消息 ID 不能为空且不能超过 128 字符"
            }
        }
    }
}
