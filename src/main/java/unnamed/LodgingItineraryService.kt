/*
 * Saves lodging and place cards for a travel plan by sending them to the remote service and then
 * mirroring the saved data into the local data sources. The batch path builds one item per
 * selected day and either keeps all bills on the first day or splits every bill and its sharing
 * records across the days. After a successful response, each returned id is paired by position
 * with the data that was sent, and detail, hotel or location, record, bill and sharing-bill rows
 * are written locally. Analytics events are sent only after success, and a failed result is
 * returned with nothing written locally.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.bill.SharingBillEntity
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.lodging.BatchLodgingBillInfo
import com.telvono.travel.entity.lodging.LocationReq
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity
import com.telvono.travel.entity.plan.AddDateDialogEntity
import com.telvono.travel.entity.travel.TravelBillEntity
import java.util.UUID
import kotlin.math.floor

/**
 * Holds the data sources that are written after each successful remote save; it keeps no state of
 * its own between calls.
 */
class LodgingItineraryService : BaseViewModel2() {
    /**
     * Each lateinit source must be assigned before either save method runs, or the first access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var travelDetailDataSource: TravelDetailDataSource

    lateinit var travelHotelDataSource: TravelHotelDataSource

    lateinit var travelLocationDataSource: TravelLocationRepository

    lateinit var billDataSource: BillDataSource

    lateinit var travelRecordDataSource: TravelRecordDataSource

    lateinit var sharingBillSource: SharingBillDataSource

    /**
     * Adds one lodging card for each entry in list: type 0 keeps all bills on the first day, and
     * any other type splits each bill evenly across the days. copy only changes the analytics
     * source label.
     */
    suspend fun addBatchLodgingBills(
        entity: LodgingLocationInfoEntity,
        list: List<AddDateDialogEntity>,
        type: Int,
        copy: Int,
    ): ApiResult<List<LocationReq>> {
        val batchHotelInfo = entity.toBatchHotelInfo()
        val itemList = mutableListOf<BatchLodgingBillInfo>()
        val size = list.size
        // Sort is maxSort + 1 for that day's existing entries, so each new card goes after the
        // cards already on its day.
        list.forEachIndexed { index, dialogEntity ->
            val maxSort =
                travelDetailDataSource.getMaxSort(entity.planId, dialogEntity.currentDay)
            // With type 0 only index 0 receives the bill list, and the later days are sent without
            // bills.
            if (type == 0) {
                itemList.add(
                    if (index == 0) {
                        BatchLodgingBillInfo(
                            dialogEntity.currentDay,
                            maxSort + 1,
                            entity.toTravelBillList()
                        )
                    } else {
                        BatchLodgingBillInfo(dialogEntity.currentDay, maxSort + 1)
                    }
                )
            } else {
                val billsInfo: MutableList<TravelBillEntity> = mutableListOf()
                entity.bills?.forEach { billEntity ->
                    val copyBill = billEntity.copyBill()
                    // The amount is truncated to two decimals. For example, 100 split over 3 days
                    // gives 33.33 per day.
                    val floor =
                        floor(100.0 * (billEntity.money.div(size.toDouble()))) / 100.0
                    // The first day takes the rounding remainder
                    copyBill.money = if (index == 0) {
                        // The first day takes money minus the truncated total plus its own share.
                        // With 100 over 3 days that is 100 - 99.99 + 33.33 = 33.34, so the shares
                        // add back up to 100.
                        billEntity.money - floor * size + floor
                    } else {
                        floor
                    }
                    // Every sharing record is rebuilt with a fresh UUID for each day, so the days
                    // never share a sharing row.
                    val sharingInfoData: MutableList<SharingBillEntity> = mutableListOf()
                    billEntity.sharingInfo?.forEach { dataEntity ->
                        val infoEntity = SharingBillEntity(
                            UUID.randomUUID().toString(),
                            dataEntity.userId,
                            dataEntity.billId,
                            dataEntity.planId,
                            dataEntity.money,
                        )
                        // This local copy is the split share of one sharing record and hides the
                        // copy parameter inside this loop. It follows the same truncation rule as
                        // the bill amount.
                        val copy =
                            floor(100.0 * (infoEntity.money.div(size.toDouble()))) / 100.0
                        infoEntity.money = if (index == 0) {
                            infoEntity.money - copy * size + copy
                        } else {
                            copy
                        }
                        sharingInfoData.add(infoEntity)
                    }
                    copyBill.sharingInfo = sharingInfoData
                    billsInfo.add(copyBill)
                }
                // Each day's item holds its own split bills, which are read back by index once the
                // server replies.
                itemList.add(BatchLodgingBillInfo(dialogEntity.currentDay, maxSort + 1, billsInfo))
            }
        }
        batchHotelInfo.items = itemList
        // Sends every day in one request. The items must be set on batchHotelInfo before this
        // call.
        val apiResult = travelRemoteService().addBatchLodging(batchHotelInfo)
        if (apiResult.isSuccess()) {
            val params = MapBuilder.build(
                "type" to "住宿",
                "is_remark" to (entity.desc.isNotEmpty()),
                "is_photo" to (entity.image.isNotEmpty()),
                "is_time" to (entity.checkIn > 0 || entity.checkOut > 0),
                "is_batch" to true
            )
            // The source label depends only on whether copy is nonzero, and the role depends on
            // whether the card's owner is the current user.
            AnalyticsTracker.trackEvent(
                "itinerary_card_add_finish",
                MapBuilder.build(
                    "source" to if (copy != 0) "行程相册预览" else "住宿",
                    "itinerary_card" to params,
                    "role" to if (entity.userId == AppPreferences.getUserId()) "创建者" else "成员",
                ),
            )
            val data = apiResult.data
            if (data != null) {
                // One bill event is sent per original bill, not per day. The type field records
                // whether bills stayed on the first day or were split.
                entity.bills?.forEach { billInfo ->
                    AnalyticsTracker.trackEvent(
                        "bill_add_finish",
                        MapBuilder.build(
                            "action" to "新建",
                            "source" to "卡片详情页",
                            "bill" to MapBuilder.build(
                                "is_itinerary" to (data[0].id.isNotEmpty()),
                                "is_remark" to (billInfo.desc.isNotEmpty()),
                                "category" to billInfo.name,
                                "is_remark_pic" to !billInfo.img.isNullOrEmpty(),
                                "consumer_members" to billInfo.sharingNum,
                                "type" to if (type == 0) "仅保存至首日" else "均摊到每天"
                            ),
                            "role" to if (entity.userId == AppPreferences.getUserId()) "创建者" else "成员",
                        ),
                    )
                }
                // Each returned location is paired by position with the item sent for the same
                // day. The response must follow the request order and must not be longer than
                // itemList.
                data.forEachIndexed { index, locationReq ->
                    val infoEntity = itemList[index]
                    travelDetailDataSource.insertDetail(
                        entity.batchToDetailEntity(
                            locationReq.id,
                            infoEntity.day,
                            infoEntity.sort
                        )
                    )
                    travelHotelDataSource.insertHotel(
                        entity.toHotelEntity(
                            locationReq.id,
                            locationReq.arrRecordId
                        )
                    )
                    // A travel record is stored only when the entity yields one for the returned
                    // record id.
                    entity.toTravelRecordEntity(locationReq.arrRecordId)
                        ?.let { travelRecordDataSource.insertRecord(it) }
                    // Bill rows are rebuilt from the original bills for each day. They are written
                    // only when the server returned bill ids for that day.
                    entity.bills?.let {
                        locationReq.billIds?.let {
                            if (it.size > 0) {
                                val insertData = mutableListOf<TravelBillEntity>()
                                entity.bills?.forEach { billsEntity ->
                                    insertData.add(billsEntity.toTravelBillEntity())
                                }
                                // Bill ids are matched to the bills by position. insertData needs
                                // at least as many bills as there are ids.
                                it.forEachIndexed { subIndex, billId ->
                                    insertData[subIndex].tripDetailId = locationReq.id
                                    insertData[subIndex].id = billId
                                    // When the day's item carries bills, the stored amount is
                                    // replaced with that day's share from the split above.
                                    itemList[index].bills?.let { bills ->
                                        insertData[subIndex].money = bills[subIndex].money
                                    }
                                    itemList[index].bills?.get(subIndex)?.sharingInfo?.forEach { billInfo ->
                                        billInfo.billId = billId
                                    }
                                    // Existing sharing rows for the bill id are cleared first, so
                                    // the insert replaces them instead of adding to them.
                                    sharingBillSource.deleteSharingBills(billId, entity.planId)
                                    itemList[index].bills?.get(subIndex)?.sharingInfo?.let {
                                        sharingBillSource.insertSharingBills(it)
                                    }
                                }
                                billDataSource.insertBills(insertData)
                            }
                        }
                    }
                }
            }
        }
        return apiResult
    }

