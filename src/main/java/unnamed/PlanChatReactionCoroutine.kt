/*
 * Sends a reaction request while holding the mutex, then stores any returned snapshot with its
 * version and records an analytics event.
 */
package unnamed

import com.telvono.travel.entity.planchat.PlanChatMessageEntity
import com.telvono.travel.entity.planchat.SetPlanChatMessageReactionReq
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

suspend fun PlanChatRepository.planChatReactionCoroutine(
    mutex: Mutex,
    key: Pair<String, String>,
    req: SetPlanChatMessageReactionReq,
    userId: String,
    reaction: Int?,
    stage: Int,
    message: PlanChatMessageEntity,
) {
    // Holding the lock keeps the staleness check, the request and the snapshot write together.
    mutex.withLock {
        // Only proceed while this exact request is still the pending one for the key
        if (reactionRequests.value[key] !== req) {
            return@withLock
        }
        val result = requestReaction(userId, req)
        // A failed request stops here, with no snapshot stored and no analytics event.
        if (!result.isSuccess) return@withLock
        val snapshot = result.data
        if (snapshot != null) {
            repository.updateReactions(userId, snapshot)
            reactionSnapshots[key] = req to snapshot.version
        }
        // The action label depends on whether reaction is null and whether stage is 1; messageType
        // 3 picks one rate_object label, and every other type gets the other.
        Analytics2.trackEvent(
            "group_message_rate", mapOf(
                "action" to if (reaction == null && stage == 1) {
                    "取消赞"
                } else if (reaction == null) {
                    "取消踩"
                } else if (stage == 1) {
                    "赞"
                } else {
                    "踩"
                },
                "rate_object" to if (message.messageType == 3) "地点" else "图片"
            )
        )
    }
}
