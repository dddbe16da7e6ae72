/*
 * Turns a list of collected locations into day-by-day itinerary entries and handles the route and
 * plan calls around them. orderByDistance sets the visiting order. Up to 18 points it uses an
 * exact shortest-path search, and above that a nearest-neighbour walk. Both start from the first
 * point. buildEntries then cuts the ordered list into days using given or evenly split counts.
 * Each public operation runs in viewModelScope and posts to a private MutableLiveData, which is
 * exposed only through a read-only LiveData getter. Route legs with invalid coordinates or no
 * planned route are marked unreachable with mode 9 and takeTime 0.
 */
package com.telvono.travel.viewmodel.activity.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.ai.AICreateResult
import com.telvono.travel.entity.ai.AiCreateEntity
import com.telvono.travel.entity.collect.CollectLocationReq
import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.plan.PlanInfo
import com.telvono.travel.entity.smartCreate.SmartNeatenEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import com.telvono.travel.entity.travel.TravelRecordEntity
import kotlinx.coroutines.launch
import unnamed.AppPrefs
import unnamed.Callback2
import unnamed.CoordinateChecker
import unnamed.DateUtils2
import unnamed.RoutePlanner
import unnamed.PlanCreateRepository
import unnamed.ViewModelDependencies

class SmartCreateNeatenViewModel(private val repository: PlanCreateRepository, deps: ViewModelDependencies) : BaseViewModel(repository, deps) {

    private val planInfoResult = MutableLiveData<ApiResult<String>>()
    private val neatenResult = MutableLiveData<List<SmartNeatenEntity>>()
    private val createResult = MutableLiveData<ApiResult<AICreateResult>>()
    private val planLimitResult = MutableLiveData<Int>()

    fun getCreateResult(): LiveData<ApiResult<AICreateResult>> = createResult
    fun getNeatenResult(): LiveData<List<SmartNeatenEntity>> = neatenResult
    fun getRepository31(): PlanCreateRepository = repository
    fun getPlanInfoResult(): LiveData<ApiResult<String>> = planInfoResult
    fun getPlanLimitResult(): LiveData<Int> = planLimitResult


    /**
     * Held-Karp over subsets: dp[mask][last] is the shortest path length that starts at point 0,
     * visits exactly the points in mask and ends at last. prev keeps the predecessor for
     * backtracking. The path is open, with no return to the start. Time grows as 2^n·n² and memory
     * as 2^n·n, which is why the caller caps n at 18.
     */
    private fun solveTspRoute(points: List<CollectLocationReq>): Pair<Float, List<Int>> {
        val n = points.size
        // 距离矩阵
        val distance = computeDistanceMatrix(points)

        // Float.MAX_VALUE marks a state not yet reached; the only seed is mask 1 (only point 0)
        // ending at 0, so every reached state includes point 0.
        val dp = Array(1 shl n) { FloatArray(n) { Float.MAX_VALUE } }
        val prev = Array(1 shl n) { IntArray(n) { -1 } }
        
        // 0已经是起始点
        dp[1][0] = 0f

        for (mask in 1 until (1 shl n)) {
            for (last in 0 until n) {
                if (mask and (1 shl last) == 0) continue
                for (cur in 0 until n) {
                    if (last == cur) continue
                    // Removing last from mask gives the state it was reached from; cur must be in
                    // that earlier set to be the previous stop.
                    val prevMask = mask xor (1 shl last)
                    if (prevMask and (1 shl cur) == 0) continue
                    
                    val prevCost = dp[prevMask][cur]
                    if (prevCost == Float.MAX_VALUE) continue

                    val newCost = prevCost + distance[cur][last]
                    if (newCost < dp[mask][last]) {
                        dp[mask][last] = newCost
                        prev[mask][last] = cur
                    }
                }
            }
        }

        // 找到最小代价终点
        var minCost = Float.MAX_VALUE
        var end = -1
        val full = (1 shl n) - 1
        // Any point may be the end of the open path, so the cheapest end is taken over the full
        // mask; ties keep the lowest index.
        for (i in 0 until n) {
            if (dp[full][i] < minCost) {
                minCost = dp[full][i]
                end = i
            }
        }

        // 回溯路径索引
        val route = mutableListOf<Int>()
        var mask = full
        var current = end
        // Walks predecessors back, dropping each point from mask. Example, n=3 and best path
        // 0→2→1: end=1 at mask 7, prev is 2 at mask 7, prev is 0 at mask 5, and point 0 at mask 1
        // has prev -1, which stops the loop. Reversed, the route is [0,2,1].
        while (current != -1) {
            route.add(current)
            val p = prev[mask][current]
            mask = mask xor (1 shl current)
            current = p
        }
        route.reverse()
        if (route.firstOrNull() != 0) {
            error("路径回溯异常，起点未正确包含")
        }
        return Pair(minCost, route)
    }

