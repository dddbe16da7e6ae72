package unnamed

import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelLuggageEntity

/**
 * 天气详情的数据仓库：本地保存的行程详情与行李清单
 */
class RequestBuilder : TravelDataRepository() {

    lateinit var travelLuggageDataSource: TravelLuggageDataSource

    /** The plan's locally stored detail for the current user, or null when it is not stored. */
    suspend fun fetchPlanDetail(planId: String): PlanDetailEntity? = travelPlanDataSource.getPlan(planId)

    /** The plan's packing list as stored locally. */
    suspend fun fetchLuggage(planId: String): List<TravelLuggageEntity> = travelLuggageDataSource.getLuggageByPlan(planId)
}
