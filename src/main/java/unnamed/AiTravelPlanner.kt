/*
 * Creates an AI-generated travel plan on the server and mirrors the result into local storage.
 * createAiPlan first strips location records without full coordinates and fills the city from the
 * plan description. It then posts the plan. On success it sends two analytics events and an
 * EvaluateEvent, adds the local user as a member, and saves the plan, locations and remarks. The
 * server returns ids in lists that are paired with request items by position, so the order of the
 * request lists matters.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ai.AICreateResult
import com.telvono.travel.entity.ai.AiCreateEntity
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.travel.TravelImageTextRemarkEntity
import com.telvono.travel.entity.user.PlanMemberEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class AiTravelPlanner @Inject constructor(
) : BaseViewModel2() {

    /**
     * Field-injected by Hilt; like the fields below, it must not be read before injection
     * completes.
     */
    @Inject
    lateinit var dataSource: UserRepository

    @Inject
    lateinit var travelLocationDataSource: TravelLocationRepository

    @Inject
    lateinit var travelImageTextDataSource: TravelImageTextDataSource

    @Inject
    lateinit var travelDetailDataSource: TravelDetailDataSource

    @Inject
    lateinit var travelRecordDataSource: TravelRecordDataSource

    @Inject
    lateinit var areaInfoDataSource: AreaInfoDataSource


    suspend fun createAiPlan(entity : AiCreateEntity, sourceType: Int) : ApiResult<AICreateResult>?{
        entity.locations?.items?.forEach {
            // A record missing either latitude or longitude is dropped entirely, so no half-filled
            // coordinates are sent.
            if (it.record?.lat == null || it.record?.lon == null) it.record = null
        }

        // If a name is found, the city becomes that name joined alone, or "" when join returns
        // null; without a match the city keeps its previous value.
        val info = fetchAreaInfo(entity.plan.desc)
        info?.name?.let {
            entity.plan.city = TextHelper.join(listOf(it)) ?: ""
        }

        val result = remoteService.createPlan(entity)

        if (result.isSuccess){
            // A successful call with no data is turned into a code 201 failure, and nothing is
            // stored locally.
            if (result.data == null){
                return ApiResult(201,"计划创建失败")
            }
            result.data?.let {

                AnalyticsTracker.track(
                    "add_travel_finish",
                    mapOf(
                        "is_custom_date" to "否",
                        "is_date" to "否",
                        "days_num" to entity.plan.totalDays,
                        "source" to when(sourceType){
                            // Only sourceType 4 and 5 get their own labels; every other value
                            // falls to the generic AI label.
                            4 -> "创建旅行计划-Ai旅行盲盒"
                            5 -> "小红书-Ai"
                            else -> "创建旅行计划-Ai"
                        },
                        "citys_num" to 0,
                        "add_city_name" to null
                    )
                )

                // card_count treats missing lists as 0, e.g. 3 locations and 2 remarks give 5,
                // while place_num_ai stays null when there are no locations.
                val addCardInfo = mapOf("type" to "地点", "place_num_ai" to entity.locations?.items?.size, "card_count" to ((entity.locations?.items?.size ?: 0)+(entity.remarks?.items?.size ?: 0)))

                AnalyticsTracker.track(
                    "itinerary_card_add_finish",
                    mapOf(
                        "source" to when(sourceType){
                            4 -> "添加卡片_Ai旅行盲盒成功"
                            5 -> "小红书-Ai"
                            else -> "添加卡片_Ai成功"
                        } ,
                        "itinerary_card" to addCardInfo,
                        "role" to "创建者"
                    )
                )

                EventBus.getDefault().post(EvaluateEvent())

                //默认添加本地用户到协作列表
                AppPreferences.user.apply {
                    planMemberService.addMember(PlanMemberEntity(planId =  it.planId, userId = id, nickname = nickName ?: "", avatar = avatar ?: "", 0, 1))
                }

                //第一步存储plan
                entity.toTravelPlan(it.planId).let { planEntity ->
                    dataSource.insertPlan(planEntity)
                }

                //第二步存储地点信息
                entity.locations?.items?.let { locations ->
                    var locIndex = 0
                    // Server location info is matched to request locations by index; server
                    // entries beyond the request list are skipped, and unmatched request locations
                    // are not stored.
                    it.locationsInfo.forEach { locationInfo ->
                        if (locIndex < locations.size){
                            // The detail, location and record entities are keyed by server-issued
                            // ids; a travel record is saved only when the conversion yields one.
                            locations[locIndex].toDetailEntity(locationInfo.id, 1)
                                .also { detailEntity -> detailEntity.planId = it.planId }
                                .also {
                                    travelDetailDataSource.save(it)
                                }

                            travelLocationDataSource.insert(locations[locIndex].toLocationEntity(locationInfo.id, locationInfo.arrRecordId))

                            locations[locIndex].toTravelRecordEntity(locationInfo.arrRecordId)?.let { travelRecord ->
                                travelRecordDataSource.save(travelRecord)
                            }
                        }
                        // Incremented for every entry, skipped or not, so later pairs stay
                        // aligned.
                        locIndex++
                    }
                }

                //第三步存储备注信息
                entity.remarks?.items?.let { remarks ->
                    var remarkIndex = 0
                    // Remarks beyond the returned remarksIds are not stored.
                    remarks.forEach { remark ->
                        if (remarkIndex < it.remarksIds.size){
                            val remarkId = it.remarksIds[remarkIndex]

                            // The remark itself is mutated to carry the server plan id before
                            // conversion.
                            remark.planId = it.planId

                            remark.toDetailEntity(remarkId).let { detailEntity ->
                                travelDetailDataSource.save(detailEntity)
                            }

                            TravelImageTextRemarkEntity(
                                remarkId = remarkId,
                                desc = remark.desc
                            ).let {imageTextEntity ->
                                travelImageTextDataSource.save(imageTextEntity)
                            }
                        }

                        remarkIndex += 1
                    }
                }
            }
        }

        // On a non-success result, the server response is returned unchanged and no local writes
        // are made.
        return result
    }

    suspend fun requestTravelPlan() = dataSource.fetchPlan()

    suspend fun fetchAreaInfo(content : String) = areaInfoDataSource.findAreaInfo(content)

    suspend fun searchAiPlaces(keyword : String, page : Int, pageSize: Int) = remoteService.searchPlaces(keyword, page, pageSize)
}