    // 计算 n×n 的距离矩阵
    private fun computeDistanceMatrix(points: List<CollectLocationReq>): Array<FloatArray> {
        val n = points.size
        return Array(n) { i ->
            FloatArray(n) { j ->
                AMapUtils.calculateLineDistance(
                    LatLng(points[i].lat, points[i].lon),
                    LatLng(points[j].lat, points[j].lon)
                )
            }
        }
    }


    /**
     * Earlier groups take the remainder. Example: 7 into 3 gives base 2, remainder 1, so [3,2,2].
     * 2 into 3 gives [1,1,0].
     */
    private fun splitCountsEvenly(totalCount: Int, groupCount: Int): List<Int> {
        if (totalCount < 0) {
            throw IllegalArgumentException("总数量不能为负数")
        }
        if (groupCount <= 0) {
            throw IllegalArgumentException("组数必须大于0")
        }
        val result = ArrayList<Int>(groupCount)
        if (totalCount == 0) {
            repeat(groupCount) { result.add(0) }
            return result
        }
        val base = totalCount / groupCount
        val remainder = totalCount % groupCount
        for (i in 0 until groupCount) {
            result.add(if (i < remainder) base + 1 else base)
        }
        return result
    }

    /**
     * Adapts RoutePlanner's callback. If a result is neither a LocationRouteEntity nor null, the
     * cast throws. A null route marks the original entity unreachable and passes that entity on
     * instead.
     */
    private class RouteResultCallback(
        private val entity: LocationRouteEntity,
        private val rp: Callback2<Any?>
    ) : Callback2<Any?> {
        override fun onResult(result: Any?) {
            onRouteResult(result as LocationRouteEntity?)
        }

        fun onRouteResult(route: LocationRouteEntity?) {
            if (route == null) {
                entity.mode = 9
                entity.takeTime = 0
            }
            rp.onResult(route ?: entity)
        }
    }

    // 已为不可达则直接回调；起终点坐标有效时规划路线，否则标记为不可达
    fun resolveRoute(entity: LocationRouteEntity, rp: Callback2<Any?>) {
        // Mode 9 means unreachable; such an entity is returned as is without planning.
        if (entity.mode == 9) {
            rp.onResult(entity)
            return
        }
        if (CoordinateChecker.isValid(entity.depRecord) && CoordinateChecker.isValid(entity.arrRecord)) {
            RoutePlanner.planRoute(entity, RouteResultCallback(entity, rp))
        } else {
            entity.mode = 9
            entity.takeTime = 0
            rp.onResult(entity)
        }
    }

    /**
     * Builds one route leg between two locations. The plan picks the transport type from the
     * straight distance, truncated to Int. takeTime -1 marks a reachable leg whose time is still
     * to be resolved; 0 is used when createEntity produced mode 9.
     */
    fun buildRouteLocation(depReq: CollectLocationReq, arrReq: CollectLocationReq, plan: TravelPlanEntity, mode: Int, turn: Int): LocationRouteEntity {
        val dep = toTravelRecord(depReq)
        val arr = toTravelRecord(arrReq)
        val dist = CoordinateChecker.calculateDistance(dep, arr)
        val req = LocationRouteEntity.createEntity(
            dep,
            arr,
            depReq.name,
            arrReq.name,
            plan.id,
            plan.getTransportType(dist.toInt()),
            turn,
            mode
        )
        req.depPoiId = depReq.poiId
        req.arrPoiId = arrReq.poiId
        val reachable = req.mode != 9
        req.takeTime = if (reachable) -1 else 0
        return req
    }

    /**
     * Keeps the input order. Unlike the two methods below, it does not sort by distance. If days
     * is 0 or less, splitCountsEvenly throws inside the coroutine and nothing is posted.
     */
    fun neatenByGroupCount(days: Int, neatenReqList: List<CollectLocationReq>, startTime: Long) {
        viewModelScope.launch(dispatchers.background) {
            neatenResult.postValue(buildEntriesByCount(days, neatenReqList, startTime))
        }
    }

    fun neatenByDayCounts(eachDayCounts: List<Int>, neatenReqList: List<CollectLocationReq>, startTime: Long) {
        viewModelScope.launch(dispatchers.io) {
            val total = eachDayCounts.sum()
            // The day counts must use every location exactly once; otherwise buildEntries would
            // index past the list or drop locations.
            if (total != neatenReqList.size) {
                throw IllegalArgumentException("每天地点数与地点总数不一致")
            }
            // 按距离排序后，按给定的每天地点数分组
            neatenResult.postValue(buildEntries(orderByDistance(neatenReqList), eachDayCounts, startTime))
        }
    }

