/*
 * Saves new travel plans: a manual plan through createPlan and an AI-generated plan through
 * saveAiPlan. Each uploads through the inherited dataApiDataSource and returns the failed result
 * unchanged. On success each posts an EvaluateEvent, tracks analytics with the city names parsed
 * from the plan's travelCity JSON, adds the current user as a member, and stores the plan locally
 * under the server-issued id. The lateinit sources must be assigned before any method is called.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ai.AICreateResult
import com.telvono.travel.entity.ai.AiCreateEntity
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.plan.PlanInfo
import com.telvono.travel.entity.user.PlanMemberEntity

class PlanCreateRepository : TravelDataRepository() {
    lateinit var dataSource: PlanRepository
    lateinit var travelDetailDataSource: TravelDetailDataSource
    lateinit var travelLocationDataSource: TravelLocationDataSource
    lateinit var travelRecordDataSource: TravelRecordDataSource

    suspend fun createPlan(planInfo: PlanInfo): ApiResult<String> {
        val rs = dataApiDataSource.savePlanInfo(planInfo)
        if (!rs.isSuccess) return rs
        // Unlike saveAiPlan, this posts the event before the id check, so it fires even when a
        // blank id turns the result into a 201 failure.
        EventBus.getDefault().post(EvaluateEvent())
        if (rs.data.isNullOrEmpty()) return ApiResult<String>(201, "计划创建失败")
        val areaList: MutableList<AreaInfo> =
            JsonHelper.fromJson(planInfo.travelCity, TravelCityAreaListType().type)
                ?: mutableListOf()
        val cityList = areaList.map<AreaInfo, String?> { it.name }
        AnalyticsTracker.track(
            "add_travel_finish",
            mapOf(
                "is_custom_date" to "否",
                "is_date" to if (planInfo.starDate > 0) "是" else "否",
                "days_num" to planInfo.totalDay,
                "source" to "自定义创建",
                "citys_num" to areaList.size,
                "add_city_name" to cityList,
            )
        )
        val planId = rs.data
            ?: return rs
        val user = AppPrefs.getUser()
        planMemberDataSource.saveMember(
            PlanMemberEntity(planId, user.id, user.nickName ?: "", user.avatar ?: "", 0, 1, 0.0)
        )
        dataSource.insertPlan(planInfo.toTravelPlan(planId))
        return rs
    }

    suspend fun saveAiPlan(entity: AiCreateEntity): ApiResult<AICreateResult> {
        // Records without both coordinates are dropped before upload
        entity.locations?.items?.forEach {
            val bol = it.record?.lat != null && it.record?.lon != null
            if (!bol) {
                // This mutates the caller's entity in place, so the later per-item conversions
                // also see the cleared record.
                it.record = null
            }
        }
        val rs = dataApiDataSource.createAiPlan(entity)
        if (!rs.isSuccess) return rs
        // A successful call with no data is reported as a 201 failure, and nothing is written
        // locally.
        if (rs.data == null) return ApiResult<AICreateResult>(201, "计划创建失败")
        AnalyticsLogger.logEvent("自定义_智能规划", AnalyticsLogger.buildParams(entity), "创建者")
        val areaList: MutableList<AreaInfo> =
            JsonHelper.fromJson(entity.plan.travelCity, AiPlanAreaListType().type)
                ?: mutableListOf()
        val cityList = areaList.map<AreaInfo, String?> { it.name }
        AnalyticsTracker.track(
            "add_travel_finish",
            mapOf(
                "is_custom_date" to "否",
                "is_date" to if (entity.plan.startDate > 0) "是" else "否",
                "days_num" to entity.plan.totalDays,
                "source" to "自定义_智能规划",
                "citys_num" to areaList.size,
                "add_city_name" to cityList,
            )
        )
        val aiData = rs.data
            ?: return rs
        // This event is posted only after a successful upload that returned data.
        EventBus.getDefault().post(EvaluateEvent())
        val user = AppPrefs.getUser()
        planMemberDataSource.saveMember(
            PlanMemberEntity(aiData.planId, user.id, user.nickName ?: "", user.avatar ?: "", 0, 1, 0.0)
        )
        dataSource.insertPlan(entity.toTravelPlan(aiData.planId))

        // With no items, the method stops after the plan insert and still returns success.
        val items = entity.locations?.items ?: return rs
        // Server locations are matched to the uploaded items by position. For example, with 3
        // items and 2 locations, only items 0 and 1 are saved; locations beyond the item count are
        // skipped.
        aiData.locationsInfo.forEachIndexed { index, location ->
            if (index < items.size) {
                val detail = items[index].toDetailEntity(location.id, 1).apply {
                    planId = aiData.planId
                }
                travelDetailDataSource.addDetail(detail)
                val pl = items[index].toLocationEntity(
                    location.id,
                    location.arrRecordId
                )
                travelLocationDataSource.saveLocation(pl)
                val record = items[index].toTravelRecordEntity(location.arrRecordId)
                // A null conversion result writes no record row for that item.
                if (record != null) {
                    travelRecordDataSource.saveRecord(record)
                }
            }
        }
        return rs
    }

    suspend fun loadPlanDetailIds() = dataSource.getPlanDetailIds()
}
