/*
 * Reacts to a message-updated event by first refreshing that message for its plan, then patching
 * it with the event data through the repository; both use serverId.
 */
package unnamed

import com.telvono.travel.entity.event.PlanChatMessageUpdatedEvent

internal class MessageUpdatedCoroutine(
    private val planChat: PlanChatRepository,
    private val serverId: String,
    private val message: PlanChatMessageUpdatedEvent
) {
    suspend fun run() {
        val messageId = message.data.messageId
        planChat.refreshMessage(
            serverId,
            messageId,
            message.data.planId
        )
        planChat.repository.patchMessage(serverId, message.data)
    }
}