    fun neatenSortedByCount(days: Int, neatenReqList: List<CollectLocationReq>, startTime: Long) {
        viewModelScope.launch(dispatchers.io) {
            val sorted = orderByDistance(neatenReqList)
            neatenResult.postValue(buildEntriesByCount(days, sorted, startTime))
        }
    }

    fun orderByDistance(reqList: List<CollectLocationReq>): List<CollectLocationReq> {
        // Returns a new list even for zero or one location, so callers never get the input list
        // back.
        if (reqList.size <= 1) return reqList.toMutableList()
        // 地点不多时用动态规划（Held-Karp）求从第一个地点出发的最短路径
        if (reqList.size <= 18) {
            return solveTspRoute(reqList).second.map { reqList[it] }
        }
        // 地点较多时每次取距离上一个地点最近的地点
        val remaining = reqList.toMutableList()
        val result = ArrayList<CollectLocationReq>()
        var last: LatLng? = null
        for (req in reqList) {
            var current = req
            if (last == null) {
                last = LatLng(current.lat, current.lon)
                result.add(current)
                remaining.remove(current)
                continue
            }
            var minDistance = -1f
            for (candidate in remaining) {
                val distance = AMapUtils.calculateLineDistance(last, LatLng(candidate.lat, candidate.lon))
                if (minDistance < 0f || minDistance > distance) {
                    current = candidate
                    minDistance = distance
                }
            }
            last = LatLng(current.lat, current.lon)
            result.add(current)
            remaining.remove(current)
        }
        return result
    }

    fun toTravelRecord(loc: CollectLocationReq): TravelRecordEntity {
        return TravelRecordEntity("", loc.lon, loc.lat, loc.pName, loc.pCode, loc.cityName, loc.cityCode, loc.adName, loc.adCode, loc.poiId, loc.avatar, loc.type, loc.score, loc.opentimeWeek, loc.address, loc.tel, loc.webSite, "", 0L, 0.0)
    }

    fun buildEntriesByCount(
        days: Int,
        neatenReqList: List<CollectLocationReq>,
        startTime: Long
    ): List<SmartNeatenEntity> {
        val eachDayCounts = splitCountsEvenly(neatenReqList.size, days)
        return buildEntries(neatenReqList, eachDayCounts, startTime)
    }

    /**
     * Produces a flat list: for each day, a header entry (true, no location) followed by that
     * day's locations, with day numbers starting at 1. Example: counts [2,1] over locations a,b,c
     * give header1, a, b, header2, c. index runs across all days, so the counts must not sum past
     * the list size.
     */
    fun buildEntries(
        neatenReqList: List<CollectLocationReq>,
        eachDayCounts: List<Int>,
        startTime: Long
    ): List<SmartNeatenEntity> {
        val result = ArrayList<SmartNeatenEntity>()
        var dayTime: Long
        var index = 0
        // Each day's time is startTime moved dayIndex steps in calendar field 5. A startTime of 0
        // or less gives 0 for every day.
        eachDayCounts.forEachIndexed { dayIndex, dayCount ->
            dayTime = if (startTime > 0) DateUtils2.addCalendarField(startTime, 5, dayIndex) else 0L
            result.add(SmartNeatenEntity(true, dayIndex + 1, dayTime, 0, null))
            for( i in 0 until dayCount){
                result.add(SmartNeatenEntity(false, dayIndex + 1, dayTime, 0, neatenReqList[index++]))
            }
        }
        return result
    }

    fun loadPlanInfo(planInfo: PlanInfo) {
        viewModelScope.launch(dispatchers.io) {
            // The repository result is posted unchanged, success or failure, for the observer to
            // check.
            planInfoResult.postValue(repository.createPlan(planInfo))
        }
    }

    fun createFromAi(entity: AiCreateEntity) {
        viewModelScope.launch(dispatchers.io) {
            val r = repository.saveAiPlan(entity)
            createResult.postValue(r)
        }
    }

    fun checkPlanLimit() {
        viewModelScope.launch(dispatchers.io) {
            // Only the count of plan detail ids is used. Code 306 signals a non-VIP user at or
            // above the configured limit; 0 allows creation.
            val totalCount = repository.loadPlanDetailIds().size
            // 非会员行程数达到上限时返回 306
            if (!AppPrefs.getUser().isVip() && totalCount >= ServerConfig.instance.travelPlanCountLimit) {
                planLimitResult.postValue(306)
            } else {
                planLimitResult.postValue(0)
            }
        }
    }
}
