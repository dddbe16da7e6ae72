/*
 * Loads the model's current chat session from its repository, passing flag unchanged.
 */
package com.telvono.travel.viewmodel.activity.planchat

class ChatSessionLoader(
    private val model: PlanChatViewModel,
    private val flag: Boolean
) {
    suspend operator fun invoke(): Any {
        return model.repository().loadChat(model.sessionId(), flag)
    }
}
