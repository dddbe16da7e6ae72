/*
 * Applies a plan chat change to the repository and posts a PlanChatCacheChangedEvent only when a
 * step reports an update. A null message or null member info counts as no update.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import com.google.gson.JsonObject
import com.telvono.travel.entity.event.PlanChatCacheChangedEvent
import com.telvono.travel.entity.planchat.PlanChatChangedEntity

suspend fun PlanChatRepository.cacheChangedCoroutine(
    userId: String,
    entity: PlanChatChangedEntity,
    changedMessage: JsonObject?,
) {
    val messageUpdated = changedMessage?.let {
        repository.patchChatStateCoroutine(it, entity.planId, userId)
    } ?: false
    val memberUpdated = entity.memberChangeInfo?.let {
        // A non-null nickname means a rename; otherwise the member info is applied as a ban,
        // stamped with this entity's plan id.
        if (null != it.chatNickname) {
            repository.updatePlanMemberNickname(
                userId,
                entity.planId,
                it.userId,
                it.chatNickname
            )
        } else {
            repository.applyMemberBan(
                userId,
                it.copy(planId = entity.planId)
            )
        }
    } ?: false
    if (messageUpdated || memberUpdated) {
        EventBus.getDefault().post(PlanChatCacheChangedEvent(userId, entity.planId))
    }
}
