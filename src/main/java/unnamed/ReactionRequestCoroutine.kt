/*
 * Forwards a message reaction request to HubConnectionManager.
 */
package unnamed

import com.telvono.travel.entity.planchat.SetPlanChatMessageReactionReq

suspend fun reactionRequestCoroutine(req: SetPlanChatMessageReactionReq) =
    HubConnectionManager.setPlanChatMessageReaction(req)
