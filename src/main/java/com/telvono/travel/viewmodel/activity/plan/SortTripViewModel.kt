/*
 * Reorders a day's trip items to shorten the straight-line travel between their map points and
 * publishes the outcome through LiveData. optimizeTrip keeps only items that have a point, then
 * solves 3 to 18 of them exactly with findShortestRoute and more than 18 with a nearest-neighbour
 * pass. In both cases items without a point keep their original slots. The result records the old
 * and new orders, whether any slot changed, and the distance saved.
 */
package com.telvono.travel.viewmodel.activity.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.travel.SmartSortEntity
import com.telvono.travel.entity.travel.SortChangeEntity
import com.telvono.travel.entity.travel.SortDetailEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import unnamed.Analytics2
import unnamed.ItineraryEditor
import unnamed.ViewModelDependencies

class SortTripViewModel(
    val repository: ItineraryEditor,
    dependencies: ViewModelDependencies
): BaseViewModel(repository, dependencies) {
    private val tripDetailsData = MutableLiveData<List<SortDetailEntity>>()
    val tripDetails: LiveData<List<SortDetailEntity>> = tripDetailsData

    private val apiResultData = MutableLiveData<ApiResult<*>>()
    val apiResult: LiveData<ApiResult<*>> = apiResultData

    private val sortResultData = MutableLiveData<SmartSortEntity>()
    val sortResult: LiveData<SmartSortEntity> = sortResultData

    /**
     * Starts false and is set true when too few items have a point or when an optimisation run
     * throws.
     */
    private val errorFlagData = MutableLiveData(false)
    val errorFlag: LiveData<Boolean> = errorFlagData


    /**
     * Entry [i][j] runs from item i's depPoint (arrPoint if null) to item j's arrPoint (depPoint
     * if null), so the matrix need not be symmetric.
     */
    private fun buildDistanceMatrix(list: List<SortDetailEntity>): Array<FloatArray> {
        val n = list.size
        val mat = Array(n) { FloatArray(n) }
        for (i in 0 until n) {
            for (j in 0 until n) {
                val depI = list[i].depPoint?:list[i].arrPoint
                val arrJ = list[j].arrPoint?:list[j].depPoint
                mat[i][j] = AMapUtils.calculateLineDistance(depI, arrJ)
            }
        }
        return mat
    }


    // 状态压缩DP：从0点出发经过所有地点的最短路径
    fun findShortestRoute(list: List<SortDetailEntity>): Pair<Float, List<Int>> {
        val n = list.size
        // Each mask is one subset of items; with n = 4 there are 16 masks, and 15 (binary 1111)
        // means all items are visited. optimizeTrip calls this only for 3 to 18 items, so the
        // table has at most 262144 × 18 entries.
        val allVisited = 1 shl n
        val dist = buildDistanceMatrix(list)

        // dp[mask][i]: 经过集合mask，最后停在i点的最小距离
        val dp = Array(allVisited) { FloatArray(n) { Float.MAX_VALUE } }
        // 路径记录
        val path = Array(allVisited) { IntArray(n) { -1 } }

        // 初始化：从0点出发
        dp[1][0] = 0f

        // Masks are visited in increasing order and prevMask is always smaller than mask, so every
        // dp value read here is already final. Only masks containing item 0 ever become finite,
        // because the single seed is dp[1][0].
        for (mask in 1 until allVisited) {
            for (i in 0 until n) {
                if ((mask and (1 shl i)) == 0) continue // 当前点不在集合中
                for (j in 0 until n) {
                    if (i == j) continue
                    if ((mask and (1 shl j)) == 0) continue // j不在集合中
                    val prevMask = mask xor (1 shl i)
                    if (dp[prevMask][j] == Float.MAX_VALUE) continue
                    // Extends the best path that ended at j over prevMask by the hop j→i, and path
                    // stores j so the route can be rebuilt.
                    val newDist = dp[prevMask][j] + dist[j][i]
                    if (newDist < dp[mask][i]) {
                        dp[mask][i] = newDist
                        path[mask][i] = j
                    }
                }
            }
        }

        // The route is open: it ends at whichever item gives the smallest total and does not
        // return to item 0.
        var minDist = Float.MAX_VALUE
        var lastNode = -1
        for (i in 0 until n) {
            if (dp[allVisited - 1][i] < minDist) {
                minDist = dp[allVisited - 1][i]
                lastNode = i
            }
        }

        // 回溯路径
        val routePath = mutableListOf<Int>()
        var mask = allVisited - 1
        var curr = lastNode
        // Walks back from the end item and clears each bit as it goes; path[1][0] is still -1,
        // which stops the loop. For the route 0→2→1 it collects 1, 2, 0 before the reverse.
        while (curr != -1) {
            routePath.add(curr)
            val pre = path[mask][curr]
            mask = mask xor (1 shl curr)
            curr = pre
        }
        routePath.reverse()
        // error throws IllegalStateException, which optimizeTrip's generic catch turns into a
        // failed run.
        if (routePath.firstOrNull() != 0){
            error("路径回溯异常，起点未正确包含")
        }
        return minDist to routePath
    }


    fun submitSortedTrip(tripId: String,sortedDetails: List<SortChangeEntity>){
        viewModelScope.launch (dispatchers.background()){
            val  it = repository.saveSortChanges(tripId, sortedDetails)
            apiResultData.postValue(it)
        }
    }


    fun loadTripDetails(tripId: String){
        viewModelScope.launch (dispatchers.background()){
            val details = repository.generateDetailItems(tripId)
            tripDetailsData.postValue( details)


        }
    }

    fun optimizeTrip(
        currentDay: Int,
        tripId: Long,
        dtlList: List<SortDetailEntity>,
        logMsg2Server: String
    ) {
        errorFlagData.postValue(false)
        viewModelScope.launch (dispatchers.background()){
            try {
                val result = SmartSortEntity(0, currentDay, tripId)
                val locationList = dtlList.filter { it.arrPoint != null || it.depPoint != null }
                // With fewer than three located items no order is computed, errorFlag is set, and
                // sortResult is not posted.
                if (locationList.size < 3) {
                    Analytics2.trackEvent("地点不足", "行程卡片排序页", currentDay, logMsg2Server)
                    errorFlagData.postValue(true)
                    return@launch
                }

                if (locationList.size > 18) {
                    result.old.addAll(dtlList)

                    // 贪心算法优化
                    val input = ArrayList(locationList)
                    val sortedList = ArrayList<SortDetailEntity>()
                    // before sums the hops in the original order and nowDis sums the hops of the
                    // greedy order; their difference is the distance saved.
                    var before = 0.0f
                    var nowDis = 0.0f

                    var prevPoint: LatLng? = null
                    var lastLatLng: LatLng? = null
                    var flagButNot = false

                    // The loop runs once per item, and items without a point keep their slots. The
                    // first located item stays first. After that, the item placed is always the
                    // nearest one still in input. dtl only supplies
                    // the original-order distance and the slot the placed item is compared
                    // against.
                    for (dtl in dtlList) {
                        if (dtl.depPoint == null && dtl.arrPoint == null) {
                            sortedList.add(dtl)
                            input.remove(dtl)
                            continue
                        }

                        val dep = dtl.depPoint ?: dtl.arrPoint
                        if (prevPoint != null) {
                            before += AMapUtils.calculateLineDistance(prevPoint, dep)
                        }
                        prevPoint = dep


                        if (lastLatLng == null) {
                            lastLatLng = dep
                            sortedList.add(dtl)
                            input.remove(dtl)
                        } else {
                            // -1 means no candidate yet. Distances run from the last placed point
                            // to each candidate's depPoint (arrPoint if null).
                            var neardis = -1.0f
                            var nearDtl = dtl

                            for (sub in input) {
                                if (sub.depPoint == null && sub.arrPoint == null) continue
                                val subdep = sub.depPoint ?: sub.arrPoint
                                val dd = AMapUtils.calculateLineDistance(lastLatLng, subdep)
                                if (neardis < 0.0f || neardis > dd) {
                                    neardis = dd
                                    nearDtl = sub
                                }
                            }

                            nowDis += neardis
                            // If any slot receives a different item, the result is marked as
                            // reordered (type 2); otherwise type stays 1.
                            if (dtl.tripDetailId != nearDtl.tripDetailId) {
                                flagButNot = true
                            }
                            lastLatLng = if (nearDtl.depPoint == null) nearDtl.arrPoint else nearDtl.depPoint
                            sortedList.add(nearDtl)
                            input.remove(nearDtl)
                        }
                    }

                    result.new.addAll(sortedList)
                    val type = if (flagButNot) 2 else 1
                    result.type = type
                    // For example, 12 km in the original order and 9 km in the greedy order gives
                    // 3. A negative value means the greedy order is longer.
                    result.distance = before - nowDis
                } else {
                    // nodes indexes into locationList and always starts at 0, so the first located
                    // item stays first.
                    val pair = findShortestRoute(locationList)
                    result.old.addAll(dtlList)
                    val sortedList = mutableListOf<SortDetailEntity>()
                    val nodes = pair.second
                    var counter = 0
                    var lastDetail: SortDetailEntity? = null

                    var preDis = 0.0f
                    var flagButNot = false

                    for (dtl in dtlList) {
                        if (dtl.arrPoint == null && dtl.depPoint == null) {
                            sortedList.add(dtl)
                            continue
                        }

                        // counter advances only on located slots, so the k-th located slot
                        // receives the k-th item of the route.
                        val sortedDtl = locationList[nodes[counter]]
                        if (sortedDtl.tripDetailId != dtl.tripDetailId) {
                            flagButNot = true
                        }

                        sortedList.add(sortedDtl)
                        counter++
                        lastDetail?.let {
                            // preDis measures the original order with the same dep-to-arr
                            // convention as buildDistanceMatrix, so subtracting pair.first
                            // compares like with like.
                            preDis += AMapUtils.calculateLineDistance(it.depPoint?:it.arrPoint, dtl.arrPoint?:dtl.depPoint)
                        }
                        lastDetail = dtl
                    }

                    val type = if (flagButNot) 2 else 1
                    result.type = type
                    result.distance = preDis - pair.first
                    result.new = sortedList
                }
                // If the coroutine was cancelled during the search, this stops it before the
                // analytics event or sortResult is sent.
                ensureActive()
                Analytics2.trackEvent("优化成功", "行程卡片排序页", currentDay, logMsg2Server, result)
                sortResultData.postValue( result)

            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // If the coroutine was cancelled, this throws instead of logging the failure and
                // setting errorFlag.
                ensureActive()
                Analytics2.trackEvent("优化失败", "行程卡片排序页", currentDay, logMsg2Server)
                errorFlagData.postValue( true)
            }
        }

    }

}
