/*
 * Sends an acknowledgement to HubConnectionManager for the given plan chat message ids.
 */
package unnamed

import com.telvono.travel.entity.planchat.AckPlanChatMessagesReq

suspend fun ackPlanChatMessagesCoroutine(ids: List<String>) =
    HubConnectionManager.ackPlanChatMessages(AckPlanChatMessagesReq(ids))
