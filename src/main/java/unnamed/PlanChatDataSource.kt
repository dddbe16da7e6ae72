package unnamed

import javax.inject.Inject

/** The plan chat's local cache (messages and badges per account and plan). */
class PlanChatDataSource {
    @Inject lateinit var dao: PlanChatDao

    suspend fun clearPlanChatCache(accountId: String, planId: String) {
        dao.deleteMessages(accountId, planId)
        dao.deleteBadges(accountId, planId)
    }
}
