package com.telvono.travel.ui.activity.planchat

import com.telvono.travel.entity.planchat.PlanChatMessageEntity

/**
 * Hands the entity to refreshMessagesAsync for the current chat id.
 */
suspend fun sendMessage(activity: PlanChatActivity, entity: PlanChatMessageEntity): Any {
    return PlanChatActivity.getViewModel(activity).getMessageRepository().refreshMessagesAsync(
        PlanChatActivity.getViewModel(activity).getChatId(), entity
    )
}
