/*
 * Merges a received message, then refreshes it and clears unread state only if the merge left it
 * stored.
 */
package unnamed

import com.telvono.travel.entity.event.PlanChatMessageReceivedEvent
import kotlinx.coroutines.launch

suspend fun PlanChatRepository.messageReceivedCoroutine(userId: String, event: PlanChatMessageReceivedEvent) {
    // Whether the message was already stored before this event was merged
    val exists = repository.dao.findMessage(userId, event.data.id) != null
    repository.mergeMessages(userId, listOf(event.data))
    applyMessageReceived(userId, event.data)
    val stored = repository.dao.findMessage(userId, event.data.id) != null
    if (stored) {
        // The refresh is launched on scope, so this call does not wait for it.
        scope.launch {
            refreshMessages(listOf(event.data.id))
        }
        // Duplicate messages and the user's own messages leave unread state untouched.
        if (!exists && event.data.userId != userId) {
            removeUnread(userId, event.data)
        }
    }
}
