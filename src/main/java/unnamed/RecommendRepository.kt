package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.recommend.TopicEntity
import com.telvono.travel.entity.recommend.TopicTravelPageEntity
import javax.inject.Inject

/**
 * The public itineraries of the discover tabs: the topics, and a page of travels for one topic,
 * the featured ones or all. [requestTime] keeps the pages of one listing together.
 */
class RecommendRepository {

    @Inject
    lateinit var travelApi: TravelApi

    suspend fun getTopics(): ApiResult<MutableList<TopicEntity>> = callApiSafely { travelApi.getAllTopics() }

    suspend fun getTopicTravels(topicId: String, page: Int, requestTime: Long): ApiResult<TopicTravelPageEntity> =
        callApiSafely { travelApi.getTopicTravelRecommends(pageParams(page, requestTime) + ("topicId" to topicId)) }

    suspend fun getFeaturedTravels(page: Int, requestTime: Long): ApiResult<TopicTravelPageEntity> =
        callApiSafely { travelApi.getPrimeRecommend(pageParams(page, requestTime)) }

    suspend fun getAllTravels(page: Int, requestTime: Long): ApiResult<TopicTravelPageEntity> =
        callApiSafely { travelApi.getAllTravelRecommends(pageParams(page, requestTime)) }

    private fun pageParams(page: Int, requestTime: Long) =
        mapOf<String, Any>("pageIndex" to page, "pageSize" to 20, "requestTime" to requestTime)
}
