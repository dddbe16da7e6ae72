package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.travel.SortChangeEntity
import com.telvono.travel.entity.travel.TravelPlanEntity

/** Plan edits that move cards: room for cards inserted inside a day, and a plan's changed days. */
class ItineraryEditRepository : TravelDataRepository() {

    /**
     * The cards [ids] were inserted at [sort] on [day]: the day's other cards from [sort] on move
     * down by their number, and the day's new order goes to the server. Returns the server's message.
     */
    suspend fun addCards(planId: String, day: Int, sort: Int, ids: List<String>): String {
        detailDataSource.dao.shiftSortAfter(planId, day, sort, ids.size, ids)
        val changes = detailDataSource.getDetailListByIds(planId, day, day).map { SortChangeEntity(it.tripDetailId, day, it.sort) }
        return dataApiDataSource.sortPlanDetails(planId, changes).msg
    }

    /**
     * Saves the plan's new dates and days, then stores it. [currentDay] is its day count before: the
     * cards of the days it lost go with them when [isChangeEndTime] (the settings' "delete all"),
     * else they move first to the undated list (day 9999).
     */
    suspend fun adjustPlanDays(plan: TravelPlanEntity, currentDay: Int, isChangeEndTime: Boolean): ApiResult<Any> {
        val dropped = if (plan.totalDays < currentDay) detailDataSource.getDetailListByIds(plan.id, plan.totalDays + 1, currentDay) else listOf()
        if (!isChangeEndTime && dropped.isNotEmpty()) {
            var sort = detailDataSource.queryDetailsPaged(plan.id, 9999)
            dropped.forEach { it.day = 9999; it.sort = ++sort }
            val moved = dataApiDataSource.sortPlanDetails(plan.id, dropped.map { SortChangeEntity(it.tripDetailId, it.day, it.sort) })
            if (!moved.isSuccess) return moved
            detailDataSource.updateDetailBatch(dropped)
        }
        return dataApiDataSource.updateTravelPlan(plan).also {
            if (!it.isSuccess) return@also
            travelPlanDataSource.updatePlan(plan)
            if (isChangeEndTime) detailDataSource.dao.deleteByPlanAndTripDetailIds(plan.id, dropped.map { d -> d.tripDetailId })
        }
    }
}
