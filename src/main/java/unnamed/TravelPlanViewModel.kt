package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.lodging.LocationReq
import com.telvono.travel.entity.plan.TrafficInfo
import com.telvono.travel.entity.traffic.RailwayEntity
import com.telvono.travel.entity.traffic.TrainStationEntity
import com.telvono.travel.entity.travel.TravelBillEntity
import com.telvono.travel.entity.travel.TravelDetailEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import javax.inject.Inject

/**
 * Each method hands off to an injected data source or to a remote or repository member that this
 * class uses but does not declare; saveTrafficInfo also keeps several local tables in step with
 * the server's reply.
 */
class TravelPlanViewModel : BaseViewModel2() {

    /**
     * The data sources below are lateinit and set by injection, so reading one before injection
     * runs throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var travelDetailDataSource: TravelDetailDataSource

    @Inject
    lateinit var travelTrafficDataSource: TravelTrafficDataSource     // 交通卡

    @Inject
    lateinit var billDataSource: BillDataSource                       // 账单

    @Inject
    lateinit var trainStationDataSource: TrainStationDataSource        // 火车站

    @Inject
    lateinit var travelRecordDataSource: TravelRecordDataSource

    @Inject
    lateinit var sharingBillSource: SharingBillDataSource             // 分账

    /**
     * Returns null when the data source has no detail for that plan and day.
     */
    suspend fun loadTravelDetail(planId: String, day: Int): TravelDetailEntity? =
        travelDetailDataSource.loadDetail(planId, day)

    suspend fun requestPlanStatus(planId: String, key: String): ApiResult<*> =
        travelRemoteService.planStatus(planId, key)

    suspend fun requestTrafficRecord(recordId: String, planId: String): ApiResult<*> =
        travelRemoteService.trafficRecord(recordId, planId)

    suspend fun loadCurrentUserData(userId: String): TravelPlanEntity? =
        userRepository.loadPlanDetail(userId)


