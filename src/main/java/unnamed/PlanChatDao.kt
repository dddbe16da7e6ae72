/*
 * Declares the local plan-chat queries. Every read and delete is scoped by an accountId, so rows
 * of different accounts are kept apart. Every method suspends except observeMessages, which
 * returns a Flow for the caller to collect.
 */
package unnamed

import com.telvono.travel.entity.planchat.PlanChatLocalBadgeEntity
import com.telvono.travel.entity.planchat.PlanChatLocalMessageEntity
import com.telvono.travel.entity.planchat.PlanChatLocalStateEntity
import com.telvono.travel.entity.planchat.PlanChatMessageSenderEntity
import kotlinx.coroutines.flow.Flow

/** Room DAO over the tables PlanChatDaoImpl reads and writes. */
interface PlanChatDao {
    suspend fun insertMessage(message: PlanChatLocalMessageEntity)
    suspend fun insertState(state: PlanChatLocalStateEntity)
    suspend fun insertBadge(badge: PlanChatLocalBadgeEntity)
    /**
     * Null when that account has no message with this id.
     */
    suspend fun getMessageById(accountId: String, id: String): PlanChatLocalMessageEntity?
    suspend fun getMessages(accountId: String, planId: String): List<PlanChatLocalMessageEntity>
    suspend fun getMessagesBefore(accountId: String, planId: String, endSeq: Long, limit: Int): List<PlanChatLocalMessageEntity>
    suspend fun hasMessagesBefore(accountId: String, planId: String, endSeq: Long): Boolean
    suspend fun getMaxSeq(accountId: String, planId: String): Long
    suspend fun getFailedMessages(accountId: String, planId: String): List<PlanChatLocalMessageEntity>
    suspend fun getNextLocalOrder(accountId: String, planId: String): Long
    fun observeMessages(accountId: String, planId: String, startSeq: Long): Flow<List<PlanChatMessageSenderEntity>>
    /**
     * Null when no state row exists yet for this account and plan.
     */
    suspend fun getState(accountId: String, planId: String): PlanChatLocalStateEntity?
    suspend fun getStates(accountId: String): List<PlanChatLocalStateEntity>
    suspend fun getBadge(accountId: String, planId: String): PlanChatLocalBadgeEntity?
    suspend fun getBadges(accountId: String): List<PlanChatLocalBadgeEntity>
    suspend fun deleteFailedMessage(accountId: String, messageId: String)
    /**
     * PlanChatDataSource calls this and then deleteBadges as two separate calls, so a failure
     * between them leaves the plan's badges behind.
     */
    suspend fun deleteMessages(accountId: String, planId: String)
    suspend fun deleteBadges(accountId: String, planId: String)
}

