/*
 * Two send paths. sendMessage hands the chat id and entity to the repository's
 * refreshMessagesAsync. SendMessage stores text and, when invoked, sends it with sendTextMessage
 * under the view model's plan id.
 */
package com.telvono.travel.ui.activity.planchat

import com.telvono.travel.entity.planchat.PlanChatMessageEntity

suspend fun sendMessage(activity: PlanChatActivity, entity: PlanChatMessageEntity): Any {
    return PlanChatActivity.getViewModel(activity).getMessageRepository().refreshMessagesAsync(
        PlanChatActivity.getViewModel(activity).getChatId(), entity
    )
}

class SendMessage(
    private val activity: PlanChatActivity,
    private val message: String
) {
    suspend operator fun invoke(): Any? {
        return activity.viewModel.repository.sendTextMessage(activity.viewModel.planId, message)
    }
}
