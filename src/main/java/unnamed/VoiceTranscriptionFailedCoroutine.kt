/*
 * Forwards a transcription-failed event's message id to repository.failTranscription under
 * serverId; run returns whatever that call returns.
 */
package unnamed

import com.telvono.travel.entity.event.PlanChatVoiceTranscriptionFailedEvent

internal class VoiceTranscriptionFailedCoroutine(
    private val planChat: PlanChatRepository,
    private val serverId: String,
    private val message: PlanChatVoiceTranscriptionFailedEvent
) {
    suspend fun run() =
        planChat.repository.failTranscription(serverId, message.data.messageId)
}
