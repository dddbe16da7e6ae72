/*
 * Coordinates a remote data API with local plan and bill stores. Writes go to the server first,
 * and local stores change only after a success. Reads of plan detail fall back to the local cache
 * when syncing fails. travelBillDataSource must be set before refreshPlan runs.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelPlanEntity

class TravelPlanRepository2(private val remoteDataSource: PlanChatRepository) : TravelDataRepository() {
    lateinit var travelBillDataSource: BillDataSource

    suspend fun refreshPlan(planId: String): ApiResult<Long?> {
        // Leaves the plan's team on the server; only on success are the plan's local bills deleted
        // and the plan marked deleted.
        val result = dataApiDataSource.exitPlanTeam(planId).let { it.toResult<Long?>() }
        if (!result.isSuccess) {
            return result
        }
        travelBillDataSource.deleteByPlanId(planId)
        travelPlanDataSource.markDeleted(planId)
        return result
    }

    suspend fun loadPlanDetail(planId: String): PlanDetailEntity? = travelPlanDataSource.getPlan(planId)

    suspend fun refreshPlanDetail(planId: String, force: Boolean): ApiResult<PlanDetailEntity> {
        // A failed sync falls back to the cached plan with code 200, or to code 201 with null data
        // when nothing is cached.
        val result = syncPlanDetail(planId, force)
        if (result.isSuccess) {
            return result
        }
        return loadPlanDetail(planId)?.let {
            ApiResult(200, "", it)
        } ?: ApiResult(201, "同步数据出错", null)
    }

    suspend fun fetchPlanRemote(planId: String, mode: String) = dataApiDataSource.fetchRecord(planId)

    suspend fun fetchUserPlans(lat: String, lon: String): ApiResult<List<TravelPlanEntity>> {
        val result = remoteDataSource.safeCall {
            dataApiDataSource.fetchRecords().let { it.toResult<List<TravelPlanEntity>>(it.data) }
        }
        // safeCall's data holds the inner API result; without it, a result is rebuilt from the
        // outer code and message.
        return result.data ?: ApiResult(result.code, result.msg)
    }

    suspend fun submitPlan(plan: TravelPlanEntity): ApiResult<TravelPlanEntity> {
        // On success the returned data is the submitted plan object itself.
        val result = dataApiDataSource.updateTravelPlan(plan).toResult(plan)
        if (result.isSuccess) {
            travelPlanDataSource.updatePlan(plan)
        }
        return result
    }

    /** Saves the plan's changed fields (e.g. its share type) at the server and locally. */
    suspend fun savePlan(plan: PlanDetailEntity): ApiResult<TravelPlanEntity> = submitPlan(plan)
}
