/*
 * Creates travel plans through the remote API, then mirrors each new plan locally with the current
 * user as a member. It also fills a city list with recommendation counts and sorts it. createPlan
 * needs dataSource to be assigned first. fillRecommendations returns the input list unchanged when
 * the request fails.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.plan.PlanInfo
import com.telvono.travel.entity.smartCreate.SmartFillRecommendReq
import com.telvono.travel.entity.smartCreate.SmartFillRecommendResp
import com.telvono.travel.entity.user.PlanMemberEntity
import org.greenrobot.eventbus.EventBus

class TravelPlanService : TravelDataRepository() {

    /**
     * Must be assigned before createPlan reaches the local insert, or accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataSource: PlanRepository

    /**
     * Swaps the arguments to sort by recommendCount in descending order; for example, counts 3, 9
     * and 5 become 9, 5 and 3.
     */
    private class RecommendCountComparator : Comparator<AreaInfo> {
        override fun compare(o1: AreaInfo, o2: AreaInfo): Int {
            return compareValues(o2.recommendCount, o1.recommendCount)
        }
    }

    private class AreaInfoListType : TypeToken<List<AreaInfo>>()

    suspend fun createPlan(plan: PlanInfo): ApiResult<*> {
        val cloudResult = dataApiDataSource.savePlanInfo(plan)
        if (cloudResult.isSuccess) {
            // The event is posted on any successful response, even when the returned id is empty.
            EventBus.getDefault().post((EvaluateEvent()))
            // An empty or null id yields a failure result with code 201, and the member and local
            // plan steps are skipped.
            if (cloudResult.data.isNullOrEmpty()) {
                return ApiResult<Nothing>(201, "计划创建失败")
            }
            val travelCitySet: List<AreaInfo> =
                JsonHelper.fromJson<List<AreaInfo>>(plan.travelCity, AreaInfoListType().type) ?: ArrayList()
            Analytics2.travel(
                "add_travel_finish",
                mapOf(
                    "is_custom_date" to "否",
                    "is_date" to if (plan.starDate > 0L) "是" else "否",
                    "days_num" to plan.totalDay,
                    "source" to "自定义创建",
                    "citys_num" to travelCitySet.size,
                    "add_city_name" to travelCitySet.map { it.name }
                )
            )
            // data was already checked as non-empty above, so the elvis branch only satisfies the
            // type.
            val id = cloudResult.data ?: return cloudResult
            val user = AppPrefs.getUser()
            val planMember = PlanMemberEntity(
                id, user.id,
                user.nickName ?: "",
                user.avatar ?: "",
                0, 1, 0.0
            )
            planMemberDataSource.saveMember(planMember)
            val localPlan = plan.toTravelPlan(id)
            dataSource.insertPlan(localPlan)
        }
        return cloudResult
    }

    suspend fun fillRecommendations(
        cities: MutableList<AreaInfo>, totalDays: Int
    ): MutableList<AreaInfo> {
        val request = SmartFillRecommendReq(
            cities.map { it.name },
            totalDays
        )
        val result = dataApiDataSource.recommendSmartFill(request)
        if (!result.isSuccess) {
            //推荐城市失败
            return cities
        }
        // A null response returns the cities unchanged and unsorted.
        val response: List<SmartFillRecommendResp> = result.data ?: return cities
        response.forEach { fillCount ->
            Analytics2.travel(
                "add_popular_travel",
                mapOf(
                    "is_popularr_travel" to (fillCount.recommendCount > 0),
                    "city" to arrayListOf(fillCount.city),
                    "travels_num" to fillCount.recommendCount
                )
            )
        }
        // Entries match cities by exact name. Cities with no match keep their existing count, and
        // if the response repeats a city, the last entry wins.
        cities.forEach { city ->
            response.forEach { fill ->
                if (fill.city == city.name) {
                    city.recommendCount = fill.recommendCount
                }
            }
        }
        // sortWith is stable, so cities with equal counts keep their input order.
        if (cities.size > 1) {
            cities.sortWith(RecommendCountComparator())
        }
        return cities
    }

}
