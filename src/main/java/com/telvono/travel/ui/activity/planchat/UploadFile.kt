/*
 * Sends a file and its duration through the repository's sendDurationMessage for this chat and
 * plan, and returns the result.
 */
package com.telvono.travel.ui.activity.planchat

import java.io.File

suspend fun uploadFile(activity: PlanChatActivity, file: File, duration: Int): Any {
    return PlanChatActivity.getViewModel(activity).getMessageRepository().sendDurationMessage(
        PlanChatActivity.getViewModel(activity).getChatId(),
        PlanChatActivity.getPlanId(activity),
        file,
        duration
    )
}