    /**
     * Looks up one bill through the bill source, keyed by the given location id.
     */
    suspend fun loadBill(locationId: String): TravelBillEntity? {
        return billDataSource.queryBill(locationId)
    }

    /**
     * Runs fetchPlanRecord on the result of currentUserId() for the given trip.
     */
    suspend fun loadPlanRecord(tripId: String) = currentUserId().fetchPlanRecord(tripId)

    /**
     * Creates a card when type is 0 and updates it otherwise, then mirrors the result locally. An
     * empty id means the card is new, which selects insert or update for the local rows and the
     * analytics event name.
     */
    suspend fun saveLodgingLocation(
        eventData: LodgingLocationInfoEntity,
        targetDay: Int,
        type: Int,
        copy: Int
    ): ApiResult<LocationReq> {
        // A new card, or one whose target day differs from its stored day, is moved to the end of
        // eventData.day's order. The sort is set on eventData before it is copied, so the copy
        // carries it.
        if (eventData.id.isEmpty() || targetDay != eventData.day) {
            val maxSort =
                travelDetailDataSource.getMaxSort(eventData.planId, eventData.day)
            eventData.sort = maxSort + 1
        }
        // The time-zone clearing below is applied to copyEntity, and eventData's own fields are
        // left as they were.
        val copyEntity = eventData.copy()
        // A time that is not positive has no meaningful zone, so its zone id is dropped before
        // sending.
        if (copyEntity.checkIn <= 0) {
            copyEntity.checkInTimeZoneId = null
        }
        if (copyEntity.checkOut <= 0) {
            copyEntity.checkOutTimeZoneId = null
        }
        // The check-out zone is preferred over the check-in zone, and it is stored per plan so
        // later screens can reuse it.
        val timeZoneId = copyEntity.checkOutTimeZoneId ?: copyEntity.checkInTimeZoneId
        if (timeZoneId != null) {
            AppPreferences.setTimeZoneId(eventData.planId, timeZoneId)
        }
        val apiResult = if (type == 0) {
            travelRemoteService().createLodging(copyEntity)
        } else {
            travelRemoteService().updateLodging(copyEntity)
        }
        if (apiResult.isSuccess()) {
            val params = MapBuilder.build(
                "type" to if (type == 0) "住宿" else "地点",
                "is_remark" to (copyEntity.desc.isNotEmpty()),
                "is_photo" to (copyEntity.image.isNotEmpty()),
                "is_time" to (copyEntity.checkIn > 0 || copyEntity.checkOut > 0),
            )
            // is_batch is added only for new type 0 cards, which marks them as single-day adds.
            if (type == 0 && copyEntity.id.isEmpty()) {
                params["is_batch"] = false
            }
            if (type == 1) {
                params["place_type"] = MapRecordMapper.toPlaceType(copyEntity.record?.type)
            }
            AnalyticsTracker.trackEvent(
                if (copyEntity.id.isEmpty()) "itinerary_card_add_finish" else "itinerary_card_edit_finish",
                MapBuilder.build(
                    "source" to when {
                        // The first matching branch wins, so an edit with nonzero copy is labelled
                        // this way whatever its type. Types other than 0 and 1 fall through to the
                        // last label.
                        copy != 0 && copyEntity.id.isNotEmpty() -> "行程相册预览"
                        type == 0 -> "住宿"
                        type == 1 -> "地点"
                        else -> "地点-推荐"
                    },
                    "itinerary_card" to params,
                    "role" to if (copyEntity.userId == AppPreferences.getUserId()) "创建者" else "成员",
                ),
            )
            // The evaluate event is posted only when a card is created, never when one is edited.
            if (copyEntity.id.isEmpty()) {
                EventDispatcher.getDefault().post(EvaluateEvent())
            }
            val result = apiResult.data
            if (result != null) {
                eventData.bills?.forEach { entity ->
                    AnalyticsTracker.trackEvent(
                        "bill_add_finish",
                        MapBuilder.build(
                            "action" to if (copyEntity.id.isEmpty()) "新建" else "编辑",
                            "source" to "卡片详情页",
                            "bill" to CollectionUtils.pairsToMap(
                                "is_itinerary" to (result.id.isNotEmpty()),
                                "is_remark" to (entity.desc.isNotEmpty()),
                                "category" to entity.name,
                                "is_remark_pic" to !entity.img.isNullOrEmpty(),
                                "consumer_members" to entity.sharingNum,
                            ),
                            "role" to if (eventData.userId == AppPreferences.getUserId()) "创建者" else "成员",
                        ),
                    )
                }
                // New cards insert their local rows and edited cards update them. The detail kind
                // is 2 for type 0 and 1 for any other type.
                if (copyEntity.id.isEmpty()) {
                    travelDetailDataSource.insertDetail(
                        copyEntity.toDetailEntity(
                            result.id,
                            if (type == 0) 2 else 1
                        )
                    )
                    if (type == 0) {
                        travelHotelDataSource.insertHotel(
                            copyEntity.toHotelEntity(
                                result.id,
                                result.arrRecordId
                            )
                        )
                    } else {
                        travelLocationDataSource.insert(
                            copyEntity.toLocationEntity(
                                result.id,
                                result.arrRecordId
                            )
                        )
                    }
                    copyEntity.toTravelRecordEntity(result.arrRecordId)
                        ?.let { travelRecordDataSource.insertRecord(it) }
                } else {
                    travelDetailDataSource.updateDetail(
                        copyEntity.toDetailEntity(
                            result.id,
                            if (type == 0) 2 else 1
                        )
                    )
                    if (type == 0) {
                        travelHotelDataSource.updateHotel(
                            copyEntity.toHotelEntity(
                                result.id,
                                result.arrRecordId
                            )
                        )
                    } else {
                        // A location is replaced by deleting its row and inserting it again,
                        // rather than by updating it in place.
                        travelLocationDataSource.delete(
                            copyEntity.toLocationEntity(
                                result.id,
                                result.arrRecordId
                            )
                        )
                        travelLocationDataSource.insert(
                            copyEntity.toLocationEntity(
                                result.id,
                                result.arrRecordId
                            )
                        )
                    }
                    // On edit, a record is stored only when both lat and lon are present. The
                    // create branch above has no such check.
                    copyEntity.toTravelRecordEntity(result.arrRecordId)?.let {
                        if (it.lat != null && it.lon != null) {
                            travelRecordDataSource.insertRecord(it)
                        }
                    }
                }
                // Bills are paired with the returned ids by position, so billEntityList needs at
                // least as many entries as billIds.
                val bills = copyEntity.bills
                val billIds = result.billIds
                if (bills != null && billIds != null) {
                    val billEntityList = mutableListOf<TravelBillEntity>()
                    bills.forEach {
                        billEntityList.add(it.toTravelBillEntity())
                    }
                    billIds.forEachIndexed { index, billId ->
                        billEntityList[index].tripDetailId = result.id
                        billEntityList[index].id = billId
                    }
                    // For each bill id, old sharing rows are cleared, and then each sharing record
                    // is pointed at that id and inserted one at a time.
                    billIds.forEachIndexed { index, itemBillId ->
                        sharingBillSource.deleteSharingBills(itemBillId, eventData.planId)
                        bills[index].sharingInfo?.forEach { billInfo ->
                            billInfo.billId = itemBillId
                            sharingBillSource.insertSharingBill(billInfo)
                        }
                    }
                    // Bill rows are written after their sharing rows, once every id and
                    // tripDetailId has been filled in.
                    billDataSource.insertBills(billEntityList)
                }
            }
        }
        return apiResult
    }
}
