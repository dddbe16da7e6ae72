/*
 * On a reaction change, refreshes the affected message and then writes the event's reaction data
 * into the repository.
 */
package unnamed

import com.telvono.travel.entity.event.PlanChatMessageReactionChangedEvent

suspend fun PlanChatRepository.planChatReactionChangedCoroutine(
    userId: String,
    event: PlanChatMessageReactionChangedEvent,
) {
    val messageId = event.data.messageId
    val planId = event.data.planId
    refreshMessage(userId, messageId, planId)
    repository.updateReactions(userId, event.data)
}
