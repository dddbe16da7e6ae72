/*
 * Applies a chat ban to the account's stored state for one plan. It decodes the stored chat JSON,
 * sets `chatBanUntil` on the banned member and writes the state back. It returns false with no
 * write when an id is blank, or when the state is missing, removed, has no chat or holds another
 * plan.
 */
package unnamed

import com.telvono.travel.entity.planchat.PlanChatEntity
import com.telvono.travel.entity.planchat.PlanChatMemberBanEntity
import com.telvono.travel.entity.planchat.PlanChatMemberEntity

suspend fun PlanChatRepository2.applyMemberBanCoroutine(ban: PlanChatMemberBanEntity, account: String): Boolean {
    if (ban.planId.isBlank() || ban.userId.isBlank()) {
        return false
    }

    val localState = dao.getState(account, ban.planId)
        ?: return false
    if (localState.removed) {
        return false
    }
    val planEntity = localState.chat
        ?.let { gson.fromJson(it, PlanChatEntity::class.java) }
        ?: return false
    if (planEntity.planId != ban.planId) {
        return false
    }

    val members = planEntity.members.orEmpty()
    val updatedMembers = if (members.any { it.userId == ban.userId }) {
        members.map { member ->
            if (member.userId == ban.userId) {
                member.copy(chatBanUntil = ban.chatBanUntil)
            } else {
                member
            }
        }
    } else {
        // A ban for a user who is not listed yet adds a member that carries only `userId` and
        // `chatBanUntil`.
        members + PlanChatMemberEntity(
            userId = ban.userId,
            chatBanUntil = ban.chatBanUntil
        )
    }
    // When the account bans itself, the plan-level `chatBanUntil` and `canSendMessage` change too,
    // not only the member entry.
    val updatedPlanEntity = if (ban.userId == account) {
        planEntity.copy(
            chatBanUntil = ban.chatBanUntil,
            canSendMessage = ban.canSendMessage,
            members = updatedMembers
        )
    } else {
        planEntity.copy(members = updatedMembers)
    }
    dao.insertState(localState.copy(chat = gson.toJson(updatedPlanEntity)))
    return true
}
