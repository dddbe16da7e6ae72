package com.telvono.travel.entity.planchat

/** Where an outgoing plan-chat message stands: still sending, sent, failed, or refused. */
enum class PlanChatSendState {
    SENDING,
    SENT,
    FAILED,
    REJECTED
}