    /**
     * 保存交通卡信息
     * @param trafficInfo 交通卡信息
     * @param oldDay 交通卡之前所处的day
     * @param stations 中途停留站列表
     * @param duplicate 为 true 且交通卡已存在时，埋点来源记为行程相册预览
     * @return ApiResult
     */
    suspend fun saveTrafficInfo(
        trafficInfo: TrafficInfo,
        oldDay: Int,
        stations: List<RailwayEntity>?,
        duplicate: Boolean
    ): ApiResult<*> {
        // A new card (empty id) goes to the end of its day: if nextSort returns 3, sort becomes 4.
        if (trafficInfo.id.isEmpty()) {
            trafficInfo.sort =
                travelDetailDataSource.nextSort(trafficInfo.planId, trafficInfo.day) + 1
        } else if (oldDay != trafficInfo.day) {
            trafficInfo.sort =
                travelDetailDataSource.nextSort(trafficInfo.planId, trafficInfo.day) + 1
        }
        // Sort is set on trafficInfo before the copy so that plan carries it, and the time-zone
        // clearing below changes only plan.
        val plan = trafficInfo.copy()
        // A zone is only kept when its time is set (greater than 0).
        if (plan.depTime <= 0) {
            plan.depTimeZoneId = null
        }
        if (plan.arrTime <= 0) {
            plan.arrTimeZoneId = null
        }
        // The arrival zone wins over the departure zone. With depTime 0 and arrTime set, the
        // departure zone is cleared and the arrival zone is stored.
        val timeZoneId = plan.arrTimeZoneId ?: plan.depTimeZoneId
        if (timeZoneId != null) {
            AppPreferences.instance.setTimeZoneId(plan.planId, timeZoneId)
        }
        val apiResult = travelRemoteService.saveTraffic(plan)
        val planDetail = userRepository.loadPlanDetail(plan.planId)
        val travelAuthor = planDetail?.userId ?: ""
        // On failure nothing is tracked and no local table is written, so local data stays as it
        // was before the call.
        if (!apiResult.isSuccess) {
            return apiResult
        }

        val source = "交通"
        val travelTrafficEvent = mutableMapOf(
            "type" to source,
            "transportation" to plan.typeName,
            "is_remark" to plan.desc.isNotEmpty(),
            "is_photo" to plan.image.isNotEmpty(),
            "is_time" to (plan.depTime > 0 || plan.arrTime > 0)
        )

        // Only types 0 and 1 get the gate, seat and stopover flags.
        if (plan.type in 0..1) {
            travelTrafficEvent["is_gate"] = plan.gateNo.isNotEmpty()
            travelTrafficEvent["is_seat"] = plan.seatNo.isNotEmpty()
            travelTrafficEvent["is_stopover"] = !plan.viaPlace.isNullOrEmpty()
        }
         // The event name and the add or edit action in the bill events follow from plan.id, which
         // is copied from trafficInfo, so both describe the same card.
         AnalyticsTracker.track(
             if (plan.id.isEmpty()) "itinerary_card_add_finish"
             else "itinerary_card_edit_finish",
             mutableMapOf(
                 "source" to (if (duplicate && plan.id.isNotEmpty()) "行程相册预览" else source),
                 "itinerary_card" to travelTrafficEvent,
                 "role" to (if (travelAuthor == AppPreferences.instance.userId) "创建者" else "成员")
             )
         )
        if (plan.id.isEmpty()) {
            hc0.c().l(EvaluateEvent())
        }
        // With no LocationReq in the reply, the analytics above still run but all local writes
        // below are skipped.
        val location = apiResult.data as LocationReq?
            ?: return apiResult

        trafficInfo.bills?.forEach {
            AnalyticsTracker.track(
                "bill_add_finish",
                mutableMapOf(
                    "action" to (if (plan.id.isEmpty()) "新建" else "编辑"),
                    "source" to "卡片详情页",
                    "bill" to listOf(
                        "is_itinerary" to location.id.isNotEmpty(),
                        "is_remark" to it.desc.isNotEmpty(),
                        "category" to it.name,
                        "is_remark_pic" to !it.img.isNullOrEmpty(),
                        "consumer_members" to it.sharingNum
                    ),
                    "role" to (if (trafficInfo.userId == AppPreferences.instance.userId) "创建者" else "成员")
                )
            )
        }
        // On update, a stop record is written only when the server returned its id and both
        // coordinates are set; on insert, a returned id is enough.
        if (plan.id.isNotEmpty()) {
            // update
            travelDetailDataSource.updateDetail(plan.toDetailEntity(plan.id))
            travelTrafficDataSource.updateTraffic(
                plan.toTrafficEntity(
                    location.id,
                    location.depRecordId,
                    location.arrRecordId
                )
            )
            if (location.depRecordId.isNotEmpty() && plan.depRecord.lat != null && plan.depRecord.lon != null) {
                travelRecordDataSource.saveRecord(plan.toDepTravelRecordEntity(location.depRecordId))
            }
            if (location.arrRecordId.isNotEmpty() && plan.arrRecord.lat != null && plan.arrRecord.lon != null) {
                travelRecordDataSource.saveRecord(plan.toArrTravelRecordEntity(location.arrRecordId))
            }
        } else {
            // insert
            travelDetailDataSource.insertDetail(plan.toDetailEntity(location.id))
            travelTrafficDataSource.insertTraffic(
                plan.toTrafficEntity(
                    location.id,
                    location.depRecordId,
                    location.arrRecordId
                )
            )
            if (location.depRecordId.isNotEmpty()) {
                travelRecordDataSource.saveRecord(plan.toDepTravelRecordEntity(location.depRecordId))
            }
            if (location.arrRecordId.isNotEmpty()) {
                travelRecordDataSource.saveRecord(plan.toArrTravelRecordEntity(location.arrRecordId))
            }
        }
        // Stations are replaced as a whole for type 1 cards with a code: old rows are deleted
        // first, so a null stations list leaves none.
        if (plan.type == 1 && plan.code.isNotEmpty()) {
            // 保存火车途经站
            val trainStations = mutableListOf<TrainStationEntity>()
            stations?.forEach {
                val station = it.toTrainStationEntity()
                station.tripDetailId = location.id
                trainStations.add(station)
            }
            trainStationDataSource.deleteByTripId(location.id)
            trainStationDataSource.insertAll(trainStations)
        }
        // Bills are stored only when both the card and the reply carry them.
        val bills = plan.bills ?: return apiResult
        val billIDs = location.billIds ?: return apiResult
        val billEntities = mutableListOf<TravelBillEntity>()
        bills.forEach { billEntities.add(it.toTravelBillEntity()) }
        // Ids are matched to bills by position, so billIDs must not be longer than bills, or the
        // index throws.
        billIDs.forEachIndexed { billIndex, id ->
            billEntities[billIndex].tripDetailId = location.id
            billEntities[billIndex].id = id
        }
        // Each bill is prepared before its sharing entries are saved, and each entry gets that
        // bill's id first.
        billIDs.forEachIndexed { index, billId ->
            sharingBillSource.prepareBill(billId, trafficInfo.planId)
            val infos = bills[index].sharingInfo
            infos?.forEach { sharingEntity ->
                sharingEntity.billId = billId
                sharingBillSource.saveSharing(sharingEntity)
            }
        }
        // Bill rows are saved last, after their ids and trip detail id have been filled in from
        // the reply.
        billDataSource.saveBills(billEntities)
        return apiResult
    }

}
