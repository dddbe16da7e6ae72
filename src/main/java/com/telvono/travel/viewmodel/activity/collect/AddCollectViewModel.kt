/*
 * Prepares collected locations for a travel plan. It loads the plan or resolves areas, orders the
 * locations into a route, splits that route into days, checks per-day item limits and saves the
 * result. Each public operation runs on the io dispatcher and posts to its own private
 * MutableLiveData, which is exposed as read-only LiveData. sortLocations uses exact bitmask
 * dynamic programming (solveTourOrder) for up to 18 stops and a greedy nearest-neighbour pass
 * above that. Either way the order goes through regroupLocations, which uses splitEvenly to assign
 * day numbers.
 */
package com.telvono.travel.viewmodel.activity.collect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.CheckEntity
import com.telvono.travel.entity.ai.AICreateResult
import com.telvono.travel.entity.collect.CollectLocationReq
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.travel.DetailDayEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import kotlinx.coroutines.launch
import unnamed.AppPrefs
import unnamed.ErrorHelper
import unnamed.TravelPlanRepository3
import unnamed.ViewModelDependencies

class AddCollectViewModel(val repository: TravelPlanRepository3, dependencies: ViewModelDependencies) :
    BaseViewModel(repository, dependencies) {

    /**
     * Filled only by loadPlanDetail when no plan id is given, with the areas resolved from
     * location names.
     */
    private val locationData = MutableLiveData<List<AreaInfo>?>()
    val locations: LiveData<List<AreaInfo>?> get() = locationData

    private val planDetailData = MutableLiveData<List<CheckEntity<PlanDetailEntity?>>>()
    val planCheck: LiveData<List<CheckEntity<PlanDetailEntity?>>> get() = planDetailData

    private val saveCollectData = MutableLiveData<ApiResult<*>>()
    val saveResult: LiveData<ApiResult<*>> get() = saveCollectData

    private val routeData = MutableLiveData<ApiResult<AICreateResult>>()
    val routes: LiveData<ApiResult<AICreateResult>> get() = routeData

    // 计算过后的数据
    private val computedData = MutableLiveData<List<Any>>()
    val sorted: LiveData<List<Any>> get() = computedData

    /**
     * Posts 0 when no day is over its limit, -1 when a day-9999 or VIP day passes 50, and 103 or 1
     * when an ordinary day passes 5.
     */
    private val dayCheckData = MutableLiveData<Int>()
    val dayCheck: LiveData<Int> get() = dayCheckData

    /**
     * With a null or empty planId, resolves the names and posts both the areas and their sorted
     * checked entries; otherwise posts one checked entry from fillPlanCity, or nothing if that
     * returns null.
     */
    fun loadPlanDetail(planId: String?, locations: List<String>) {
        viewModelScope.launch(dispatchers.io()) {
            if (planId == null || planId.isEmpty()) {
                val withPlanId = repository.resolveAreas(locations)
                locationData.postValue(withPlanId)
                @Suppress("UNCHECKED_CAST")
                val result = repository.sortPlanDetails(withPlanId) as List<CheckEntity<PlanDetailEntity?>>
                planDetailData.postValue(result)
            } else {
                val data = repository.fillPlanCity(planId)
                if (data != null) {
                    planDetailData.postValue(listOf(CheckEntity<PlanDetailEntity?>(data, true)))
                }
            }
        }
    }

    fun fetchRoutes(dayRes: List<AreaInfo>, startTime: Long, endTime: Long, regularCount: Int, regularDays: List<Any>) {
        viewModelScope.launch(dispatchers.io()) {
            @Suppress("UNCHECKED_CAST")
            val result = repository.createPlanFromAi(dayRes, startTime, endTime, regularCount, regularDays as List<LodgingLocationInfoEntity>)
            routeData.postValue(result as ApiResult<AICreateResult>)
        }
    }

    /**
     * Walks dayRes in order and hands each day the count splitEvenly gives it: 5 stops over 2 days
     * gives [3, 2], so indices 0–2 get day 1 and 3–4 get day 2, and each entry also keeps its
     * overall index; regularCount must be positive or splitEvenly returns null and the !! throws.
     */
    fun regroupLocations(regularCount: Int, dayRes: List<CollectLocationReq>) = if (dayRes.isEmpty()) {
        ArrayList<Any>()
    } else {
        val result = ArrayList<Any>()
        var start = 0
        splitEvenly(dayRes.size, regularCount)!!.forEachIndexed { index, item ->
            repeat(item) {
                result.add(dayRes[start].toLocationEntity(start, index + 1))
                start++
            }
        }
        result
    }

    fun saveCollect(planId: String, days: List<DetailDayEntity>, locations: List<CollectLocationReq>, type: String, creatorId: String) {
        viewModelScope.launch(dispatchers.io()) {
            val state = repository.addItinerary(planId, days, locations, type, creatorId)
            saveCollectData.postValue(state)
        }
    }

    fun sortLocations(regularCount: Int, locations: List<CollectLocationReq>) {
        viewModelScope.launch(dispatchers.io()) {
            // The exact solver keeps two tables of 2^n × n entries, so at 18 stops each holds
            // 262144 × 18 = 4,718,592 cells; larger inputs fall back to the greedy order.
            val liveData = if (locations.size <= 18) {
                // Returns null for an empty list, which makes this !! throw; the total distance is
                // discarded and only the visiting order is used.
                val (_, order) = solveTourOrder(locations)!!
                val sortedLocations = order.map { locations[it] }
                val computedList = regroupLocations(regularCount, sortedLocations)
                computedList
            } else {
                var collectDistance = 0F
                var minSum = 0F

                val reLocations = locations.toMutableList()
                val computedList = ArrayList<CollectLocationReq>()
                var startPoint: LatLng? = null
                var curPoint: LatLng? = null
                // The iterated element only drives the count of steps: the first pass fixes
                // locations[0] as the start, and each of the remaining n−1 passes takes one stop
                // from reLocations, so the pool is never empty when searched and every location is
                // placed once.
                locations.forEach {
                    val toPoint = LatLng(it.lat, it.lon)
                    if (curPoint != null) {
                        collectDistance += AMapUtils.calculateLineDistance(curPoint, toPoint)
                    }
                    curPoint = toPoint

                    if (startPoint == null) {
                        startPoint = toPoint
                        computedList.add(it)
                        reLocations.remove(it)
                        return@forEach
                    }

                    // 贪心：从剩余地点中选出离当前起点最近的一个
                    var cur: CollectLocationReq = it
                    var curDistance = -1F
                    reLocations.forEach { loc ->
                        val curLatLng = LatLng(loc.lat, loc.lon)
                        val dis = AMapUtils.calculateLineDistance(startPoint, curLatLng)
                        // The -1 sentinel makes the first candidate always taken; on equal
                        // distances the earlier location in reLocations wins.
                        if (curDistance < 0 || curDistance > dis) {
                            curDistance = dis
                            cur = loc
                        }
                    }

                    minSum += curDistance
                    startPoint = LatLng(cur.lat, cur.lon)
                    computedList.add(cur)
                    reLocations.remove(cur)
                }

                regroupLocations(regularCount, computedList)
            }

            computedData.postValue(liveData)
        }
    }

    /**
     * Builds an n × n table of straight-line distances with a zero diagonal, symmetric because
     * each pair is measured both ways.
     */
    fun buildDistanceMatrix(locations: List<CollectLocationReq>): Array<FloatArray> {
        val n = locations.size
        return Array(n) { i ->
            FloatArray(n) { j ->
                AMapUtils.calculateLineDistance(LatLng(locations[i].lat, locations[i].lon), LatLng(locations[j].lat, locations[j].lon))
            }
        }
    }

    /**
     * Spreads the remainder over the first groups: total 7 in 3 groups gives base 2 and remainder
     * 1, so [3, 2, 2]; a negative total or non-positive group count is reported and yields null.
     */
    fun splitEvenly(total: Int, groups: Int): List<Int>? {
        return when {
            total < 0 -> {
                ErrorHelper.report("总数量不能为负数")
                null
            }
            groups <= 0 -> {
                ErrorHelper.report("组数必须大于0")
                null
            }
            total == 0 -> List(groups) { 0 }
            else -> {
                val base = total / groups
                val remainder = total % groups
                List(groups) { index ->
                    if (index < remainder) base + 1 else base
                }
            }
        }
    }

    /**
     * For each day, adds id to that day's stored detail count: day 9999 or a VIP user allows up to
     * 50 and stops with -1 at once when passed, while other days allow up to 5 and stop at the
     * first one over (count 4 with id 2 gives 6, so blocked).
     */
    fun checkDayLimits(uid: String, day: List<DetailDayEntity>, id: Int, type: Int) {
        viewModelScope.launch(dispatchers.io()) {
            var blockState: Int
            var needBlock = false
            for (i in day.indices) {
                val dayData = day[i]
                val count = repository.queryTravelDetails(uid, dayData.day)
                if (dayData.day == 9999 || AppPrefs.getUser().isVip()) {
                    if ((count + id) > 50) {
                        dayCheckData.postValue(-1)
                        return@launch
                    }
                    continue
                }
                if ((count + id) > 5) {
                    needBlock = true
                    break
                }
            }
            blockState = if (!needBlock) {
                0
            } else {
                if (type == 4) 103 else 1
            }
            dayCheckData.postValue(blockState)
        }
    }

    /**
     * Finds the shortest open path that starts at location 0 and visits every location once. It
     * returns the distance and the visiting order, or null when backtracking does not reach
     * location 0, as with an empty list.
     */
    private fun solveTourOrder(locations: List<CollectLocationReq>): Pair<Float, List<Int>>? {
        val n = locations.size
        val matrix = buildDistanceMatrix(locations)
        val INF = Float.MAX_VALUE
        // One mask per subset of locations: with n = 3 there are 8 masks and the full set is 7.
        val size = 1 shl n
        // dp[mask][u] is the shortest path from location 0 through exactly the set mask ending at
        // u, and prev[mask][u] is the stop before u on that path.
        val dp = Array(size) { FloatArray(n) { INF } }
        val prev = Array(size) { IntArray(n) { -1 } }
        // 初始化
        if (n > 0) dp[1][0] = 0f
        // 三层循环
        for (mask in 1..<size) {
            // Masks without bit 0 never get a finite cost, so every path found starts at location
            // 0.
            for (u in 0..<n) {
                if ((mask and (1 shl u)) == 0) continue
                for (v in 0..<n) {
                    if (v == u) continue
                    if ((mask and (1 shl v)) == 0) continue
                    // fromMask is smaller than mask and the loop runs masks upward, so
                    // dp[fromMask][v] is already final when read here.
                    val fromMask = mask xor (1 shl u)
                    val cost = dp[fromMask][v]
                    if (cost == INF) continue            // 不可达，跳过
                    val newCost = cost + matrix[v][u]
                    if (newCost < dp[mask][u]) {
                        dp[mask][u] = newCost
                        prev[mask][u] = v
                    }
                }
            }
        }
        // 收尾：全集计算完成后，找出总距离最小的终点k
        val fullMask = size - 1
        // The tour is open, so the best end point k is chosen without adding a return leg to
        // location 0.
        var bestDist = INF
        var bestK = -1
        for (k in 0..<n) {
            val cost = dp[fullMask][k]
            if (cost == INF) continue            // 不可达，跳过
            if (cost < bestDist) {
                bestDist = cost
                bestK = k
            }
        }
        // 回溯
        val path = ArrayList<Int>()
        var mask = fullMask
        var u = bestK
        // Only the start at location 0 keeps prev at -1, so the walk stops after adding it.
        while (u != -1) {
            path.add(u)
            val curK = u
            u = prev[mask][u]
            mask = mask xor (1 shl curK)    // 必须异或，把已访问过的地点踢出
        }
        path.reverse()                      // 获得从起点0出发的遍历
        if (path.firstOrNull() != 0) {      // 确保起点
            ErrorHelper.report("路径回溯异常，起点未正确包含")
            return null
        }
        return bestDist to path             // (总距离, 最优顺序)
    }
}
