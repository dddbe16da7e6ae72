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

    /** Saves the plan's new dates and days ([currentDay] the day shown, [isChangeEndTime] whether the end moved), then stores it. */
    suspend fun adjustPlanDays(plan: TravelPlanEntity, currentDay: Int, isChangeEndTime: Boolean): ApiResult<Any> =
        dataApiDataSource.updateTravelPlan(plan).also { if (it.isSuccess) travelPlanDataSource.updatePlan(plan) }
}
