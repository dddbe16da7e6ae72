/*
 * Declares suspend operations on travel plans: bulk and single inserts, lookups by id list or by
 * user, per-field updates keyed by plan id, and deletes. @JvmSuppressWildcards keeps the Java
 * signatures as List<TravelPlanEntity> instead of wildcard lists.
 */
package unnamed

import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelPlanEntity

/** Room DAO over the tables TravelPlanDaoImpl reads and writes. */
interface TravelPlanService2 {
    /**
     * Despite its name this takes plan entities, not ids, and yields a list of Long values.
     */
    suspend fun fetchPlans(list: List<@JvmSuppressWildcards TravelPlanEntity>): List<Long>
    suspend fun insertPlan(entity: TravelPlanEntity): Int
    suspend fun getPlans(list: List<String>): List<@JvmSuppressWildcards TravelPlanEntity>
    /**
     * Overloads the list form by parameter type, so a single user id string selects this one.
     */
    suspend fun getPlans(userId: String): List<@JvmSuppressWildcards TravelPlanEntity>
    suspend fun getPlanCount(userId: String): Int
    suspend fun updateMileage(planId: String, mileage: Double): Int
    suspend fun updateLocalUpdateTime(planId: String, localUpdateTime: Long): Int
    suspend fun insertPlanReturningId(entity: TravelPlanEntity): Long
    suspend fun updateBudgetAmount(planId: String, budgetAmount: Double): Int
    suspend fun updateCity(planId: String, city: String): Int
    suspend fun deletePlansByUserId(userId: String): Int
    suspend fun getPlansWithPreset(userId: String): List<@JvmSuppressWildcards TravelPlanEntity>
    /**
     * Needs both plan and user ids, and the result is nullable, so callers must handle null.
     */
    suspend fun getPlan(planId: String, userId: String): PlanDetailEntity?
    suspend fun deletePlanById(planId: String): Int
    suspend fun deletePlans(list: List<@JvmSuppressWildcards TravelPlanEntity>): Int
    suspend fun updatePlan(entity: TravelPlanEntity): Int
}

