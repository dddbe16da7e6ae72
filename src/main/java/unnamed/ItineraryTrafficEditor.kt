/*
 * Edits itinerary traffic cards, which are flights and trains, and offers lookups of card details,
 * flight and train info and plans. saveTrafficInfo first picks the card's sort position and
 * normalises its time zones. It then saves the card remotely and, only on success, sends
 * analytics. It mirrors the server's returned ids into the local detail, traffic, record, station,
 * bill and sharing sources. All lateinit sources must be assigned before any method that uses them
 * is called.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.lodging.LocationReq
import com.telvono.travel.entity.plan.FlightEntity
import com.telvono.travel.entity.plan.TrafficInfo
import com.telvono.travel.entity.traffic.RailwayEntity
import com.telvono.travel.entity.traffic.TrainStationEntity
import com.telvono.travel.entity.travel.TravelBillEntity

/**
 * Each lateinit source is a separate local store that saveTrafficInfo writes to after a successful
 * remote save.
 */
class ItineraryTrafficEditor: TravelDataRepository() {
    lateinit var travelTrafficDataSource: TravelTrafficDataSource
    lateinit var travelDetailDataSource: TravelDetailDataSource
    lateinit var itineraryEditRepository: ItineraryEditRepository
    lateinit var billDataSource: BillDataSource
    lateinit var trainStationDataSource: TrainStationDataSource
    lateinit var travelRecordDataSource: TravelRecordDataSource
    lateinit var sharingBillSource: SharingBillDataSource

    suspend fun fetchTravelDetail(tripDetailId: String, type: Int) =
            travelDetailDataSource.getDetailListWithTrafficByTripId(tripDetailId, type)

    /**
     * Returns the flight entries the remote API holds for this card within the plan.
     */
    suspend fun requestTrafficInfo(tripDetailId: String, planId: String): ApiResult<List<FlightEntity>> {
        return dataApiDataSource.getFlightInfos(tripDetailId, planId)
    }

    /**
     * Despite its name, this returns the remote train (railway) entries for the card.
     */
    suspend fun requestPlanSummary(id: String, planId: String): ApiResult<List<RailwayEntity>> =
        dataApiDataSource.getTrainInfo(id, planId)

    /**
     * Returns the whole plan from getPlan; callers read its userId themselves.
     */
    suspend fun fetchPlanUserId(planId: String) = travelPlanDataSource.getPlan(planId)

