/*
 * Reorders the entries of one day that have a departure or arrival point to shorten the total
 * distance, then posts the before and after lists to requestChannel. Start and end are chosen from
 * the given ids, then from entries with scheduleType 2, then from the list ends. Point-less
 * entries keep their slots.
 */
package com.telvono.travel.viewmodel.activity.plan

import com.telvono.travel.entity.travel.SmartSortEntity
import com.telvono.travel.entity.travel.SortDetailEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import unnamed.Tracker

class SmartSortCompute(private val details: List<SortDetailEntity>, private val dayIndex: Int, private val source: String, private val fromUser: Boolean, private val viewModel: QuickEditViewModel, private val timestamp: Long, private val firstId: String, private val secondId: String) {
    suspend fun invoke(scope: CoroutineScope) {
        try {
            val list = details.filter { it.arrPoint != null || it.depPoint != null }
            // With fewer than three located entries there is nothing to reorder, so a failure is
            // logged and lastPlanTransport receives true.
            if (list.size < 3) {
                Tracker.logFailure("地点不足", "卡片编辑页", dayIndex, source, fromUser = fromUser)
                viewModel.lastPlanTransport.postValue(true)
                return
            }
            val start = list.firstOrNull { it.tripDetailId == firstId }
                ?: list.firstOrNull { it.scheduleType == 2 }
                ?: list.first()
            // Since the list holds at least three entries, an entry different from start always
            // exists here.
            val end = list.firstOrNull { it.tripDetailId == secondId && it != start }
                ?: list.lastOrNull { it.scheduleType == 2 && it != start }
                ?: list.last { it != start }
            val ordered = listOf(start) + list.filter { it != start && it != end } + end
            // Exact ordering for small lists, heuristic ordering for larger ones
            var sorted = if (ordered.size <= 18) {
                // The second element of the solver result is used as indices into ordered.
                viewModel.solveOptimalOrder(ordered).second.map { ordered[it] }
            } else {
                viewModel.sortByNearest(ordered)
            }
            // Keep the current order when it is not noticeably longer
            if (list.first() == start && list.last() == end
                && viewModel.totalDistance(list) <= viewModel.totalDistance(sorted) + 0.01f
            ) {
                // The current order is kept if it already runs from start to end and is at most
                // 0.01 longer, which makes the reported saving zero.
                sorted = list
            }
            var index = 0
            val newList = details.map { detail ->
                val item = (if (detail.arrPoint == null && detail.depPoint == null) detail else sorted[index++]).copy()
                item.isChanged = item.tripDetailId != detail.tripDetailId
                item
            }.toMutableList()
            scope.ensureActive()
            val sortEntity = SmartSortEntity(dayIndex = dayIndex, timestamp = timestamp)
            sortEntity.old = details.map { it.copy() }.toMutableList()
            sortEntity.new = newList
            // Type 2 means at least one slot holds a different entry, and type 1 means the order
            // is unchanged.
            sortEntity.type = if (newList.any { it.isChanged }) 2 else 1
            sortEntity.distance = viewModel.totalDistance(list) - viewModel.totalDistance(sorted)
            Tracker.logSuccess("优化成功", "卡片编辑页", dayIndex, source, Tracker.params(sortEntity), fromUser)
            viewModel.requestChannel.postValue(sortEntity)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A cancelled scope throws here, so no failure is logged or posted after cancellation.
            scope.ensureActive()
            Tracker.logFailure("优化失败", "卡片编辑页", dayIndex, source, fromUser = fromUser)
            viewModel.lastPlanTransport.postValue(true)
        }
    }
}
