/*
 * Passes the chat id, message entity and status to the repository's setMessageReaction, and
 * returns that call's result unchanged.
 */
package com.telvono.travel.ui.activity.planchat

import com.telvono.travel.entity.planchat.PlanChatMessageEntity

suspend fun resendMessage(activity: PlanChatActivity, entity: PlanChatMessageEntity, status: Int): Any {
    return PlanChatActivity.getViewModel(activity).getMessageRepository().setMessageReaction(
        PlanChatActivity.getViewModel(activity).getChatId(), entity, status
    )
}
