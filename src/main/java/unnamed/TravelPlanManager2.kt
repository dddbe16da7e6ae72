/*
 * Manages travel plans by linking remote API calls, local storage, analytics events and shared
 * preferences. Copying a plan and deleting plans call the API first and touch local storage only
 * when that call succeeds. `refreshTravelDetails` merges remote plan details with local ones under
 * a shared lock. It stores the result, then hands the list to `sortPlanDetails`. `sortPlanDetails`
 * rebuilds the list in place into up to three sections, each led by a header row, and writes the
 * totals of ended plans to preferences. `travelDetailDataSource` must be assigned before
 * `addTravelPlan` or `deleteTravelDetail` runs.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import com.telvono.travel.entity.user.PlanMemberEntity
import java.util.ArrayList
import java.util.Comparator
import java.util.function.Predicate

class TravelPlanManager2 : TravelDataRepository() {

    /**
     * On a failed API result this returns at once, with no event sent and nothing saved. On
     * success it mutates the passed entity and inserts it locally.
     */
    suspend fun addTravelPlan(addTravelPlanEntity: TravelPlanEntity): ApiResult<*> {
        val createResult = dataApiDataSource.fetchUserCopy(addTravelPlanEntity.id)
        if (!createResult.isSuccess) {
            return createResult
        }
        // `travelCity` holds a JSON list of areas; if parsing yields null, the list is empty and
        // `citys_num` is sent as 0.
        val cityList: List<AreaInfo> =
            JsonHelper.fromJson(addTravelPlanEntity.travelCity, AreaInfoListToken().type)
                ?: mutableListOf<AreaInfo>()
        val names = cityList.map { it.name }
        val extraInfo = mapOf(
            "is_custom_date" to "否",
            "is_date" to if (addTravelPlanEntity.startDate > 0) "是" else "否",
            "days_num" to addTravelPlanEntity.totalDays,
            "source" to "首页复制",
            "citys_num" to cityList.size,
            "add_city_name" to names,
            "pending_card_count" to travelDetailDataSource.findDetails(addTravelPlanEntity.id, 9999)
        )
        AnalyticsTracker.track("add_travel_finish", extraInfo)
        // The server's returned data becomes the new id, and ownership and sharing fields are
        // reset before the local insert.
        addTravelPlanEntity.id = createResult.data.toString()
        addTravelPlanEntity.userId = AppPrefs.getUserId()
        addTravelPlanEntity.shareType = 1
        addTravelPlanEntity.budgetAmount = 0.0
        addTravelPlanEntity.userIdList = AppPrefs.getUserId()
        travelPlanDataSource.insertPlan(addTravelPlanEntity)
        return createResult
    }

    /**
     * Only a successful batch call triggers the event and the `savePlans` call; the API result is
     * returned either way.
     */
    suspend fun deleteTravelPlans(selectTravels: List<TravelPlanEntity>): ApiResult<*> {
        val ids = selectTravels.map { it.id }
        val result = dataApiDataSource.addItemBatch(ids)
        if (result.isSuccess) {
            AnalyticsTracker.track(
                "delete_travel_finish",
                mapOf(
                    "source" to "首页（旅行列表页）",
                    "type" to "个人计划"
                )
            )
            travelPlanDataSource.savePlans(selectTravels)
        }
        return result
    }

    suspend fun fetchPlanById(id: String?): TravelPlanEntity? {
        return travelPlanDataSource.getPlan(id ?: "")
    }

    /**
     * Reorders `data` in place. Example: types [1, 2, 3] become [header, type 1, header, type 2,
     * header (count 1), type 3]. Header rows have `planType` 0.
     */
    fun sortPlanDetails(data: MutableList<PlanDetailEntity>) {
        val nearPlanList: MutableList<PlanDetailEntity> = ArrayList()
        val noDatePlanList: MutableList<PlanDetailEntity> = ArrayList()
        val endPlanList: MutableList<PlanDetailEntity> = ArrayList()
        // The fixed-id entry is dropped whenever the list has two or more items or the preference
        // is set, so a lone entry stays otherwise.
        if (data.size >= 2 || AppPrefs.isDeleteSimpleTravel()) {
            data.removeIf(IsTargetPlanPredicate())
        }
        var totalDays = 0
        var distance = 0.0
        var expend = 0.0
        // Any type other than 1 or 2 counts as ended and feeds the totals. Example: mileages 12.5
        // and 7.5 give `distance` 20.0.
        data.forEach { e ->
            when (e.type) {
                1 -> nearPlanList.add(e)
                2 -> noDatePlanList.add(e)
                else -> {
                    endPlanList.add(e)
                    distance += e.mileage
                    totalDays += e.totalDays
                    expend += e.memberAmount
                }
            }
        }
        // These totals cover only ended plans and are computed after the removal above.
        AppPrefs.setEndTotalDay(totalDays)
        AppPrefs.setEndCount(endPlanList.size)
        AppPrefs.setTravelDistance(distance)
        AppPrefs.setTravelExpend(expend)
        data.clear()
        if (nearPlanList.isNotEmpty()) {
            val title = PlanDetailEntity()
            title.name = TravelApplication.appContext.getString(R.string.plan_item_civic)
            title.planType = 0
            data.add(title)
            if (nearPlanList.size > 1) nearPlanList.sortWith(CreateTimeDescComparator())
            data.addAll(nearPlanList)
        }
        if (noDatePlanList.isNotEmpty()) {
            val title = PlanDetailEntity()
            title.name = TravelApplication.appContext.getString(R.string.plan_item_no_date)
            title.planType = 0
            data.add(title)
            // In this section, dated plans come first, ordered by `startTime` ascending. Plans
            // with `startTime` <= 0 follow, ordered by `createTime` ascending.
            val emptyTime = noDatePlanList.filter { it.startTime <= 0 }
            val hasTime = noDatePlanList.filter { it.startTime > 0 }
            val sortedAsc = emptyTime.sortedWith(CreateTimeAscComparator())
            data.addAll(hasTime.sortedWith(StartTimeAscComparator()))
            data.addAll(sortedAsc)
        }
        if (endPlanList.isNotEmpty()) {
            // The ended header carries the section totals: `mileage`, the sum of `totalAmount`,
            // and the row count.
            val end = PlanDetailEntity()
            end.name = TravelApplication.appContext.getString(R.string.plan_item_complate)
            end.mileage = distance
            end.totalAmount = endPlanList.sumOf { it.totalAmount }
            end.planType = 0
            end.count = endPlanList.size
            data.add(end)
            val comparator = ChainedComparator(StartTimeDescComparator())
            data.addAll(endPlanList.sortedWith(comparator))
        }
    }

    /**
     * Reads local plan details only and wraps the sorted list in a fresh `ApiResult`.
     */
    suspend fun loadSortedPlans(): ApiResult<MutableList<PlanDetailEntity>> {
        val planList = travelPlanDataSource.observePlanDetails().toMutableList()
        sortPlanDetails(planList)
        return ApiResult(planList)
    }

    suspend fun loadLocalPlans(): List<TravelPlanEntity> {
        return travelPlanDataSource.observePlans()
    }

    suspend fun deleteTravelDetail(removeTravelEntity: TravelPlanEntity): Boolean? {
        // The `let` discards the delete call's return value, so this yields true whenever
        // `deleteDetail` returns without throwing.
        return travelDetailDataSource.deleteDetail(removeTravelEntity.id).let { true }
    }

    /**
     * Matches one fixed plan id; `sortPlanDetails` passes it to `removeIf`.
     */
    private class IsTargetPlanPredicate : Predicate<PlanDetailEntity> {
        override fun test(planDetailEntity: PlanDetailEntity): Boolean {
            return planDetailEntity.id == "3792f02e9bc1438e8b0b9fae71b144b9"
        }
    }

    /**
     * Callers holding the same shared mutex are serialized. The `finally` block releases it even
     * if a call throws.
     */
    suspend fun refreshTravelDetails(): ApiResult<*> {
        val mutex = ClientHolder.client
        mutex.lock()
        try {
            val waitResult =
                dataApiDataSource.fetchRecords() as ApiResult<MutableList<PlanDetailEntity>?>
            var localCache: MutableList<PlanDetailEntity> = ArrayList()
            // If the call succeeds but `data` is null, `localCache` stays empty, so the returned
            // result carries an empty list.
            if (waitResult.isSuccess) {
                val changedMembers: MutableList<PlanMemberEntity> = ArrayList()
                val remotePlans = waitResult.data
                if (remotePlans != null) {
                    // Local rows are read before `deletePlanDetailsExcept` runs, so each merge can
                    // still see rows that are about to be removed. Each remote plan triggers a
                    // linear search of this list.
                    val localPlans = travelPlanDataSource.observePlanDetails()
                    for (remotePlan in remotePlans) {
                        // Keep the locally stored fields of plans that already exist
                        val localPlan = localPlans.firstOrNull { it.id == remotePlan.id }
                        if (localPlan != null) {
                            remotePlan.localUpdateTime = localPlan.localUpdateTime
                            remotePlan.city = localPlan.city
                        }
                        remotePlan.covertEndTime()
                        planMemberDataSource.findPlanChatById(remotePlan.id)
                        changedMembers.addAll(remotePlan.memberList)
                    }
                    // Local details whose id is absent from the remote response are deleted,
                    // making the local set match the server.
                    val remoteIds = remotePlans.map { it.id }.toSet()
                    travelPlanDataSource.deletePlanDetailsExcept(remoteIds)
                    localCache = remotePlans
                    travelPlanDataSource.insertPlans(localCache as MutableList<TravelPlanEntity>)
                    planMemberDataSource.upsertMembers(changedMembers)
                }
            } else {
                // On failure the cached local details are shown instead, and the returned result
                // keeps its failed status.
                localCache = travelPlanDataSource.observePlanDetails().toMutableList()
            }
            sortPlanDetails(localCache)
            // The same result object is returned, so `isSuccess` reflects the remote call while
            // `data` holds the sorted list.
            waitResult.data = localCache
            return waitResult
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Must be set before use; reading it unassigned throws `UninitializedPropertyAccessException`.
     */
    lateinit var travelDetailDataSource: TravelDetailDataSource

    /**
     * Captures the generic `List<AreaInfo?>` type so Gson can rebuild the list from JSON.
     */
    internal class AreaInfoListToken : TypeToken<List<AreaInfo?>?>()

    /**
     * Kotlin's `sortedWith` is stable, so plans with equal `createTime` keep their input order.
     */
    internal class CreateTimeAscComparator : Comparator<PlanDetailEntity> {
        override fun compare(o1: PlanDetailEntity, o2: PlanDetailEntity): Int {
            return compareValues(o1.createTime, o2.createTime)
        }
    }

    internal class CreateTimeDescComparator : Comparator<PlanDetailEntity> {
        override fun compare(o1: PlanDetailEntity, o2: PlanDetailEntity): Int {
            return compareValues(o2.createTime, o1.createTime)
        }
    }

    internal class StartTimeAscComparator : Comparator<PlanDetailEntity> {
        override fun compare(o1: PlanDetailEntity, o2: PlanDetailEntity): Int {
            return compareValues(o1.startTime, o2.startTime)
        }
    }

    internal class StartTimeDescComparator : Comparator<PlanDetailEntity> {
        override fun compare(o1: PlanDetailEntity, o2: PlanDetailEntity): Int {
            return compareValues(o2.startTime, o1.startTime)
        }
    }

    /**
     * Falls back to newest `createTime` first on ties. Example: equal `startTime` with
     * `createTime` 5 and 9 puts 9 first.
     */
    internal class ChainedComparator(private val primary: Comparator<PlanDetailEntity>) :
        Comparator<PlanDetailEntity> {
        override fun compare(o1: PlanDetailEntity, o2: PlanDetailEntity): Int {
            val startCompare = primary.compare(o1, o2)
            return if (startCompare != 0) startCompare
            else compareValues(o2.createTime, o1.createTime)
        }
    }
}
