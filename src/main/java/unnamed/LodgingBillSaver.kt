/*
 * Saves lodging and location cards. Each save first sends a request through dataApiDataSource.
 * Only if that succeeds does it log analytics, write the returned ids into the local detail, hotel
 * or location, record and bill stores, and, for cards inserted mid-day, pass the new card ids to
 * itineraryEditRepository, whose answer replaces the result's msg. saveBatchLodging spreads one
 * lodging over several selected days, giving each day a sort position and optionally splitting
 * bills across days; saveLodgingLocation adds or edits a single card. dataApiDataSource and
 * travelPlanDataSource are not declared here, so they come from TravelDataRepository, and every
 * lateinit source must be assigned before either save runs.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.lodging.BatchLodgingBillInfo
import com.telvono.travel.entity.lodging.LocationReq
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity
import com.telvono.travel.entity.plan.AddDateDialogEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelBillEntity
import org.greenrobot.eventbus.EventBus

class LodgingBillSaver : TravelDataRepository() {

    /**
     * Reading any of these before assignment throws UninitializedPropertyAccessException, so all
     * seven must be set before a save method is called.
     */
    lateinit var itineraryEditRepository: ItineraryEditRepository
    lateinit var travelDetailDataSource: TravelDetailDataSource
    lateinit var travelHotelDataSource: TravelHotelDataSource
    lateinit var travelLocationDataSource: TravelLocationDataSource
    lateinit var billDataSource: BillDataSource
    lateinit var travelRecordDataSource: TravelRecordDataSource
    lateinit var sharingBillSource: SharingBillDataSource

    /**
     * distributionMode 0 keeps every bill on the first selected day; any other value splits
     * info.bills across the days. from only picks the analytics entrance label. Returns the server
     * result, whose msg is replaced when an inserted card's ids are uploaded.
     */
    suspend fun saveBatchLodging(
        info: LodgingLocationInfoEntity,
        selection: List<AddDateDialogEntity>,
        distributionMode: Int,
        from: Int
    ): ApiResult<List<LocationReq>> {

        // An empty selection returns code 503 without a request; the same code comes back when the
        // splitter rejects its input with IllegalArgumentException.
        if (selection.isEmpty()) {
            return ApiResult(503)
        }
        val amounts = if (distributionMode == 0) {
            null
        } else {
            try {
                // The splitter is given the day count, and its result is read at each slot's
                // batchIndex below, so slot n gets entry n.
                BillSplitter2.INSTANCE.distributeBills(
                    info.bills ?: emptyList(),
                    selection.size
                )
            } catch (e: IllegalArgumentException) {
                return ApiResult(503)
            }

        }
        val batchReq = info.toBatchHotelInfo()
        val detailSlots = selection.mapIndexed { batchIndex, day ->
            // On the inserted day, place after the card and after the earlier entries of the same day
            var position = if (info.isInsert && day.currentDay == info.day) {
                info.sort + selection.take(batchIndex).count { it.currentDay == day.currentDay }
            } else {
                // Days other than the inserted one append at the end: the value from
                // queryDetailsPaged for that plan and day, plus one.
                travelDetailDataSource.queryDetailsPaged(
                    info.planId,
                    day.currentDay
                ) + 1
            }
            // In mode 0 only slot 0 carries the bill list from toTravelBillList; the other slots
            // carry null, so they store no bills later.
            if (distributionMode == 0) {
                if (batchIndex == 0) {
                    BatchLodgingBillInfo(
                        day.currentDay,
                        position,
                        info.toTravelBillList()
                    )
                } else {
                    BatchLodgingBillInfo(
                        day.currentDay,
                        position,
                        null
                    )
                }
            } else {
                BatchLodgingBillInfo(
                    day.currentDay,
                    position,
                    amounts?.get(batchIndex)
                )
            }
        }
        // The server's reply list is matched back to detailSlots by index, both for local saving
        // and for the card id upload.
        batchReq.items = detailSlots
        val saveResult = dataApiDataSource.saveLodgingBatch(batchReq)
        // On failure nothing else runs: no analytics and no local writes.
        if (!saveResult.isSuccess()) return saveResult
        //统计
        val entrance = if (from == 0) "住宿" else "行程相册预览"
        val sortedInfo =
            detailSlots.map { AnalyticsLogger.buildCardInfo(info, true, null, it.day) }
        // A plan not found locally makes the left side null, so the user counts as creator only if
        // the stored plan's owner matches.
        val isCreator =
            travelPlanDataSource.getPlan(info.planId)?.userId == AppPrefs.getUserId()
        // The last argument is true only when more than one day was saved.
        AnalyticsLogger.trackCardAdd(
            entrance,
            sortedInfo,
            if (isCreator) "创建者" else "成员",
            detailSlots.size > 1
        )
        // 账单统计
        saveResult.data?.let { result ->
            info.bills?.let { bills ->
                bills.forEach {
                    // With no realCurrency the bill's own currency is used, so is_base_currency is
                    // then true.
                    val realCurrency = it.realCurrency ?: it.currency
                    // One event per bill in info.bills, not per day; is_itinerary looks only at
                    // the first returned card id.
                    AnalyticsTracker.track(
                        "bill_add_finish", mutableMapOf(
                            "action" to "新建",
                            "source" to "卡片详情页",
                            "bill" to mutableMapOf(
                                "is_itinerary" to (result[0].id.isNotEmpty()),
                                "is_remark" to (it.desc!!.isNotEmpty()),
                                "category" to it.name,
                                "is_remark_pic" to (!it.img.isNullOrEmpty()),
                                "is_base_currency" to realCurrency.equals(
                                    it.currency,
                                    ignoreCase = true
                                ),
                                "is_change_rate" to it.isConversionAmountChanged,
                                "consumer_members" to it.sharingNum,
                                "consumer_way" to if (it.isCustomSharing) "自定义" else "均摊",
                                "type" to if (distributionMode == 0) "仅保存至首日" else "均摊到每天"
                            ),
                            "role" to if (info.userId == AppPrefs.getUserId()) "创建者" else "成员"
                        )
                    )
                }
            }
        }
        //本地保存
        saveResult.data?.let { result ->
            result.forEachIndexed { index, locationRes ->
                val slot = detailSlots[index]
                // Each returned entry pairs with the slot at the same index, which supplies the
                // day and sort; the detail, hotel and, when toTravelRecordEntity gives one, record
                // rows are keyed by the returned id and arrRecordId.
                travelDetailDataSource.addDetail(
                    info.batchToDetailEntity(
                        locationRes.id,
                        slot.day,
                        slot.sort
                    )
                )
                travelHotelDataSource.saveHotel(
                    info.toHotelEntity(
                        locationRes.id,
                        locationRes.arrRecordId
                    )
                )
                info.toTravelRecordEntity(locationRes.arrRecordId)?.let {
                    travelRecordDataSource.saveRecord(
                        it
                    )
                }
                // Returned bill ids pair with the slot's bills by position: each bill gets the
                // card id as tripDetailId and its server id, and its sharing entries are pointed
                // at that id before being saved.
                locationRes.billIds?.let { billIds ->
                    val items = slot.bills ?: emptyList()
                    billIds.forEachIndexed { i, id ->
                        items[i].tripDetailId = locationRes.id
                        items[i].id = id
                        items[i].sharingInfo?.forEach {
                            it.billId = id
                        }
                        sharingBillSource.saveBill(id, info.planId)
                        items[i].sharingInfo?.let { sharingBillSource.saveSharingList(it) }
                    }
                    // insertAll is skipped when the server returned no bill ids for this card.
                    if (billIds.isNotEmpty())
                        billDataSource.insertAll(items.toMutableList())
                }
            }
        }
        // Only inserted cards go on to the card id upload; saves that are not inserts return here.
        if (!saveResult.isSuccess() || !info.isInsert) {
            return saveResult
        }
        // ===== upload card_ids =====
        val cardIds: List<LocationReq> = saveResult.data ?: emptyList()
        // Keeps the slot indices on the inserted day, e.g. days [2, 3, 2] with info.day 2 gives
        // [0, 2]; appended days need no upload.
        val targetIndex =
            detailSlots.indices.filter { detailSlots[it].day == info.day }
        if (targetIndex.isEmpty()) {
            return saveResult
        }
        // The first matching slot had no earlier same-day entries, so its sort equals info.sort.
        val startSort = detailSlots[targetIndex.first()].sort
        // Ids are found by slot index, and slots with no returned entry are dropped.
        val resultCardIds = targetIndex.mapNotNull { idx -> cardIds.getOrNull(idx)?.id }

        // addCards receives the plan, inserted day, start sort and ids in slot order, and whatever
        // it returns becomes the result's msg.
        saveResult.msg = itineraryEditRepository.addCards(
            info.planId,
            info.day,
            startSort,
            resultCardIds
        )

        return saveResult
    }

    suspend fun fetchBillData(billId: String): TravelBillEntity? {
        return billDataSource.queryBill(billId)
    }

    suspend fun fetchPlanDetail(planId: String): PlanDetailEntity? {
        return travelPlanDataSource.getPlan(planId)
    }

    /**
     * currentEntrance 0 is the lodging path: it calls updateLodgingLocation and writes hotel rows.
     * Any other value calls saveLodgingLocation and writes location rows; 1 adds place_type and 2
     * changes the card-add source label. from is the day the card had before, and a non-zero
     * fromPreview changes the entrance label for edits.
     */
    suspend fun saveLodgingLocation(
        data: LodgingLocationInfoEntity,
        from: Int,
        currentEntrance: Int,
        fromPreview: Int
    ): ApiResult<LocationReq> {
        // Since && binds tighter than ||, the card is moved to the end of its day when it is new
        // and not inserted, or when an existing card's day differs from from. Example: id "",
        // isInsert false, so sort becomes the queried value plus one.
        if (data.id.isEmpty() && !data.isInsert || data.id.isNotEmpty() && data.day != from) {
            val index = travelDetailDataSource.queryDetailsPaged(data.planId, data.day) + 1
            data.sort = index
        }
        // From here the request and the local writes use copy, while data still supplies planId,
        // bills, userId, day and sort for bill analytics, sharing saves and the card upload.
        val copy = data.copy()
        // A time of zero or less counts as unset, so its time zone is dropped before sending.
        if (copy.checkIn <= 0) {
            copy.checkInTimeZoneId = null
        }
        if (copy.checkOut <= 0) {
            copy.checkOutTimeZoneId = null
        }
        // The check-out zone takes priority over the check-in zone; the chosen one is stored for
        // the plan.
        val timeZoneId = copy.checkOutTimeZoneId ?: copy.checkInTimeZoneId
        timeZoneId?.let { AppPrefs.setTimeZoneId(data.planId, it) }
        val apiResult = if (currentEntrance != 0)
            dataApiDataSource.saveLodgingLocation(copy)
        else
            dataApiDataSource.updateLodgingLocation(copy)
        // Analytics and local writes happen only on success; a failure falls through to the final
        // return.
        if (apiResult.isSuccess()) {
            val entrance =
                if (fromPreview != 0 && copy.id.isNotEmpty()) "行程相册预览" else if (currentEntrance == 0) "住宿" else "地点"
            // A non-empty id means an edit and logs one edit event; an empty id means a new card,
            // which logs a card-add event and posts EvaluateEvent on the default EventBus.
            if (copy.id.isNotEmpty()) {
                val eventParams = mutableMapOf<String, Any?>(
                    "type" to if (currentEntrance == 0) "住宿" else "地点",
                    "edit_action" to "普通编辑",
                    "is_remark" to (copy.desc!!.isNotEmpty()),
                    "is_photo" to (copy.image.isNotEmpty()),
                    "is_time" to (copy.checkIn > 0 || copy.checkOut > 0)
                )
                // place_type is added only for currentEntrance 1.
                if (currentEntrance == 1) eventParams["place_type"] =
                    PlaceTypeHelper.resolve(copy.record?.type)
                AnalyticsTracker.track(
                    "itinerary_card_edit_finish", mutableMapOf(
                        "source" to entrance,
                        "itinerary_card" to eventParams,
                        "role" to if (copy.userId == AppPrefs.getUserId()) "创建者" else "成员"
                    )
                )
            } else {
                val slots =
                    listOf(AnalyticsLogger.buildCardInfo(copy, currentEntrance == 0, if (currentEntrance == 2) "景点" else "搜索"))
                val isCreator =
                    travelPlanDataSource.getPlan(copy.planId)?.userId == AppPrefs.getUserId()
                AnalyticsLogger.trackCardAdd(
                    entrance,
                    slots,
                    if (isCreator) "创建者" else "成员"
                )
            }
            if (copy.id.isEmpty()) {
                EventBus.getDefault().post(EvaluateEvent())
            }

            // 账单统计
            apiResult.data?.let { result ->
                data.bills?.let { bills ->
                    bills.forEach {
                        // One event per bill; action depends on whether the card already had an
                        // id.
                        val realCurrency = it.realCurrency ?: it.currency
                        AnalyticsTracker.track(
                            "bill_add_finish", mutableMapOf(
                                "action" to if (copy.id.isEmpty()) "新建" else "编辑",
                                "source" to "卡片详情页",
                                "bill" to mutableMapOf(
                                    "is_itinerary" to (result.id.isNotEmpty()),
                                    "is_remark" to (it.desc!!.isNotEmpty()),
                                    "category" to it.name,
                                    "is_remark_pic" to (!it.img.isNullOrEmpty()),
                                    "is_base_currency" to realCurrency.equals(
                                        it.currency,
                                        ignoreCase = true
                                    ),
                                    "is_change_rate" to it.isConversionAmountChanged,
                                    "consumer_members" to it.sharingNum,
                                    "consumer_way" to if (it.isCustomSharing) "自定义" else "均摊"
                                ),
                                "role" to if (data.userId == AppPrefs.getUserId()) "创建者" else "成员"
                            )
                        )
                    }
                }
            }
            //本地保存
            apiResult.data?.let { result ->
                if (copy.id.isNotEmpty()) {
                    // Editing updates the existing rows and adding inserts new ones; the detail
                    // type is 2 for lodging and 1 otherwise.
                    travelDetailDataSource.updateDetail(
                        copy.toDetailEntity(
                            result.id,
                            if (currentEntrance == 0) 2 else 1
                        )
                    )
                    if (currentEntrance == 0) {
                        travelHotelDataSource.updateHotel(
                            copy.toHotelEntity(
                                result.id,
                                result.arrRecordId
                            )
                        )
                    } else {
                        travelLocationDataSource.updateLocation(
                            copy.toLocationEntity(
                                result.id,
                                result.arrRecordId
                            )
                        )
                    }
                    copy.toTravelRecordEntity(result.arrRecordId)?.let {
                        // When editing, the record is saved only if both lat and lon are set; when
                        // adding, it is saved whenever toTravelRecordEntity returns one.
                        if (it.lat != null && it.lon != null) {
                            travelRecordDataSource.saveRecord(
                                it
                            )
                        }
                    }
                } else {
                    travelDetailDataSource.addDetail(
                        copy.toDetailEntity(
                            result.id,
                            if (currentEntrance == 0) 2 else 1
                        )
                    )
                    if (currentEntrance == 0) {
                        travelHotelDataSource.saveHotel(
                            copy.toHotelEntity(
                                result.id,
                                result.arrRecordId
                            )
                        )
                    } else {
                        travelLocationDataSource.saveLocation(
                            copy.toLocationEntity(
                                result.id,
                                result.arrRecordId
                            )
                        )
                    }
                    copy.toTravelRecordEntity(result.arrRecordId)?.let {
                        travelRecordDataSource.saveRecord(
                            it
                        )
                    }
                }

                // Bill ids are applied by position to the converted bills, which are inserted
                // together; the sharing entries of the original list get each id and are saved one
                // at a time.
                result.billIds?.let { ids ->
                    copy.bills?.let { list ->
                        val items = list.map { item ->
                            item.toTravelBillEntity()
                        }
                        ids.forEachIndexed { i, id ->
                            items[i].tripDetailId = result.id
                            items[i].id = id
                        }
                        ids.forEachIndexed { i, id ->
                            sharingBillSource.saveBill(id, data.planId)
                            list[i].sharingInfo?.forEach {
                                it.billId = id
                                sharingBillSource.saveSharing(it)
                            }
                        }
                        billDataSource.insertAll(items)
                    }
                }
            }
        }
        // Only a successful save of a new card that is an insert reaches the upload below.
        if (!apiResult.isSuccess() || copy.id.isNotEmpty() || !data.isInsert) {
            return apiResult
        }
        // ===== location update_card_ids =====
        val cardId = apiResult.data?.id
        // With no returned data the id list is empty, and addCards is still called with it.
        val cardIds = listOfNotNull(cardId)

        // Uses data.day and data.sort, where sort was set by the caller or by the re-sort above;
        // the returned value becomes the result's msg.
        apiResult.msg = itineraryEditRepository.addCards(
            data.planId,
            data.day,
            data.sort,
            cardIds
        )
        return apiResult
    }
}
