/*
 * Passes plan reads and writes through to dao, using the user stored in AppPrefs when no user is
 * given. Operations that delete or insert a plan first clear that plan's chat cache through
 * planChatDataSource, then change the stored rows.
 */
package unnamed

import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelPlanEntity

/**
 * 行程计划数据仓库。
 */
class PlanRepository {
    /**
     * Both lateinit fields must be assigned before any method runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dao: TravelPlanService2
    lateinit var planChatDataSource: PlanChatDataSource

    suspend fun observePlans(userId: String = AppPrefs.getUserId()): List<TravelPlanEntity> {
        return dao.getPlans(userId)
    }

    suspend fun getPlanDetails(userId: String = AppPrefs.getUserId()): List<PlanDetailEntity> {
        // Keeps only the rows that are PlanDetailEntity instances, so an empty result can still
        // mean the user has other plan rows.
        return dao.getPlans(userId).filterIsInstance<PlanDetailEntity>()
    }

    suspend fun observePlanDetails(userId: String = AppPrefs.getUserId()): List<PlanDetailEntity> {
        return dao.getPlansWithPreset(userId).filterIsInstance<PlanDetailEntity>()
    }

    suspend fun insertPlan(plan: TravelPlanEntity): Int {
        // The cache is cleared under the current AppPrefs user, not a user taken from the plan
        // itself.
        planChatDataSource.clearPlanChatCache(AppPrefs.getUserId(), plan.id)
        // TravelPlanService2.insertPlan is the delete; the insert is insertPlanReturningId.
        return dao.insertPlanReturningId(plan).toInt()
    }

    /** 清除计划的聊天缓存后删除该计划。 */
    suspend fun markDeleted(planId: String) {
        // The cache is cleared before the row is deleted, so if the delete throws, the cached chat
        // is already gone.
        planChatDataSource.clearPlanChatCache(AppPrefs.getUserId(), planId)
        dao.deletePlanById(planId)
    }

    suspend fun updateMark(plan: TravelPlanEntity) {
        dao.updatePlan(plan)
    }

    suspend fun updatePlan(entity: TravelPlanEntity) {
        dao.updatePlan(entity)
    }

    suspend fun updateDeposit(entityId: String, deposit: Double) {
        dao.updateBudgetAmount(entityId, deposit)
    }

    suspend fun updateName(entityId: String, name: String) {
        // Reads the current user's plan, renames it in place and writes it back. If no plan
        // matches, the null skips the update entirely.
        dao.getPlan(entityId, AppPrefs.getUserId())?.let { it.name = name; dao.updatePlan(it) }
    }

    suspend fun getPlan(planId: String, userId: String = AppPrefs.getUserId()) = dao.getPlan(planId, userId)

    suspend fun updateBudget(entityId: String, budget: Double) {
        dao.updateBudgetAmount(entityId, budget)
    }

    suspend fun updateTime(entityId: String, time: Long) {
        dao.updateLocalUpdateTime(entityId, time)
    }

    suspend fun updateScore(planId: String, mileage: Double) = dao.updateMileage(planId, mileage)

    suspend fun updateTimes(planId: String, city: String) = dao.updateCity(planId, city)
    suspend fun insertPlans(plans: List<TravelPlanEntity>) {
        dao.fetchPlans(plans)
    }
    suspend fun savePlans(plans: List<TravelPlanEntity>){
        // Every plan's chat cache is cleared before dao.deletePlans removes the whole list in one
        // call.
        for (p in plans) {
            planChatDataSource.clearPlanChatCache(AppPrefs.getUserId(), p.id)
        }
        dao.deletePlans(plans)
    }
    suspend fun insertPlanDetails(plans: List<PlanDetailEntity>) {
        dao.fetchPlans(plans)
    }
    suspend fun getPlanDetailIds(userId: String = AppPrefs.getUserId()): Set<String> {
        // Collecting into a set drops any duplicate ids.
        return dao.getPlans(userId)
            .filter { it.type == 3 }
            .map { it.id }
            .toSet()
    }

    suspend fun deletePlanDetailsExcept(planIds: Set<String>, userId: String = AppPrefs.getUserId()) {
        // Deletes every plan of the user whose id is not listed. For example, planIds {a} with
        // plans a, b and c deletes b and c, and an empty set deletes all of them.
        val toDelete = dao.getPlans(userId)
            .filterNot { it.id in planIds }
        // Uses the userId parameter when clearing caches, so it matches the user whose plans were
        // read.
        toDelete.forEach { planChatDataSource.clearPlanChatCache(userId, it.id) }
        dao.deletePlans(toDelete)
    }
}