    /**
     * Returns the remote save result; when a new card is inserted at a fixed position, res.msg is
     * replaced with the outcome of addCards.
     */
    suspend fun saveTrafficInfo(
            trafficInfo: TrafficInfo,
            oldDay: Int,
            railwayList: List<RailwayEntity>?,
            fromPreview: Boolean
    ):ApiResult<Any> {
        // A new card in insert mode keeps its given sort, since addCards places it at that sort
        // below; other new cards go after the existing entries of their day.
        if(trafficInfo.id.isEmpty() && trafficInfo.isInsert) {
            //do nothing
        } else if(trafficInfo.id.isEmpty()) {
            // The returned count plus one places the card last: for example, with 3 entries on the
            // day, sort becomes 4.
            val count = travelDetailDataSource.queryDetailsPaged(trafficInfo.planId, trafficInfo.day)
            trafficInfo.sort = count + 1
        }else if(oldDay != trafficInfo.day) {
            //换天了
            val count = travelDetailDataSource.queryDetailsPaged(trafficInfo.planId, trafficInfo.day)
            // An edited card moved to another day is likewise appended after that day's existing
            // entries.
            trafficInfo.sort = count + 1
        }
        // The time-zone clearing below is applied to newInfo, while trafficInfo is still read
        // later for bills, planId and the insert-mode check.
        val newInfo = trafficInfo.copy()

        // A zone id is kept only for a side that has a positive time, so an unset time carries no
        // zone.
        if(newInfo.depTime <= 0) {
            newInfo.depTimeZoneId = null
        }
        if(newInfo.arrTime <= 0) {
            newInfo.arrTimeZoneId = null
        }
        (newInfo.arrTimeZoneId ?: newInfo.depTimeZoneId)?.let {
            // The arrival zone wins over the departure zone. This plan preference is written
            // before the remote save, so it is set even if the save fails.
            AppPrefs.setTimeZoneId(newInfo.planId, it)
        }

        // The server's data is carried into an ApiResult<Any>; on success it is read as a
        // LocationReq holding the saved ids.
        val res = dataApiDataSource.saveTrafficInfo(newInfo).let { it.toResult<Any>(it.data) }

        val planDetail = travelPlanDataSource.getPlan(newInfo.planId)

        // The role reported below is "创建者" only when this owner matches the current user.
        val ownerId = planDetail?.userId ?: ""

        if (res.isSuccess) {
            val params = mutableMapOf<String, Any?>().apply {
                this["type"] = "交通"
                this["transportation"] = newInfo.typeName
                this["is_remark"] = newInfo.desc.isNotEmpty()
                this["is_photo"] = newInfo.image.isNotEmpty()
                this["is_time"] = newInfo.depTime > 0 || newInfo.arrTime > 0
                // Gate, seat and stopover flags are reported only for types 0 and 1.
                if(newInfo.type in 0..1) {
                    this["is_gate"] = newInfo.gateNo.isNotEmpty()
                    this["is_seat"] = newInfo.seatNo.isNotEmpty()
                    this["is_stopover"] = !newInfo.viaPlace.isNullOrEmpty()
                }
            }
            // An empty id means the card was just created, so a creation event is logged;
            // otherwise an edit event is logged with the params above.
            if (newInfo.id.isEmpty()) {
                val extra = AnalyticsLogger.buildCardParams("交通", newInfo.day, newInfo.desc, newInfo.image,
                        newInfo.depTime > 0 || newInfo.arrTime > 0)
                extra["transportation"] = newInfo.typeName
                if (newInfo.type in 0..1) {
                    extra.put("is_gate", newInfo.gateNo.isNotBlank())
                    extra.put("is_seat", newInfo.seatNo.isNotBlank())
                }
                // On creation, the stopover flag is sent only for type 0.
                if(newInfo.type == 0){
                    extra.put("is_stopover",!newInfo.viaPlace.isNullOrBlank())
                }
                AnalyticsLogger.trackCardCreated(eventName = "交通",
                        listOf(extra),
                        if(ownerId == AppPrefs.getUserId()) "创建者" else "成员")
            } else {
                params["edit_action"] = "普通编辑"
                AnalyticsTracker.track("itinerary_card_edit_finish",
                        mutableMapOf(
                                "source" to (if (fromPreview && newInfo.id.isNotEmpty()) "行程相册预览" else "交通"),
                                "itinerary_card" to params,
                                "role" to if(ownerId == AppPrefs.getUserId()) "创建者" else "成员",
                        )
                )
            }

            if (newInfo.id.isEmpty()) {
                // The evaluation event is posted only once a card has been created.
                EventBus.getDefault().post(EvaluateEvent())
            }
            val resData = res.data as LocationReq?
            if (resData != null) {
                // One bill_add_finish event is tracked per bill. is_base_currency is true when
                // realCurrency is null or matches currency, ignoring case.
                trafficInfo.bills?.forEach { payBillEntity ->
                    val mapBillData = mutableMapOf(
                            "action" to if (newInfo.id.isEmpty()) "新建" else "编辑",
                            "source" to "卡片详情页",
                            "bill" to mutableMapOf<String, Any?>().apply {
                                this["is_itinerary"] = resData.id.isNotEmpty()
                                this["is_remark"] = payBillEntity.desc.isNotEmpty()
                                this["category"] = payBillEntity.name
                                this["is_remark_pic"] = !payBillEntity.img.isNullOrEmpty()
                                this["is_base_currency"] = (payBillEntity.realCurrency
                                        ?: payBillEntity.currency).equals(payBillEntity.currency, true)
                                this["is_change_rate"] = payBillEntity.isConversionAmountChanged
                                this["consumer_members"] = payBillEntity.sharingNum
                                this["consumer_way"] = if (payBillEntity.isCustomSharing) "自定义" else "均摊"
                            },
                            "role" to if(trafficInfo.userId == AppPrefs.getUserId()) "创建者" else "成员",
                    )
                    AnalyticsTracker.track("bill_add_finish", mapBillData)
                }

                // Edits update the existing rows. Stop records are saved only when the server
                // returned a record id and the stop has both coordinates.
                if (newInfo.id.isNotEmpty()) {
                    //编辑
                    travelDetailDataSource.updateDetail(newInfo.toDetailEntity(newInfo.id))
                    travelTrafficDataSource.updateTraffic(newInfo.toTrafficEntity(resData.id, resData.depRecordId, resData.arrRecordId))
                    if (resData.depRecordId.isNotEmpty()
                            && newInfo.depRecord.lat != null
                            && newInfo.depRecord.lon != null) {
                        travelRecordDataSource.saveRecord(newInfo.toDepTravelRecordEntity(resData.depRecordId))
                    }
                    if (resData.arrRecordId.isNotEmpty()
                            && newInfo.arrRecord.lat != null
                            && newInfo.arrRecord.lon != null) {
                        travelRecordDataSource.saveRecord(newInfo.toArrTravelRecordEntity(resData.arrRecordId))
                    }
                } else {
                    // New cards insert rows under the server's new id, and each stop record is
                    // saved whenever its record id came back.
                    travelDetailDataSource.addDetail(newInfo.toDetailEntity(resData.id))
                    travelTrafficDataSource.insertTraffic(newInfo.toTrafficEntity(resData.id, resData.depRecordId, resData.arrRecordId))
                    if (resData.depRecordId.isNotEmpty()) {
                        travelRecordDataSource.saveRecord(newInfo.toDepTravelRecordEntity(resData.depRecordId))
                    }
                    if (resData.arrRecordId.isNotEmpty()) {
                        travelRecordDataSource.saveRecord(newInfo.toArrTravelRecordEntity(resData.arrRecordId))
                    }
                }

                // replace the stored train stops of this card
                if(newInfo.type == 1 && newInfo.code.isNotEmpty()) {
                    // Any stations stored for this card are deleted and then replaced. A null
                    // railwayList therefore leaves the card with no stations.
                    val stations = mutableListOf<TrainStationEntity>()
                    railwayList?.forEach {
                        val station = it.toTrainStationEntity()
                        station.tripDetailId = resData.id
                        stations.add(station)
                    }
                    trainStationDataSource.deleteByTripDetailId(resData.id)
                    trainStationDataSource.insertStations(stations)
                }

                newInfo.bills?.let { bills ->
                    val billIds = resData.billIds ?: return@let
                    val billArray = mutableListOf<TravelBillEntity>()
                    bills.forEach {
                        billArray.add(it.toTravelBillEntity())
                    }
                    // Ids are matched to bills by position, so billIds must not be longer than
                    // bills. Bills beyond billIds keep their own ids.
                    billIds.forEachIndexed { idx, id ->
                        billArray[idx].tripDetailId = resData.id
                        billArray[idx].id = id
                    }
                    // Each bill's sharing rows are removed and then re-inserted with the new bill
                    // id, so repeated saves leave no duplicates.
                    billIds.forEachIndexed { idx, id ->
                        sharingBillSource.deleteByBillId(id, trafficInfo.planId)
                        bills[idx].sharingInfo?.forEach { temp ->
                            temp.billId = id
                            sharingBillSource.insertSharing(temp)
                        }
                    }
                    // Bills are inserted only after their ids and trip detail id have been set.
                    billDataSource.insertAll(billArray)
                }
            }
        }
        // Only insert-mode new cards reach this point, using the sort kept at the start. If the
        // response has no id, addCards gets an empty list.
        if (res.isSuccess && trafficInfo.id.isEmpty() && trafficInfo.isInsert) {
            res.msg = itineraryEditRepository.addCards(trafficInfo.planId, trafficInfo.day, trafficInfo.sort,
                    listOfNotNull((res.data as LocationReq?)?.id))
        }
        return res
    }
}
