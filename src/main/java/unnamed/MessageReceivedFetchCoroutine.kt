/*
 * Refreshes only the single message carried by a received-message event.
 */
package unnamed

import com.telvono.travel.entity.event.PlanChatMessageReceivedEvent

suspend fun PlanChatRepository.messageReceivedFetchCoroutine(
    event: PlanChatMessageReceivedEvent,
) {
    refreshMessages(listOf(event.data.id))
}
