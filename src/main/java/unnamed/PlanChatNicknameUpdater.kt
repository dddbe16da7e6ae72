/*
 * Applies a member's new chat nickname for a plan to the member table and to the cached chat
 * snapshot. update reads the local state first and stops on blank ids or a removed chat. It then
 * writes the member table and, when a snapshot exists, rewrites its JSON. It returns whether
 * anything changed.
 */
package unnamed

import com.telvono.travel.entity.planchat.PlanChatEntity
import com.telvono.travel.entity.planchat.PlanChatMemberEntity

class PlanChatNicknameUpdater(
    private val planId: String,
    private val userId: String,
    private val repo: PlanChatRepository2,
    private val chatId: String,
    private val nickname: String?
) {
    suspend fun update(): Boolean {
        // With a blank plan or user id there is nothing to update, and false is returned.
        if (planId.isBlank() || userId.isBlank()) return false
        val localState = repo.dao.getState(chatId, planId)
        if (localState?.removed == true) return false
        // The members' nicknames are what the message list shows beside each sender
        val updatedMessages = PlanMemberDaoImpl(repo.database).update(planId, userId, nickname.orEmpty())
        // The cached chat snapshot also carries the member list and the own nickname
        val updatedState = if (localState?.chat != null) {
            val chat = repo.gson.fromJson(localState.chat, PlanChatEntity::class.java)
            // A snapshot belonging to another plan is left alone; the result then depends only on
            // the member-table write.
            if (chat?.planId != planId) return updatedMessages > 0
            // A member already listed gets the new nickname in place; otherwise the user is
            // appended with it.
            val members = (chat.members ?: emptyList()).let { list ->
                if (list.any { it.userId == userId }) {
                    list.map {
                        if (it.userId == userId) it.copy(chatNickname = nickname) else it
                    }
                } else {
                    list + PlanChatMemberEntity(userId, nickname)
                }
            }
            val updatedChat = chat.copy(
                chatNickname = if (userId == chatId) nickname else chat.chatNickname,
                members = members
            )
            localState.copy(chat = repo.gson.toJson(updatedChat))
        } else {
            null
        }
        // A rewritten snapshot reports true even if no member row changed.
        if (updatedState != null) {
            repo.dao.insertState(updatedState)
            return true
        }
        return updatedMessages > 0
    }
}
