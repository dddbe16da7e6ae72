/*
 * Adapts the view model's deleteRejectedMessage into a (String) -> Unit callback that takes a
 * message id.
 */
package com.telvono.travel.ui.activity.planchat

import com.telvono.travel.viewmodel.activity.planchat.PlanChatViewModel

class DeleteRejectedReference(private val receiver: PlanChatViewModel) : (String) -> Unit {
    fun onDeleteRejected(messageId: String) {
        receiver.deleteRejectedMessage(messageId)
    }

    override fun invoke(p1: String) = onDeleteRejected(p1)
}
