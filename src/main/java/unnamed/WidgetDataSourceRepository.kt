package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ItemsReq
import com.telvono.travel.entity.travel.TransportRecordEntity
import com.telvono.travel.entity.recommend.RecommendCopyEntity
import javax.inject.Inject

class WidgetDataSourceRepository : TravelDataRepository() {

    lateinit var dataSource: RemindDataSource

    @Inject
    lateinit var travelApi: TravelApi

    /**
     * Saves the routes worked out between the plan's places.
     */
    suspend fun deleteWidgets(widgetIds: List<TransportRecordEntity>) {
        // An empty list skips the remote call entirely.
        widgetIds.takeIf { it.isNotEmpty() }?.also {
            dataApiDataSource.savePlan(ItemsReq(widgetIds))
        }
    }

    /** How many plans the signed-in user has (checked against the plan-count limit). */
    suspend fun getTripWidgetCount() = travelPlanDataSource.observePlans().size

    /**
     * 通过ID获取行程信息
     */
    suspend fun loadByPlanId(planId: String) = dataApiDataSource.fetchRecord(planId)

    /**
     * 保存文案
     */
    suspend fun saveRecommendCopy(rc: RecommendCopyEntity) = dataApiDataSource.saveRecommendCopy(rc)

    /**
     * 展开
     */
    suspend fun fetchExpandPlan(planId: String) = dataApiDataSource.fetchExplainedPlan(planId)

    /**
     * dataSource must be assigned first, or this throws UninitializedPropertyAccessException.
     */
    suspend fun syncDataSource() = dataSource.sync()

    /**
     * Whether the signed-in user has copied [planId] before.
     */
    suspend fun fetchApiResult(planId: String): ApiResult<Boolean> =
        callApiSafely { travelApi.hasCopiedPlan(planId, AppPrefs.getUserId()) }

    /**
     * Likes [planId] for the signed-in user, or takes the like back.
     */
    suspend fun toggleLike(planId: String): ApiResult<Any> =
        callApiSafely { travelApi.likePublishedPlan(mapOf("planId" to planId, "userId" to AppPrefs.getUserId())) }
}
