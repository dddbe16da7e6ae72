/*
 * Send callback that ignores the sent message and only triggers the activity's refresh after
 * sending.
 */
package com.telvono.travel.ui.activity.planchat

import com.telvono.travel.entity.planchat.PlanChatMessageEntity

class OnMessageSent(private val activity: PlanChatActivity) : (PlanChatMessageEntity) -> Unit {
    fun onSent(entity: PlanChatMessageEntity) {
        PlanChatActivity.refreshAfterSend(activity)
    }

    override fun invoke(p1: PlanChatMessageEntity) = onSent(p1)
}
