/*
 * Passes a messages-read event's data to the repository so read states are applied under serverId.
 */
package unnamed

import com.telvono.travel.entity.event.PlanChatMessagesReadEvent

internal class MessagesReadCoroutine(
    private val planChat: PlanChatRepository,
    private val serverId: String,
    private val message: PlanChatMessagesReadEvent
) {
    suspend fun run() {
        planChat.repository.applyReadStates(serverId, message.data)
    }
}
