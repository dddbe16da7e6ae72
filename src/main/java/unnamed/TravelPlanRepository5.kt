/*
 * Combines remote API calls with local plan, category and map-range sources to load, save and
 * refresh travel plans. Writes go to the remote side first and reach local storage only on
 * success. loadPlanDetailOrFallback tries a sync, then the cached local detail, then an error
 * result. The lateinit sources must be set before use.
 */
package unnamed

import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.cate.CateEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelPlanEntity

class TravelPlanRepository5 : TravelDataRepository() {

    // 地图范围数据源
    lateinit var mapRangeDataSource: MapRangeDataSource

    lateinit var planDataSource: PlanRepository

    lateinit var travelDataSource: TravelDetailDataSource

    lateinit var cateDataSource: CateRepository


    // 加载旅行计划的详情数据集
    suspend fun loadPlanDetail(id: String): PlanDetailEntity? {
        return travelPlanDataSource.getPlan(id)
    }

    // 获取指定行程计划信息
    suspend fun queryTravelPlan(id: String): ApiResult<*> {
        return dataApiDataSource.fetchRecord(id)
    }

    // 拉取指定id的行程计划信息
    suspend fun fetchPlanById(plan: TravelPlanEntity): ApiResult<*> {
        return dataApiDataSource.fetchWithSuffix(plan.id)
    }

    suspend fun updatePlanAmount(id: String, amount: Double): ApiResult<Any?> {
        // Re-wraps the remote result through toResult, keeping its data, so callers get an
        // ApiResult<Any?>.
        return dataApiDataSource.updateAmount(id, amount).let { it.toResult<Any?>(it.data) }
    }

    suspend fun queryMapRange(id: String): ApiResult<*> {
        return ApiResult(mapRangeDataSource.getMapRange(id))
    }

    suspend fun savePlan(planEntity: TravelPlanEntity): ApiResult<*> {
        val result = dataApiDataSource.uploadPlan(planEntity)
        if (result.isSuccess) {
            travelPlanDataSource.updatePlan(planEntity)
        }
        return result
    }

    suspend fun loadCateList(planId: String) {
        val result = dataApiDataSource.removeItem(planId)
        if (result.isSuccess) {
            // A null list ends the refresh without touching local categories.
            val list = result.data as MutableList<CateEntity>? ?: return
            val localData = cateDataSource.updateCates(listOf("", planId))
            // Local categories with a nonzero createTime are deleted before the insert, while
            // those with createTime 0 stay.
            cateDataSource.deleteCates(localData.filter { cate -> cate.createTime != 0L })
            // Sorts ascending by createTime, so times 30, 10, 20 are inserted as 10, 20, 30.
            if (list.size > 1) {
                list.sortWith(CreateTimeComparator())
            }
            cateDataSource.insertCates(list)
        }
    }

    suspend fun loadPlanDetailOrFallback(planId: String, showProgress: Boolean): ApiResult<*> {
        val reload = syncPlanDetail(planId, showProgress)
        if (reload.isSuccess) {
            return reload
        }
        val localData = loadPlanDetail(planId)
        // When the sync fails but a cached detail exists, it is returned with code 200 and an
        // empty message.
        if (localData != null) {
            return ApiResult(200, "", localData)
        }
        var msg = reload.msg
        // An empty failure message is replaced with the app's generic response-error string before
        // returning code 201.
        if (msg.isEmpty()) {
            msg = TravelApplication.getInstance().getString(R.string.request_reponse_error)
        }
        return ApiResult(201, msg, null as Any?)
    }

    class CreateTimeComparator : Comparator<CateEntity> {
        override fun compare(firstCate: CateEntity, secondCate: CateEntity): Int {
            return compareValues(firstCate.createTime,secondCate.createTime)
        }
    }
}
