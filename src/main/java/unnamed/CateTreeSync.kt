/*
 * Keeps plan categories and plan records in step between the remote service and local stores.
 * syncCates replaces the stored category tree with the remote list sorted by creation time.
 * getPlanDetail falls back from the remote fetch to the local copy, and savePlan writes locally
 * only after a successful upload.
 */
package unnamed

import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.cate.CateEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelPlanEntity

class CateTreeSync : BaseViewModel2() {
    lateinit var planDataSource: TravelDetailDataSource

    lateinit var mapRangeDataSource: MapRangeDataSource

    /**
     * Must be assigned before syncCates runs, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cateDataSource: CateDataSource

    lateinit var travelPlanDataSource: UserRepository

    suspend fun syncCates(planId: String?) {
        val res = remoteService().fetchCateList(planId)
        // A failed fetch or null data returns early and leaves the stored categories untouched.
        if (!res.isSuccess) return

        val data = res.data ?: return

        val tmp = cateDataSource.queryCates(listOf("", planId))
        // keep only the stored categories that carry a creation time
        val needSaveCates = ArrayList<CateEntity>()
        for (cate in tmp) {
            if (cate.createTime != 0L) {
                needSaveCates.add(cate)
            }
        }
        cateDataSource.saveCates(needSaveCates)

        if (data.size > 1) {
            // Sorts ascending by createTime: for example, 30, 10, 20 becomes 10, 20, 30. Lists
            // with one entry or none skip the sort.
            data.sortWith(CateCreateTimeComparator())
        }
        cateDataSource.saveCateTree(data)
    }

    suspend fun loadPlanDetailRemote(planId: String?): PlanDetailEntity? {
        return userRepository().queryById(planId)
    }

    suspend fun queryMapRange(planId: String?): MapRangeEntity? {
        return mapRangeDataSource.queryRange(planId)
    }

    suspend fun queryPlan(planId: String?): ApiResult<TravelPlanEntity?> {
        return remoteService().fetchPlan(planId)
    }

    suspend fun deletePlan(plan: TravelPlanEntity): ApiResult<*> {
        return remoteService().deletePlanById(plan.id)
    }

    suspend fun updateDistance(planId: String?, distance: Double): Boolean {
        return userRepository().updateDistance(planId, distance)
    }

    suspend fun savePlan(plan: TravelPlanEntity?): ApiResult<*> {
        val res = remoteService().uploadPlan(plan)
        // The local save follows only a successful upload, so a failed upload leaves the local
        // plan unchanged.
        if (res.isSuccess) {
            userRepository().savePlanLocal(plan)
        }
        return res
    }

    suspend fun getPlanDetail(planId: String?, remote: Boolean): ApiResult<PlanDetailEntity> {
        val preRes = fetchPlanDetail(planId, remote)
        if (preRes.isSuccess) return preRes

        // When the remote fetch fails, a locally stored detail is returned as success, with code
        // 200 and an empty message.
        val localRepo = loadPlanDetailRemote(planId)
        if (localRepo != null) {
            return ApiResult(200, "", localRepo)
        }
        var reason = preRes.msg
        // Keeps the remote error text when there is one; otherwise it uses the content_empty
        // resource, returned with code 201 and no data.
        if (reason.isEmpty()) {
            reason = TravelApplication.instance.getString(R.string.content_empty)
        }
        return ApiResult(201, reason, null)
    }

    private class CateCreateTimeComparator : Comparator<CateEntity> {
        override fun compare(o1: CateEntity, o2: CateEntity): Int {
            return compareValues(o1.createTime, o2.createTime)
        }
    }
}
