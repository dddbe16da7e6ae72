/*
 * Creates an AI travel plan. createTravelPlan cleans the request, resolves an area from the
 * description, and calls the remote create. On success it logs analytics, posts an evaluate event,
 * and records the current user as a member. It then stores the plan locally and pairs requested
 * locations and remarks with server ids by position. Every lateinit source must be assigned before
 * these methods run.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ai.AICreateResult
import com.telvono.travel.entity.ai.AiCreateEntity
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.travel.TravelImageTextRemarkEntity
import com.telvono.travel.entity.user.PlanMemberEntity
import org.greenrobot.eventbus.EventBus

class TravelPlanCreator : TravelDataRepository() {

    /**
     * Accessing this or any other lateinit source before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataSource: PlanRepository

    lateinit var travelLocationDataSource: TravelLocationDataSource

    lateinit var travelImageTextDataSource: TravelImageTextDataSource

    lateinit var travelDetailDataSource: TravelDetailDataSource

    lateinit var travelRecordDataSource: TravelRecordDataSource

    lateinit var areaInfoDataSource: AreaInfoDataSource

    /**
     * Returns only how many plans observePlans yields, not the plans.
     */
    suspend fun fetchTravelPlan() = dataSource.observePlans().size

    suspend fun queryAreaInfo(query: String): AreaInfo? {
        return areaInfoDataSource.findAreaInfo(query)
    }

    suspend fun requestPlanRemote(query: String, page: Int, size: Int) =
        dataApiDataSource.searchTravelRecommend(query, page, size)

    /**
     * A failed remote result is returned unchanged, and a success without data becomes code 201.
     * Local writes and analytics happen only after a successful create with data.
     */
    suspend fun createTravelPlan(req: AiCreateEntity, source: Int): ApiResult<AICreateResult> {
        // Drop map records that lack a full coordinate pair
        val locations = req.locations?.items
        locations?.forEach {
            // A record with lat set but lon null is removed entirely rather than sent half-filled.
            if (it.record?.lat == null || it.record?.lon == null) {
                it.record = null
            }
        }

        val desc = req.plan.desc
        val areaInfo = queryAreaInfo(desc)

        // When an area is found, city becomes a JSON array holding its single name, or empty if
        // serialisation returns null. With no match, city is left as sent.
        areaInfo?.name?.let {
            req.plan.city = JsonHelper.toJson(listOf(it)) ?: ""
        }
        val result = dataApiDataSource.createAiPlan(req)
        if (!result.isSuccess) {
            return result
        }
        if (result.data == null) {
            return ApiResult(201, "计划创建失败")
        }
        val created = result.data ?: return result
        // Only sources 4 and 5 get their own labels, and any other value falls back to the default
        // label.
        val sourceTxt = when (source) {
            4 -> "创建旅行计划-Ai旅行盲盒"
            5 -> "小红书-Ai"
            else -> "创建旅行计划-Ai"
        }
        // Every field here is fixed except the day count and the source label.
        Analytics2.track(
            "add_travel_finish",
            mapOf(
                "is_custom_date" to "否",
                "is_date" to "否",
                "days_num" to req.plan.totalDays,
                "source" to sourceTxt,
                "citys_num" to 0,
                "add_city_name" to null
            )
        )
        val targetEvent = when (source) {
            4 -> "添加卡片_Ai旅行盲盒成功"
            5 -> "小红书-Ai"
            else -> "添加卡片_Ai成功"
        }
        AnalyticsLogger.logEvent(
            targetEvent,
            AnalyticsLogger.toParams(req),
            "创建者"
        )
        EventBus.getDefault().post(EvaluateEvent())
        val user = AppPrefs.getUser()
        // Null nickname or avatar are stored as empty strings, with the other fields fixed per new
        // plan.
        planMemberDataSource.saveMember(
            PlanMemberEntity(
                created.planId,
                user.id,
                user.nickName ?: "",
                user.avatar ?: "",
                0,
                1,
                0.0
            )
        )
        val plan = req.toTravelPlan(created.planId)
        dataSource.insertPlan(plan)
        // Requested locations are paired by position with the ids returned by the server
        if (!req.locations?.items.isNullOrEmpty() && created.locationsInfo.isNotEmpty()) {
            // With three requested items and two returned ids, the first two are persisted and the
            // third is skipped.
            req.locations?.items?.forEachIndexed { index, item ->
                if (index >= created.locationsInfo.size) {
                    return@forEachIndexed
                }
                val checkLocation = created.locationsInfo[index]
                val detail = item.toDetailEntity(checkLocation.id, 1)
                detail.planId = created.planId
                travelDetailDataSource.addDetail(detail)
                val location = item.toLocationEntity(
                    checkLocation.id,
                    checkLocation.arrRecordId
                )
                travelLocationDataSource.saveLocation(location)
                // A travel record is saved only when the item converts to a non-null record.
                item.toTravelRecordEntity(checkLocation.arrRecordId)?.let {
                    travelRecordDataSource.saveRecord(it)
                }
            }
        }
        // Missing remarks or ids end the method early, and it still returns the successful result.
        if (req.remarks?.items.isNullOrEmpty() || created.remarksIds.isEmpty()) return result
        req.remarks?.items?.forEachIndexed { index, item ->
            if (index >= created.remarksIds.size) {
                return@forEachIndexed
            }
            val uk = created.remarksIds[index]
            item.planId = created.planId
            val detail = item.toDetailEntity(uk)
            travelDetailDataSource.addDetail(detail)
            // Each remark's detail and image-text entry share the same server id, with an empty
            // third field.
            val location = TravelImageTextRemarkEntity(uk, item.desc, "")
            travelImageTextDataSource.saveRemark(location)
        }
        return result
    }
}
