/*
 * Marks each unread, non-failed message as read in local storage and returns the ids of those sent
 * by other users. The account's own messages are marked read but left out of the result.
 */
package unnamed

import com.telvono.travel.entity.planchat.PlanChatLocalMessageEntity

suspend fun PlanChatRepository2.collectUnreadIdsCoroutine(
    messages: List<PlanChatLocalMessageEntity>,
    account: String
): List<String> {
    return messages
        .filter { !it.failed && !it.isRead }
        .mapNotNull { message ->
            val localMessage = dao.getMessageById(account, message.id)
            // The stored copy is checked again because the passed list may be stale; a message
            // already read or failed locally needs no write.
            if (localMessage == null || localMessage.failed || localMessage.isRead) {
                return@mapNotNull null
            }
            dao.insertMessage(localMessage.copy(isRead = true))
            val payload = localMessage.decodePayload()
            if (payload.userId == account) {
                return@mapNotNull null
            }
            localMessage.id
        }
}
