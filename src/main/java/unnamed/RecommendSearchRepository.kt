package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.find.FindCityResp
import com.telvono.travel.entity.recommend.TopicTravelPageEntity
import javax.inject.Inject

/**
 * The itinerary search: the cities matching a keyword, and a page of public itineraries for it.
 */
class RecommendSearchRepository {

    @Inject
    lateinit var travelApi: TravelApi

    suspend fun loadCities(keyword: String): ApiResult<List<FindCityResp>> =
        callApiSafely { travelApi.searchCities(mapOf("keyWord" to keyword, "pageSize" to 20, "pageIndex" to 1)) }

    suspend fun loadTravels(keyword: String, page: Int): ApiResult<TopicTravelPageEntity> =
        callApiSafely { travelApi.searchTravelRecommend(mapOf("keyWord" to keyword, "pageIndex" to page, "pageSize" to 20)) }
}
