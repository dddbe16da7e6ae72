/*
 * Sends a chat request via HubConnectionManager; the Ref's element is read when run is called, not
 * at construction.
 */
package unnamed

import com.telvono.travel.entity.planchat.SendPlanChatMessageReq
import kotlin.jvm.internal.Ref

internal class SendMessageCoroutine(
    private val message: Ref.ObjectRef<SendPlanChatMessageReq>
) {
    suspend fun run() = HubConnectionManager.sendPlanChatMessage(message.element)
}
