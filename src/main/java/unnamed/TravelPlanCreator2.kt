/*
 * Creates a plan on the server and, once it returns a non-empty id, tracks an analytics event,
 * saves the current user as a plan member and inserts the plan into the local store under that id.
 * dataSource is lateinit and must be set before createTravelPlan or fetchPlanList runs.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import com.google.gson.reflect.TypeToken
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.plan.PlanInfo
import com.telvono.travel.entity.user.PlanMemberEntity

/**
 * 行程创建数据仓库。
 *
 * 负责处理旅行行程的创建和列表加载。
 */
class TravelPlanCreator2 : TravelDataRepository() {

    lateinit var dataSource: PlanRepository

    /**
     * 创建旅行行程。
     *
     * 1. 调用接口创建行程
     * 2. 发送 [EvaluateEvent]
     * 3. 上报创建行程的分析事件
     * 4. 将当前用户保存为行程成员（planMemberDataSource）
     * 5. 将新行程插入本地数据库（dataSource）
     *
     * @param planInfo 创建行程请求体
     * @param isCustomDateAdjusted 用户是否自行调整了日期（用于分析统计）
     * @param entrySource 入口来源（用于分析统计）
     * @return [ApiResult]，data 为创建成功的行程ID
     */
    suspend fun createTravelPlan(
        planInfo: PlanInfo,
        isCustomDateAdjusted: Boolean,
        entrySource: String
    ): ApiResult<*> {
        val result = dataApiDataSource.createPlan(planInfo)
        if (!result.isSuccess()) return result

        // Posted for every successful response, including one whose id turns out empty below.
        EventBus.getDefault().post(EvaluateEvent())

        if ((result.data as CharSequence?).isNullOrEmpty()) {
            // The server result is replaced by a locally built result with code 201, so neither
            // the member nor the local plan is written.
            return ApiResult<String>(201, "计划创建失败")
        }

        // 上报分析事件
        val areas = JsonHelper.fromJson<List<AreaInfo>>(
            planInfo.travelCity,
            AreaInfoListType().type
        ) ?: ArrayList()
        // If JsonHelper returns null the list is empty, so citys_num is 0 and add_city_name is
        // empty; two parsed areas give citys_num 2 and both names.
        val cityNames = areas.map { it.name }

        Analytics2.track(
            "add_travel_finish",
            mapOf(
                "is_custom_date" to if (isCustomDateAdjusted) "是" else "否",
                "is_date" to if (planInfo.starDate > 0L) "是" else "否",
                "days_num" to planInfo.totalDay,
                "source" to entrySource,
                "citys_num" to areas.size,
                "add_city_name" to cityNames
            )
        )

        // 保存行程成员并插入本地数据库
        val remoteId = result.data as String? ?: return result
        val user = AppPrefs.getUser()
        val member = PlanMemberEntity(
            remoteId,
            user.id,
            user.nickName.orEmpty(),
            user.avatar.orEmpty(),
            0,
            1,
            0.0
        )
        planMemberDataSource.saveMember(member)

        // The local plan is built with the server id, so the local copy and the member record
        // share that id.
        val plan = planInfo.toTravelPlan(remoteId)
        dataSource.insertPlan(plan)

        return result
    }

    /** The number of the user's plans held locally. */
    suspend fun fetchPlanList(): Int {
        return dataSource.observePlans().size
    }

    /** Gson TypeToken，用于解析 [AreaInfo] 列表 */
    private class AreaInfoListType : TypeToken<List<AreaInfo>>()
}
