/*
 * Sends text for the model's current plan and session through its repository, forwarding flag; the
 * result is untyped.
 */
package com.telvono.travel.viewmodel.activity.planchat

class ChatSessionRequester(
    private val model: PlanChatViewModel,
    private val text: String,
    private val flag: Boolean
) {
    suspend operator fun invoke(): Any {
        return model.repository().sendChat(model.planId(), model.sessionId(), text, flag)
    }
}
