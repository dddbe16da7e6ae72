/*
 * Merges incoming messages into the local store for `chatId`, one at a time. It skips messages
 * with blank ids, plans marked removed, and ids stored under another plan. It keeps the payload
 * with the higher `updateVersion` and the reaction with the higher version. Messages sent by
 * `chatId` also clear their pending outgoing copy.
 */
package unnamed

import com.telvono.travel.entity.planchat.PlanChatLocalMessageEntity
import com.telvono.travel.entity.planchat.PlanChatMessageEntity

suspend fun PlanChatRepository2.mergePendingMessagesCoroutine(messages: List<PlanChatMessageEntity>, chatId: String) {
    messages
        .filter { !it.id.isBlank() && !it.planId.isBlank() }
        .forEach { message ->
            val state = dao.getState(chatId, message.planId)
            // A missing state does not skip the message; only a state marked removed does.
            if (state?.removed == true) {
                return@forEach
            }
            val localMessage = dao.getMessageById(chatId, message.id)
            val localPayload = localMessage?.decodePayload()
            if (localPayload != null && localPayload.planId != message.planId) {
                return@forEach
            }
            // A tie in `updateVersion` keeps the local payload, so local 3 against incoming 3
            // keeps local.
            val basePayload = if (localPayload != null && localPayload.updateVersion >= message.updateVersion) {
                localPayload
            } else {
                message
            }
            val mergedReaction = listOfNotNull(localPayload?.reactionInfo, message.reactionInfo)
                .maxByOrNull { it.version }
            val mergedRead = when {
                // If the incoming message is the same version or newer, its `readInfo` wins,
                // falling back to the local one when it has none.
                localPayload == null || message.updateVersion >= localPayload.updateVersion -> message.readInfo ?: localPayload?.readInfo
                else -> localPayload.readInfo
            }
            val mergedPayload = basePayload.copy(
                readInfo = mergedRead,
                reactionInfo = mergedReaction
            )
            val isRead = when {
                // A message read locally stays read; otherwise it counts as read only if the
                // incoming `readInfo` says `isReadByMe`.
                localMessage == null || !localMessage.isRead -> message.readInfo?.isReadByMe == true
                else -> true
            }
            dao.insertMessage(
                PlanChatLocalMessageEntity(
                    accountId = chatId,
                    id = message.id,
                    planId = message.planId,
                    seq = message.seq,
                    payload = gson.toJson(mergedPayload),
                    isRead = isRead,
                    senderUserId = PlanChatMessageFormatter.getSenderUserId(mergedPayload)
                )
            )
            if (message.userId == chatId) {
                val clientMessageId = message.clientMessageId
                if (clientMessageId != null && !clientMessageId.isBlank()) {
                    val pending = loadOutgoingMessage(chatId, clientMessageId)
                    // The pending entry is deleted only if it belongs to the same plan, so a
                    // `clientMessageId` reused in another plan is left alone.
                    if (pending?.request?.planId == message.planId) {
                        dao.deleteFailedMessage(chatId, pending.message.id)
                        deleteOutgoingFile(pending)
                    }
                }
            }
        }
}
