/*
 * Wraps local data sources and a remote API for AI-generated travel plans. Thin pass-through
 * methods read and write chat, location and route data. createTravelPlan sends the AI request and,
 * when it succeeds, copies the result into local storage. The server response supplies the ids,
 * and local rows are built from the request and linked to those ids by list position.
 */
package unnamed

import org.greenrobot.eventbus.EventBus
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ai.AICreateResult
import com.telvono.travel.entity.ai.AiCreateEntity
import com.telvono.travel.entity.ai.AiTripLocationEntity
import com.telvono.travel.entity.ai.BoxInfoEntity
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.user.PlanMemberEntity
import com.telvono.travel.entity.travel.TravelImageTextRemarkEntity

class AiTravelPlanViewModel : TravelDataRepository() {
    /**
     * These sources are lateinit, so each must be assigned before the first call that uses it, or
     * Kotlin throws UninitializedPropertyAccessException; dataApiDataSource and
     * planMemberDataSource used below are inherited from TravelDataRepository.
     */
    lateinit var dataSource: PlanRepository
    lateinit var chatDataSource: AiChatDao
    lateinit var aiTripLocationDataSource: AiTripLocationDao
    lateinit var transportRecordDataSource: TransportRecordDataSource
    lateinit var travelDetailDataSource: TravelDetailDataSource
    lateinit var travelLocationDataSource: TravelLocationDataSource
    lateinit var travelRecordDataSource: TravelRecordDataSource
    lateinit var travelImageTextDataSource: TravelImageTextDataSource
    /**
     * Passes the query together with the current user id from AppPrefs.
     */
    suspend fun sendChatMessage(query: String) = chatDataSource.rename(query, AppPrefs.getUserId())

    suspend fun saveLocations(entities: List<AiTripLocationEntity>) = aiTripLocationDataSource.insert(entities)

    /**
     * The query is passed as the chat id argument of the lookup.
     */
    suspend fun searchLocation(query: String) = aiTripLocationDataSource.findByChatId(query)

    suspend fun saveTransportRecords(records: List<LocationRouteEntity>) = transportRecordDataSource.insertRoutes(records)

    /**
     * Each loaded route gets its arrival and departure records rebuilt from its locations; a null
     * location leaves the matching record null.
     */
    suspend fun fetchRoutes(cityName: String): List<LocationRouteEntity> = transportRecordDataSource.dao.getByChatId(cityName)
            .onEach {
                it.arrRecord = it.arrLocation?.toRecordEntity()
                it.depRecord = it.depLocation?.toRecordEntity()
            }

    /**
     * Returns only the count of plans the source reports, not the plans themselves.
     */
    suspend fun refreshPlans() = dataSource.observePlans().size

    /**
     * Returns an API failure unchanged, a 201 result with a failure message when the server
     * reports success but sends no data, and otherwise the original result after all local writes
     * finish.
     */
    suspend fun createTravelPlan(aiParam: AiCreateEntity, source: Int): ApiResult<AICreateResult> {
        // A record missing either latitude or longitude is dropped entirely before the request, so
        // no half-filled coordinate is sent.
        aiParam.locations?.items?.forEach {
            if (it.record?.lat == null || it.record?.lon == null) {
                it.record = null
            }
        }
        val apiResult = dataApiDataSource.createAiPlan(aiParam)
        if (apiResult.isSuccess.not()) return apiResult
        if (apiResult.data == null) {
            return ApiResult(201, "计划创建失败")
        }
        val data = apiResult.data ?: return apiResult
        // Source 1, source 2 and any other value each pick their own label, here and again in the
        // log name below.
        Analytics2.track(
            "add_travel_finish",
            mapOf(
                "is_custom_date" to "否",
                "is_date" to "否",
                "days_num" to aiParam.plan.totalDays,
                "source" to when (source) {
                    1 -> {
                        "创建旅行计划-Ai旅行盲盒"
                    }

                    2 -> {
                        "小红书-Ai"
                    }

                    else -> {
                        "创建旅行计划-Ai"
                    }
                },
                "citys_num" to 0,
                "add_city_name" to null,
            )
        )
        val log = when (source) {
            1 -> "添加卡片_Ai旅行盲盒成功"
            2 -> "小红书-Ai"
            else -> "添加卡片_Ai成功"
        }
        AnalyticsLogger.logPlanEvent(log, AnalyticsLogger.eventParams(aiParam), "创建者")
        EventBus.getDefault().post(EvaluateEvent())
        //保存成员
        val appUser = AppPrefs.getUser()
        // Adds the current user as a member of the new plan, with empty strings for a missing
        // nickname or avatar.
        val member = PlanMemberEntity(
            data.planId,
            appUser.id,
            appUser.nickName.orEmpty(),
            appUser.avatar.orEmpty(),
            0,
            1,
            0.0,
        )
        planMemberDataSource.saveMember(member)
        //保存计划
        val travelPlan = aiParam.toTravelPlan(data.planId)
        dataSource.insertPlan(travelPlan)
        //存位置
        val locationEntities = aiParam.locations?.items
        if (locationEntities != null) {
            // Server locations are paired with request items by position, up to the shorter list;
            // with 3 request items and 2 returned locations, the third item is not stored. Each
            // pair writes a detail row and a location row, plus a travel record when the item
            // produces one, all keyed by server ids.
            data.locationsInfo.forEachIndexed { index, aIPlanLocationEntity ->
                if (index < locationEntities.size) {
                    //存行程
                    val aiTripDetailLocation = locationEntities[index].toDetailEntity(aIPlanLocationEntity.id, 1)
                    aiTripDetailLocation.planId = data.planId
                    travelDetailDataSource.addDetail(aiTripDetailLocation)
                    //存位置
                    val aiPlanLocationDBEntity = locationEntities[index].toLocationEntity(aIPlanLocationEntity.id, aIPlanLocationEntity.arrRecordId)
                    travelLocationDataSource.saveLocation(aiPlanLocationDBEntity)
                    //存出行
                    val transportRecordEntity = locationEntities[index].toTravelRecordEntity(aIPlanLocationEntity.arrRecordId)
                    if (transportRecordEntity != null) {
                        travelRecordDataSource.saveRecord(transportRecordEntity)
                    }
                }
            }
        }
        //存图文信息
        aiParam.remarks?.items?.forEachIndexed { index, p ->
            if (index < data.remarksIds.size) {
                val remarkId = data.remarksIds[index]
                p.planId = data.planId
                val travelDetailEntity = p.toDetailEntity(remarkId)
                travelDetailDataSource.addDetail(travelDetailEntity)
                val travelImageTextRemark = TravelImageTextRemarkEntity(remarkId, p.desc, "")
                travelImageTextDataSource.saveRemark(travelImageTextRemark)
            }
        }
        return apiResult
    }

    suspend fun uploadBoxInfo(entity: BoxInfoEntity) = dataApiDataSource.saveBoxInfo(entity)
}
