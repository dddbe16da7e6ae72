/*
 * Keeps a travel plan's server data and its local stores in step, and reshapes stored trip details
 * into list rows for display. Most write methods call the server first (the inherited
 * dataApiDataSource) and change local stores only when the result succeeded; some also send
 * analytics, ZoneLogger entries or EventBus events. loadTravelDetails, loadSharedPlanDetails and
 * saveSortedDetails all end in buildTravelDetailTotal. That method turns flat detail rows into day
 * sections with route cards between places, and buildDetailListItems derives a second, compact
 * list from those sections. Weather attire follows a separate path: loadWeatherAttire builds one
 * recommendation per forecast day and mergeAttireRecommends folds runs of alike days into date
 * ranges.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ItemsReq
import com.telvono.travel.entity.bill.SharingBillEntity
import com.telvono.travel.entity.event.UpdateDetailTripAlbum
import com.telvono.travel.entity.event.UpdatePlan
import com.telvono.travel.entity.event.UpdatePlanBill
import com.telvono.travel.entity.event.UpdatePlanLuggage
import com.telvono.travel.entity.event.UpdatePlanMileage
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.DetailListTitleEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.PlanDetailServerEntity
import com.telvono.travel.entity.travel.SortChangeEntity
import com.telvono.travel.entity.travel.TransportRecordEntity
import com.telvono.travel.entity.travel.TravelDetailTotalEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import com.telvono.travel.entity.travel.TravelRecordEntity
import com.telvono.travel.entity.travel.UserTravelMoodEntity
import com.telvono.travel.entity.travel.UserTravelMoodRequest
import com.telvono.travel.entity.travel.record.TravelLocationRecordEntity
import com.telvono.travel.entity.weather.AttireRecommend
import com.telvono.travel.entity.weather.CityWeatherEntity
import com.telvono.travel.entity.weather.CityWeatherReq
import com.telvono.travel.entity.weather.WeatherDetailEntity
import java.util.Calendar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Works with the inherited dataApiDataSource, travelPlanDataSource and detailDataSource alongside
 * the injected sources below; the public methods call no other methods of this class in any
 * required order.
 */
class TravelPlanRepository : TravelDataRepository() {
    /**
     * Every source below is a lateinit field set by injection; reading one before injection has
     * run throws UninitializedPropertyAccessException, so the repository must be injected before
     * any suspend method is called.
     */
    @Inject
    lateinit var travelDetailDataSource: TravelDetailDataSource

    @Inject
    lateinit var travelCityWalkDataSource: TravelCityWalkDataSource

    @Inject
    lateinit var travelHotelDataSource: TravelHotelDataSource

    @Inject
    lateinit var travelImageTextDataSource: TravelImageTextDataSource

    @Inject
    lateinit var travelLocationDataSource: TravelLocationDataSource

    @Inject
    lateinit var travelTrafficDataSource: TravelTrafficDataSource

    @Inject
    lateinit var travelBillDataSource: BillDataSource

    @Inject
    lateinit var sharingBillSource: SharingBillDataSource

    @Inject
    lateinit var travelLuggageDataSource: TravelLuggageDataSource

    @Inject
    lateinit var trainStationDataSource: TrainStationDataSource

    @Inject
    lateinit var travelRecordDataSource: TravelRecordDataSource

    @Inject
    lateinit var transportRecordDataSource: TransportRecordDataSource

    @Inject
    lateinit var areaInfoDataSource: AreaInfoDataSource

    @Inject
    lateinit var collectBasicsDataSource: CollectBasicsDataSource

    @Inject
    lateinit var userTravelMoodDataSource: UserTravelMoodDataSource

    /**
     * Fetches the plan from the server and returns that result unchanged in every case; analytics
     * and the local update happen only when the call succeeded and carried a plan.
     */
    suspend fun editTravelFinish(planId: String): ApiResult<TravelPlanEntity> {
        val response = dataApiDataSource.fetchRecord(planId).let { it.toResult<TravelPlanEntity>(it.data) }
        if (!response.isSuccess) {
            return response
        }
        // travelCity holds a JSON array of AreaInfo; when parsing yields null the list is empty,
        // so citys_num is reported as 0 and edit_city_name as an empty list.
        val cities = JsonHelper.fromJson<MutableList<AreaInfo>>(
            response.data?.travelCity, object : TypeToken<MutableList<AreaInfo>>() {}.type
        ) ?: ArrayList<AreaInfo>()
        val cityNames = cities.map { it.name }
        val plan = response.data ?: return response
        // time_type takes its first label only when both startTime and endTime are positive, so a
        // plan with a start but no end counts as day-based; limit_type takes its first label only
        // for shareType 1.
        Analytics2.track(
            "edit_travel_finish", mapOf(
                "time_type" to if (plan.startTime > 0 && plan.endTime > 0) "具体日期" else "天数",
                "limit_type" to if (plan.shareType == 1) "私密" else "公开",
                "days_num" to plan.totalDays,
                "citys_num" to cities.size,
                "edit_city_name" to cityNames
            )
        )
        // The local row is overwritten with the server's copy of the plan, not with any local
        // edits.
        travelPlanDataSource.updatePlan(plan)
        return response
    }

    /**
     * The route is stored locally only after the server returns a non-null id, which is written
     * into routeEntity first so the local row carries the server id; on failure nothing is stored
     * and the caller's entity keeps its old id.
     */
    suspend fun saveLocationRoute(routeEntity: LocationRouteEntity) {
        val routeId = dataApiDataSource.addLocationRoute(routeEntity)
        if (routeId.isSuccess && routeId.data != null) {
            routeEntity.id = routeId.data!!
            transportRecordDataSource.insertRoute(routeEntity)
        }
    }

    /**
     * Returns the same list instance in every case. An empty list skips the request, and a failed
     * request leaves ids unchanged and stores nothing locally.
     */
    suspend fun saveTransportRecords(list: MutableList<TransportRecordEntity>): MutableList<TransportRecordEntity> {
        if (list.isEmpty()) {
            return list
        }
        val response = dataApiDataSource.savePlan(ItemsReq(list))
        if (!response.isSuccess) {
            return list
        }
        if (response.data != null) {
            // Ids are matched to records by position. With 3 records and 2 returned ids, records 0
            // and 1 get the new ids and record 2 keeps its old one; ids beyond the list size are
            // ignored.
            for ((index, id) in response.data!!.withIndex()) {
                if (list.size > index) {
                    list[index].id = id
                }
            }
        }
        // Runs on every successful response, even when it carries no ids, so records may be stored
        // with their previous ids.
        transportRecordDataSource.insertRoutes(list)
        return list
    }

    /**
     * Returns the input list itself when it is empty; otherwise it returns a new list and leaves
     * the input reordered.
     */
    fun mergeAttireRecommends(data: MutableList<AttireRecommend>): List<AttireRecommend> {
        val size = data.size
        if (size <= 0) {
            return data
        }
        val result = ArrayList<AttireRecommend>()
        // Sorts the caller's list in place by date, so grouping works on calendar order whatever
        // order the forecast arrived in.
        data.sortBy { it.date }
        // Consecutive days with the same tag and temperature type are merged into one entry
        var firstItem: AttireRecommend? = null
        var prevItem: AttireRecommend? = null
        // Example: items dated 1, 2 and 3 June with groups A, A, B give two entries: A with the
        // text for 1 to 2 June and B with 3 June alone. A single item opens and closes its group
        // on the same pass.
        for ((index, item) in data.withIndex()) {
            if (firstItem == null) {
                firstItem = item
            } else if (!isSameAttireGroup(prevItem, item)) {
                val dateText = formatDateRange(firstItem, prevItem!!)
                // The merged entry copies the first day's text, tag, luggage, code and temperature
                // type, takes the range text as its time, and gets date 0.
                result.add(
                    AttireRecommend(
                        firstItem.copyWriting,
                        firstItem.tag,
                        firstItem.luggage,
                        firstItem.code,
                        firstItem.tempType,
                        dateText,
                        0L
                    )
                )
                firstItem = item
            }
            // The last item always closes the open group, whether it joined that group or just
            // started a new one, so no trailing group is lost.
            if (index == data.size - 1) {
                val groupStart = firstItem!!
                val dateText = formatDateRange(groupStart, item)
                result.add(
                    AttireRecommend(
                        groupStart.copyWriting,
                        groupStart.tag,
                        groupStart.luggage,
                        groupStart.code,
                        groupStart.tempType,
                        dateText,
                        0L
                    )
                )
            }
            prevItem = item
        }
        return result
    }

    /**
     * Clears the plan's moods on the server and deletes the local copies only when that call
     * succeeded; the result's data is whatever toResult produces from the response.
     */
    suspend fun fetchTravelMoods(planId: String): ApiResult<List<String>> {
        val response = dataApiDataSource.clearTravelMoods(planId).let { it.toResult<List<String>>() }
        if (response.isSuccess) {
            userTravelMoodDataSource.deleteMoods(planId)
        }
        return response
    }

    /**
     * On success this mutates the caller's plan: it takes the new id from response.data and
     * becomes a private copy owned by the current user with a zero budget. Analytics are sent
     * before the id changes.
     */
    suspend fun addTravelPlan(plan: TravelPlanEntity, pendingCount: Int, source: Int = 0): ApiResult<String> {
        val response = dataApiDataSource.copyTravelPlan(plan.id)
        if (response.isSuccess) {
            val cities = JsonHelper.fromJson<MutableList<AreaInfo>>(
                plan.travelCity, object : TypeToken<MutableList<AreaInfo>>() {}.type
            ) ?: ArrayList<AreaInfo>()
            // is_date depends only on startDate being positive; is_custom_date is always the
            // negative label. The source label picks the first value only when source is 0.
            Analytics2.track(
                "add_travel_finish", mapOf(
                    "is_custom_date" to "否",
                    "is_date" to if (plan.startDate > 0) "是" else "否",
                    "days_num" to plan.totalDays,
                    "source" to if (source == 0) "复制计划" else "示例计划",
                    "citys_num" to cities.size,
                    "add_city_name" to cities.map { it.name },
                    "pending_card_count" to pendingCount
                )
            )
            plan.id = response.data.toString()
            plan.userId = AppPrefs.getUserId()
            plan.shareType = 1
            plan.budgetAmount = 0.0
            plan.userIdList = AppPrefs.getUserId()
            travelPlanDataSource.insertPlan(plan)
        }
        return response
    }

    /**
     * Log items are built from the local locations before they are deleted; in the reverse order
     * the lookups would find nothing. Blank and repeated ids are dropped for logging only.
     */
    suspend fun revokeOneKeyPlan(selectedIds: List<String>, ownerId: String): ApiResult<*> {
        val ids = selectedIds.filter { !it.isBlank() }.distinct()
        val logItems = ids.map { id ->
            val location = travelLocationDataSource.getLocation(id)
            // A missing location yields an empty description and image string and a false
            // checked-in flag; the flag is true when either checkIn or checkOut is positive.
            ZoneLogger.buildTrackItem(
                "地点",
                0,
                location?.desc ?: "",
                location?.images ?: "",
                (location?.checkIn ?: 0L) > 0L || (location?.checkOut ?: 0L) > 0L
            )
        }
        // A failed server call returns early, so nothing is logged and no local rows are deleted.
        val fetchPlanUserResponse = dataApiDataSource.fetchPlanUser(selectedIds)
        if (!fetchPlanUserResponse.isSuccess) {
            return fetchPlanUserResponse
        }
        // The role label depends on whether ownerId is the current user.
        ZoneLogger.log(
            "一键规划撤销", if (ownerId == AppPrefs.getUserId()) "创建者" else "成员", logItems, true
        )
        // Locations, bills and detail rows are removed by the same list of ids that was sent to
        // the server.
        travelLocationDataSource.deleteLocations(selectedIds)
        travelBillDataSource.deleteByIds(selectedIds)
        travelDetailDataSource.dao.deleteByTripDetailIds(selectedIds)
        return fetchPlanUserResponse
    }


    /**
     * A one-day group prints one month-day date; otherwise the first and last dates are joined by
     * a dash, using the dates the caller passed, which after sorting are the earliest and latest
     * of the group.
     */
    fun formatDateRange(startRecommend: AttireRecommend, endRecommend: AttireRecommend): String {
        return if (startRecommend.date == endRecommend.date) {
            DateUtils2.formatMillis(startRecommend.date, "M月d日")
        } else {
            "${DateUtils2.formatMillis(startRecommend.date, "M月d日")} — ${
                DateUtils2.formatMillis(
                    endRecommend.date, "M月d日"
                )
            }"
        }
    }

    /**
     * A null first item never matches; mergeAttireRecommends only passes null on the first
     * iteration, where it takes the opening branch instead.
     */
    fun isSameAttireGroup(firstItem: AttireRecommend?, item: AttireRecommend): Boolean {
        if (firstItem == null) {
            return false
        }
        return firstItem.tag == item.tag && firstItem.tempType == item.tempType
    }

    /**
     * Returns an empty list when the request fails or has no data. Otherwise it returns one entry
     * per distinct adCode in the response, in order of first appearance apart from the final
     * reordering.
     */
    suspend fun loadWeatherAttire(plan: PlanDetailEntity, cities: MutableList<CityWeatherEntity>?): List<WeatherDetailEntity> {
        // With null or empty cities the key is an empty string, so the final sort can only move
        // entries whose adCode is empty.
        val primaryAdCode = cities?.firstOrNull()?.adCode ?: ""
        val response = dataApiDataSource.fetchCityWeather(CityWeatherReq(plan.id, cities))
        val detailList = ArrayList<WeatherDetailEntity>()
        if (response.isSuccess && response.data != null) {
            val data = response.data!!
            val planId = plan.id
            // The tag rules are read from the app's assets and parsed on every call, then shared
            // by all recommendations in the call.
            val json = AssetUtils.readText(TravelApplication.getInstance(), "weather_attire.json")
            val tagRuleObj = JSONObject(json)
            data.items?.groupBy { it.adCode }?.forEach { (_, items) ->
                val item = WeatherDetailEntity()
                // The city is matched by the name of the group's first forecast; when no requested
                // city has that name, cityName and adCode keep their defaults.
                val matchedCity = cities?.firstOrNull { it.cityName == items[0].cityName }
                if (matchedCity != null) {
                    item.cityName = matchedCity.cityName
                    item.adCode = matchedCity.adCode
                }
                val recommendList = ArrayList<AttireRecommend>()
                for (weather in items) {
                    val decision = AttireHelper.INSTANCE.recommendAttire(
                        weather.weather?.tempMin,
                        weather.weather?.tempMax,
                        weather.weather?.iconDay,
                        tagRuleObj
                    )
                    val fxDate = weather.weather?.fxDate ?: ""
                    // fxDate is parsed as a yyyy-MM-dd day into milliseconds;
                    // mergeAttireRecommends sorts and compares by this value, while time keeps the
                    // raw text.
                    val stamp = DateUtils2.parseMillis(fxDate, "yyyy-MM-dd")
                    decision.time = weather.weather?.fxDate ?: ""
                    decision.date = stamp
                    recommendList.add(decision)
                }
                item.recommend = mergeAttireRecommends(recommendList)
                item.items = items.toMutableList()
                item.planId = planId
                detailList.add(item)
            }
        }
        // The city of the first requested entry comes first
        detailList.sortBy { if (it.adCode == primaryAdCode) 0 else 1 }
        return detailList
    }

    suspend fun getTravelPlanDetails() = travelPlanDataSource.observePlans()

    /**
     * Despite its name this looks up one area record by city name; updateTravelCity uses it to
     * fill an empty city list.
     */
    suspend fun fetchTrainStations(cityName: String) = areaInfoDataSource.findAreaInfo(cityName)

    /**
     * The mood is cached locally only when the server succeeded and returned an entity; the server
     * result is returned either way.
     */
    suspend fun saveUserTravelMood(param: UserTravelMoodRequest): ApiResult<UserTravelMoodEntity> {
        val result = dataApiDataSource.submitTravelMood(param)
        val item = if (result.isSuccess) result.data else null
        if (item == null) {
            return result
        }
        userTravelMoodDataSource.saveUserMood(item)
        return result
    }

    /**
     * The local score is written only after the server accepted the mileage, and the event is
     * posted only when at least one local row changed.
     */
    suspend fun updateMileage(plan: TravelPlanEntity) {
        val result = dataApiDataSource.updateMileage(plan.id, plan.mileage)
        if (!result.isSuccess) {
            return
        }
        val updatedCount = travelPlanDataSource.updateScore(plan.id, plan.mileage)
        if (updatedCount > 0) {
            EventBus.getDefault().post(UpdatePlanMileage(plan.mileage))
        }
    }

    /**
     * The local plan is updated only after the server accepted the change; on failure the local
     * copy is left as it was.
     */
    suspend fun refreshTravelPlan(plan: TravelPlanEntity) {
        val result = dataApiDataSource.updateTravelPlan(plan)
        if (!result.isSuccess) {
            return
        }
        travelPlanDataSource.updatePlan(plan)
    }

    /**
     * On success this replaces the plan's local copy with the server snapshot; in every case the
     * returned data is rebuilt from local storage, so a failed request still yields cached details
     * with the server's code and message.
     */
    suspend fun loadTravelDetails(
        plan: PlanDetailEntity, postEvents: Boolean = true
    ): ApiResult<TravelDetailTotalEntity> {
        // Taken before the request, so the stored update time never lies after the moment the
        // snapshot was requested.
        val nextUpdateTime = ServerClock.now()
        val response = dataApiDataSource.fetchItemsByIds(listOf(plan.id))
        if (response.isSuccess) {
            // Reads the stored plan-id list, removes this plan and writes it back.
            AppPrefs.setPlanIdList(AppPrefs.getPlanIdList().apply { remove(plan.id) })
            val data = response.data
            if (data != null) {
                val records = ArrayList<TravelRecordEntity>()
                // Local details are read before the server batch is stored so that the search
                // ranges kept locally can be copied onto the incoming hotels, locations and
                // traffic; a detail with no local match gets a null range.
                val details = travelDetailDataSource.getDetailList(plan.id)
                travelDetailDataSource.addDetailBatch(data.travelTripDetailsInfo)
                for (cityWalk in data.tripCityWalkInfo) {
                    // Only records with a non-empty id are collected from every kind of entry;
                    // they are all stored in one batch near the end.
                    if (cityWalk.depRecord != null && cityWalk.depRecord!!.id.isNotEmpty()) {
                        records.add(cityWalk.depRecord!!)
                    }
                    if (cityWalk.arrRecord != null && cityWalk.arrRecord!!.id.isNotEmpty()) {
                        records.add(cityWalk.arrRecord!!)
                    }
                    travelCityWalkDataSource.saveCityWalk(cityWalk)
                }
                for (hotel in data.tripHotelInfo) {
                    if (hotel.record != null && hotel.record!!.id.isNotEmpty()) {
                        records.add(hotel.record!!)
                    }
                    val existingHotel = details.firstOrNull { it.tripDetailId == hotel.id }
                    hotel.searchRange = existingHotel?.hotel?.searchRange
                    travelHotelDataSource.saveHotel(hotel)
                }
                travelImageTextDataSource.saveImageTexts(data.tripImageTextRemarksInfo)
                for (location in data.tripLocationInfo) {
                    if (location.record != null && location.record!!.id.isNotEmpty()) {
                        records.add(location.record!!)
                    }
                    val existingLocation = details.firstOrNull { it.tripDetailId == location.id }
                    location.searchRange = existingLocation?.location?.searchRange
                    travelLocationDataSource.updateLocation(location)
                }
                for (traffic in data.tripTrafficInfo) {
                    if (traffic.depRecord != null && traffic.depRecord!!.id.isNotEmpty()) {
                        records.add(traffic.depRecord!!)
                    }
                    if (traffic.arrRecord != null && traffic.arrRecord!!.id.isNotEmpty()) {
                        records.add(traffic.arrRecord!!)
                    }
                    val existingTraffic = details.firstOrNull { it.tripDetailId == traffic.id }
                    traffic.depSearchRange = existingTraffic?.traffic?.depSearchRange
                    traffic.arrSearchRange = existingTraffic?.traffic?.arrSearchRange
                    travelTrafficDataSource.saveTraffic(traffic)
                }
                // Each incoming route takes the localId of the local route with the same departure
                // and arrival record ids, so it carries the existing row's identity into the
                // insert.
                if (data.tripTransportRecordInfo.isNotEmpty()) {
                    val routeItems = transportRecordDataSource.findRoutes(plan.id)
                    for (route in data.tripTransportRecordInfo) {
                        val localRoute = routeItems.firstOrNull {
                            it.arrRecordId == route.arrRecordId && it.depRecordId == route.depRecordId
                        }
                        if (localRoute != null) {
                            route.localId = localRoute.localId
                        }
                    }
                    transportRecordDataSource.insertRoutes(data.tripTransportRecordInfo)
                }
                // Bills, bill sharing and luggage are replaced wholesale: all local rows for the
                // plan are removed before the server lists are stored, so items missing from the
                // snapshot disappear locally.
                travelBillDataSource.deleteByPlanId(plan.id)
                travelBillDataSource.insertAll(data.billsInfo)
                sharingBillSource.removeSharing(plan.id)
                val sharingItems = ArrayList<SharingBillEntity>()
                // Sharing entries are flattened from every bill into one list; bills with null
                // sharingInfo add nothing.
                for (bill in data.billsInfo) {
                    if (bill.sharingInfo != null) {
                        sharingItems.addAll(bill.sharingInfo!!)
                    }
                }
                sharingBillSource.saveSharing(sharingItems)
                travelLuggageDataSource.deleteLuggage(plan.id)
                travelLuggageDataSource.saveLuggage(data.travelLuggageListInfo)
                userTravelMoodDataSource.saveMoods(plan.id, data.userTravelMoodInfo)
                travelRecordDataSource.insertRecords(records)
                // The timestamp is set on the caller's plan as well as in storage, so later reads
                // of plan.localUpdateTime see it without reloading.
                plan.localUpdateTime = nextUpdateTime
                travelPlanDataSource.updateTime(plan.id, nextUpdateTime)
                // Callers can pass false to refresh silently; the three refresh events are then
                // not posted.
                if (postEvents) {
                    EventBus.getDefault().post(UpdatePlanBill())
                    EventBus.getDefault().post(UpdatePlanLuggage())
                    EventBus.getDefault().post(UpdateDetailTripAlbum())
                }
            }
        }
        // Read back after the writes above so the result reflects the merged local state, or the
        // old cache when nothing was stored.
        val tempDetail = travelDetailDataSource.getDetailList(plan.id)
        val moodList = userTravelMoodDataSource.getMoods(plan.id)
        val bean = buildTravelDetailTotal(plan, tempDetail, moodList)
        return ApiResult(response.code, response.msg, bean)
    }

    /**
     * Returns the full list (day titles each followed by their rows), the summed city-walk
     * distance, every route built, and the compact list from buildDetailListItems. includeItems
     * only controls the unscheduled section's add-trip placeholder and whether an empty
     * unscheduled section appears.
     */
    private suspend fun buildTravelDetailTotal(
        plan: PlanDetailEntity,
        detailList: List<DetailListEntity>,
        moodList: List<UserTravelMoodEntity>? = null,
        includeItems: Boolean = true
    ): TravelDetailTotalEntity {
        val mergedItems = ArrayList<Any>()
        var dayTitle = DetailListTitleEntity()
        var transportItems = ArrayList<Any>()
        var currentDay = 0
        var prevLocation: TravelRecordEntity? = null
        var prevCode = ""
        val routeList = ArrayList<LocationRouteEntity>()
        // Rows with none of the five payloads are dropped before grouping and never reach either
        // list.
        val validDetails = detailList.filter {
            it.traffic != null || it.location != null || it.hotel != null || it.imageText != null || it.cityWalk != null
        }
        var distance = 0
        val dayMap = linkedMapOf<Int, MutableList<DetailListEntity>>()
        // Moods are keyed by (businessType, businessId); a detail of scheduleType 1 looks up
        // businessType 0 and scheduleType 2 looks up businessType 1, so a hotel row with id x
        // reads key (1, x).
        val moodMap = moodList?.groupBy { it.businessType to it.businessId }
        for (detail in validDetails) {
            if (detail.scheduleType in 1..2) {
                detail.travelMoods =
                    moodMap?.get(detail.scheduleType - 1 to detail.tripDetailId)?.toMutableList() ?: arrayListOf()
            }
            // Day 1 gets startTime itself and day 3 gets startTime plus two calendar days; day
            // 9999 keeps its time, which is later reset to 0.
            if (plan.startTime > 0 && detail.day != 9999) {
                detail.time = DateUtils2.addCalendarField(plan.startTime, Calendar.DATE, detail.day - 1)
            }
            // linkedMapOf keeps insertion order, but days are read back by number; rows whose day
            // is outside 1..totalDays and not 9999 are never emitted.
            dayMap.getOrPut(detail.day) { ArrayList() }.add(detail)
        }
        // Runs once for each day 1..totalDays, so every day gets a title and an add-trip row even
        // when it has no items; with totalDays 0 no day sections are built.
        while (currentDay < plan.totalDays) {
            currentDay++
            transportItems = ArrayList()
            dayTitle = DetailListTitleEntity(currentDay, 0L, 0)
            if (plan.startTime > 0) {
                dayTitle.time = DateUtils2.addCalendarField(plan.startTime, Calendar.DATE, currentDay - 1)
            }
            dayTitle.expanded = true
            mergedItems.add(dayTitle)
            val dayItems = dayMap[currentDay]
            if (!dayItems.isNullOrEmpty()) {
                // Counts every item of the day, including image-text and city-walk rows; empty
                // days keep the count of 0 given to the constructor.
                dayTitle.tripCount = dayItems.size
            }
            // Sorts the list stored in the map in place; route cards depend on this order.
            dayItems?.sortBy { it.sort }
            // Route cards are inserted between consecutive places that have a valid position
            dayItems?.forEach {
                // prevLocation and prevCode carry over between days, so the route from the last
                // place of one day to the first place of the next is filed under the later day.
                when (it.scheduleType) {
                    0 -> {
                        val traffic = it.traffic
                        if (traffic != null) {
                            if (traffic.type == 1) {
                                // Train stations are loaded only for traffic of type 1.
                                it.stationList = trainStationDataSource.fetchStation(it.tripDetailId)
                            }
                            val depValid = CoordinateChecker.isValid(traffic.depRecord)
                            val arrValid = CoordinateChecker.isValid(traffic.arrRecord)
                            if (prevLocation != null && (depValid || arrValid)) {
                                // The route from the previous place goes to the departure point
                                // when it is valid, otherwise to the arrival point; its line type
                                // comes from the plan for the distance truncated to an Int.
                                val targetRecord = if (depValid) traffic.depRecord else traffic.arrRecord
                                val lineType = plan.getTransportType(CoordinateChecker.distance(prevLocation!!, targetRecord!!).toInt())
                                val routeEntity = LocationRouteEntity.createEntity(
                                    prevLocation!!, targetRecord, prevCode,
                                    if (depValid) traffic.depPlace else traffic.arrPlace,
                                    plan.id, lineType, routeList.size, currentDay
                                )
                                // Each route card gets takeTime -1 and the current size of
                                // routeList as its index, so indexes run 0, 1, 2 across the whole
                                // plan in creation order.
                                routeEntity.takeTime = -1
                                val routeItem = DetailListEntity().also { it.transportRecordEntity = routeEntity }
                                transportItems.add(routeItem)
                                mergedItems.add(routeItem)
                                routeList.add(routeEntity)
                            }
                            // With both ends valid the trip itself is added to routeList as a
                            // traffic card using the traffic's own type; it is not added as a list
                            // row.
                            if (depValid && arrValid) {
                                val cardRoute = LocationRouteEntity.createEntity(
                                    traffic.depRecord!!, traffic.arrRecord!!, traffic.depPlace, traffic.arrPlace,
                                    plan.id, traffic.type, routeList.size, currentDay
                                )
                                cardRoute.isTrafficCard = true
                                routeList.add(cardRoute)
                            }
                            // The next route starts from the arrival point when it is valid,
                            // otherwise from the departure point; traffic with neither end valid
                            // leaves the previous place unchanged.
                            if (arrValid) {
                                prevLocation = traffic.arrRecord
                                prevCode = traffic.arrPlace
                            } else if (depValid) {
                                prevLocation = traffic.depRecord
                                prevCode = traffic.depPlace
                            }
                        }
                    }

                    1 -> {
                        val location = it.location
                        if (location != null) {
                            val record = location.record
                            // A place without a valid position gets no route card and does not
                            // become the previous place, so the next route skips over it.
                            if (CoordinateChecker.isValid(record)) {
                                if (prevLocation != null) {
                                    val lineType = plan.getTransportType(CoordinateChecker.distance(prevLocation!!, record!!).toInt())
                                    val routeEntity =
                                        LocationRouteEntity.createEntity(prevLocation!!, record, prevCode, location.name, plan.id, lineType, routeList.size, currentDay)
                                    routeEntity.takeTime = -1
                                    val routeItem = DetailListEntity().also { it.transportRecordEntity = routeEntity }
                                    transportItems.add(routeItem)
                                    mergedItems.add(routeItem)
                                    routeList.add(routeEntity)
                                }
                                prevLocation = record
                                prevCode = location.name
                            }
                        }
                    }

                    2 -> {
                        val hotel = it.hotel
                        if (hotel != null) {
                            val record = hotel.record
                            if (CoordinateChecker.isValid(record)) {
                                if (prevLocation != null) {
                                    val lineType = plan.getTransportType(CoordinateChecker.distance(prevLocation!!, record!!).toInt())
                                    val routeEntity =
                                        LocationRouteEntity.createEntity(prevLocation!!, record, prevCode, hotel.name, plan.id, lineType, routeList.size, currentDay)
                                    routeEntity.takeTime = -1
                                    val routeItem = DetailListEntity().also { it.transportRecordEntity = routeEntity }
                                    transportItems.add(routeItem)
                                    mergedItems.add(routeItem)
                                    routeList.add(routeEntity)
                                }
                                prevLocation = record
                                prevCode = hotel.name
                            }
                        }
                    }

                    4 -> {
                        val cityWalk = it.cityWalk
                        if (cityWalk != null) {
                            // City-walk distance is summed across all scheduled days; unscheduled
                            // city walks are not counted.
                            distance += cityWalk.distance
                        }
                    }
                }
                // Every item follows its route card in both the day's sub-items and the flat list.
                transportItems.add(it)
                mergedItems.add(it)
            }
            // Each day ends with an add-trip placeholder carrying the day, plan id and, for dated
            // plans, that day's time.
            val addTransport = DetailListEntity().also { it.addTrip = true }
            addTransport.day = currentDay
            addTransport.planId = plan.id
            if (plan.startTime > 0) {
                addTransport.time = DateUtils2.addCalendarField(plan.startTime, Calendar.DATE, currentDay - 1)
            }
            transportItems.add(addTransport)
            dayTitle.subItems = transportItems
            mergedItems.add(addTransport)
        }
        // Unscheduled rows are sorted by sort alone, draw no route cards, and do not change the
        // previous place.
        val unscheduled = (dayMap[9999] ?: emptyList()).sortedBy { it.sort }
        if (includeItems || unscheduled.isNotEmpty()) {
            val unscheduledTitle = DetailListTitleEntity(9999, 0L, unscheduled.size)
            unscheduledTitle.expanded = true
            val someList = unscheduled.toMutableList()
            for (detail in someList) {
                // Unscheduled rows always get time 0, even in dated plans.
                detail.time = 0L
                if (detail.traffic?.type == 1) {
                    detail.stationList = trainStationDataSource.fetchStation(detail.tripDetailId)
                }
            }
            if (includeItems) {
                val addTransport = DetailListEntity().also { it.addTrip = true }
                addTransport.day = 9999
                addTransport.planId = plan.id
                someList.add(addTransport)
            }
            unscheduledTitle.subItems = someList
            mergedItems.add(unscheduledTitle)
            // The section title is followed by the same list set as its sub-items, placeholder
            // included.
            mergedItems.addAll(someList)
        }
        return TravelDetailTotalEntity(
            mergedItems, distance, routeList, buildDetailListItems(mergedItems)
        )
    }

    /**
     * Reads only the day titles of the given list and rebuilds each from its sub-items; a null or
     * empty input gives an empty list.
     */
    fun buildDetailListItems(detailList: List<Any>?): List<Any> {
        val mergedItems = ArrayList<Any>()
        if (detailList.isNullOrEmpty()) {
            return mergedItems
        }
        for (item in detailList.filterIsInstance<DetailListTitleEntity>()) {
            val isUnScheduled = item.day == 9999
            var exceptEntityId: String? = null
            var entityAdded = 0
            val activities = ArrayList<Any>()
            // Assumes every title has non-null sub-items holding DetailListEntity rows, as
            // buildTravelDetailTotal sets them.
            for (activity in item.subItems!! as List<DetailListEntity>) {
                // Placeholders and route cards are dropped here; a route card comes back only when
                // it links two kept activities.
                if (activity.addTrip || activity.transportRecordEntity != null) {
                    continue
                }
                // Scheduled days keep traffic, places and hotels; the unscheduled section also
                // keeps scheduleType 3 and 4.
                if (!(activity.scheduleType in 0..2 || isUnScheduled && activity.scheduleType in 3..4)) {
                    continue
                }
                // Before each activity on a scheduled day, the route card whose departure id is
                // the previous activity's exit id and whose arrival id is this activity's entry id
                // is inserted. Example: place A, an image-text row, then hotel B gives A, the
                // A-to-B route if present, B, and a count of 2.
                if (!isUnScheduled && !exceptEntityId.isNullOrEmpty()) {
                    val nowEntityId = when (activity.scheduleType) {
                        // A traffic item is entered at its departure record and left at its
                        // arrival record, falling back to the other end when one id is null.
                        0 -> activity.traffic?.depRecordId ?: activity.traffic?.arrRecordId
                        1 -> activity.location?.recordId
                        2 -> activity.hotel?.recordId
                        else -> ""
                    }
                    (item.subItems!! as List<DetailListEntity>).firstOrNull { route ->
                        route.transportRecordEntity != null && route.transportRecordEntity?.depRecordId == exceptEntityId && route.transportRecordEntity?.arrRecordId == nowEntityId
                    }?.let { activities.add(it) }
                }
                // Types other than 0 to 2 set an empty id, which skips the route lookup for the
                // next activity.
                exceptEntityId = when (activity.scheduleType) {
                    0 -> activity.traffic?.arrRecordId ?: activity.traffic?.depRecordId
                    1 -> activity.location?.recordId
                    2 -> activity.hotel?.recordId
                    else -> ""
                }
                activities.add(activity)
                entityAdded++
            }
            val newItem = DetailListTitleEntity(item.day, item.time, 0)
            newItem.subItems = activities
            // The count covers activities only, not the route cards placed between them.
            newItem.tripCount = entityAdded
            newItem.expanded = true
            mergedItems.add(newItem)
            mergedItems.addAll(activities)
        }
        return mergedItems
    }

    /**
     * Records with no poiId are skipped, so the result can be shorter than the input; entry i
     * belongs to the i-th record that has a poiId.
     */
    suspend fun checkCollectStatus(records: MutableList<TravelLocationRecordEntity>): MutableList<String> {
        val collectList = collectBasicsDataSource.getCollected().map { it.poiId }
        val statusList = ArrayList<String>()
        for (location in records) {
            val poiId = location.record?.poiId ?: continue
            // Membership is checked with a list search, so each record costs a scan of all
            // collected ids.
            statusList.add(if (collectList.contains(poiId)) "收藏" else "探索")
        }
        return statusList
    }

    /**
     * Builds the display from the server response only and stores nothing locally. On failure or
     * missing details it still returns day titles and placeholders for the plan's days.
     */
    suspend fun loadSharedPlanDetails(plan: PlanDetailEntity): ApiResult<TravelDetailTotalEntity> {
        val response = dataApiDataSource.fetchDetail(plan.id)
        val detailList = ArrayList<DetailListEntity>()
        var moodList: MutableList<UserTravelMoodEntity>? = null
        if (response.isSuccess) {
            val planDetail = response.data?.travelDetails
            if (planDetail != null) {
                moodList = planDetail.userTravelMoodInfo
                planDetail.travelTripDetailsInfo.forEach { tempDetail ->
                    val id = tempDetail.tripDetailId
                    val entity = DetailListEntity()
                    entity.planId = tempDetail.planId
                    entity.tripDetailId = id
                    entity.day = tempDetail.day
                    entity.sort = tempDetail.sort
                    entity.updateTime = tempDetail.updateTime
                    entity.detailUpdateTime = tempDetail.detailUpdateTime
                    entity.isDeleted = tempDetail.isDeleted
                    entity.scheduleType = tempDetail.scheduleType
                    // Each payload list is scanned for the detail's id; if several entries share
                    // the id, the last one set wins.
                    planDetail.tripCityWalkInfo.forEach { item -> if (id == item.id) entity.setCityWalk(item) }
                    planDetail.tripHotelInfo.forEach { item -> if (id == item.id) entity.setHotel(item) }
                    planDetail.tripImageTextRemarksInfo.forEach { item -> if (id == item.id) entity.setImageText(item) }
                    planDetail.tripLocationInfo.forEach { item -> if (id == item.id) entity.setLocation(item) }
                    planDetail.tripTrafficInfo.forEach { item -> if (id == item.id) entity.setTraffic(item) }
                    detailList.add(entity)
                }
            }
        }
        // Sorted by day and then sort so rows reach the builder already ordered.
        detailList.sortWith(compareBy<DetailListEntity>({ it.day }, { it.sort }))
        // With includeItems false the unscheduled section appears only when it has rows and gets
        // no add-trip placeholder.
        val bean = buildTravelDetailTotal(plan, detailList, moodList, false)
        return ApiResult(response.code, response.msg, bean)
    }

    /**
     * Replaces entries of records with matching local routes and returns the same list. Local
     * routes matched by no record are deleted.
     */
    suspend fun syncTransportRecords(
        planId: String,
        records: MutableList<LocationRouteEntity>,
        forceUpdate: Boolean
    ): MutableList<LocationRouteEntity> {
        val routeList = transportRecordDataSource.findRoutes(planId)
        for ((index, route) in records.withIndex()) {
            // A record and a local route match when both departure and arrival record ids are
            // equal; records without a match stay as given.
            val tempRecord = routeList.firstOrNull {
                it.depRecordId == route.depRecordId && it.arrRecordId == route.arrRecordId
            } ?: continue
            // When forcing, a local route that has a server id replaces the record but keeps its
            // own index, day and path, taking only the new addresses and card flag with takeTime
            // reset to -1. A local route without a server id only lends its localId to the
            // incoming record.
            if (forceUpdate) {
                if (tempRecord.id.isNotEmpty()) {
                    tempRecord.depAddress = route.depAddress
                    tempRecord.arrAddress = route.arrAddress
                    tempRecord.takeTime = -1
                    tempRecord.isTrafficCard = route.isTrafficCard
                    records[index] = tempRecord
                } else {
                    route.localId = tempRecord.localId
                }
            } else {
                tempRecord.depAddress = route.depAddress
                tempRecord.arrAddress = route.arrAddress
                tempRecord.index = route.index
                tempRecord.day = route.day
                tempRecord.polyLine = route.polyLine
                tempRecord.isTrafficCard = route.isTrafficCard
                tempRecord.busLine = route.busLine
                records[index] = tempRecord
            }
            // Removing the match means each local route pairs with at most one record; a second
            // record with the same ids finds no match and stays as given.
            routeList.remove(tempRecord)
        }
        if (routeList.isEmpty()) {
            return records
        }
        // Local routes that no longer match any record are removed here and on the server
        val recordIdList = ArrayList<String>()
        for (tempList in routeList) {
            transportRecordDataSource.deleteRoute(tempList.id)
            if (tempList.id.isNotEmpty()) {
                recordIdList.add(tempList.id)
            }
        }
        // The ids sent are only those of leftover routes that had a server id; the call still runs
        // when that list is empty, and its result is ignored.
        dataApiDataSource.syncItems(recordIdList)
        return records
    }

    /**
     * searchMode defaults to the stored recharge strategy, read at call time; a missing strategy
     * gives false.
     */
    suspend fun generateOneKeyPlan(
        latitude: Double?,
        longitude: Double?,
        cityCode: String?,
        keyword: String?,
        count: Int,
        day: Int,
        ownerId: String,
        searchMode: Boolean = AppPrefs.getRechargeStrategy()?.searchMode == true
    ): ApiResult<PlanDetailServerEntity> {
        val response = dataApiDataSource.generatePlan(latitude, longitude, cityCode, keyword, count, day)
        if (!response.isSuccess) {
            return response
        }
        // A successful response without data is returned as is, with nothing stored or logged.
        val data = response.data ?: return response
        val records = ArrayList<TravelRecordEntity>()
        // Only the detail rows, the locations and their records are stored here; other parts of
        // the response are left to the caller.
        travelDetailDataSource.addDetailBatch(data.travelTripDetailsInfo)
        for (location in data.tripLocationInfo) {
            val record = location.record
            if (record != null && record.id.isNotEmpty()) {
                records.add(record)
            }
            travelLocationDataSource.updateLocation(location)
        }
        // Each location is logged under its detail's day, or the requested day when no detail has
        // its id.
        val logItems = data.tripLocationInfo.map { location ->
            val detail = data.travelTripDetailsInfo.firstOrNull { it.tripDetailId == location.id }
            ZoneLogger.buildTrackItem(
                "地点",
                detail?.day ?: day,
                location.desc,
                location.images,
                location.checkIn > 0L || location.checkOut > 0L,
                ZoneLogger.recordTypeName(location.record?.type)
            )
        }
        ZoneLogger.logPlan(
            "一键规划", logItems, if (AppPrefs.getUserId() == ownerId) "创建者" else "成员",
            isSearchMode = searchMode
        )
        // Records with an empty id were skipped above; the rest are stored after logging, in one
        // batch.
        travelRecordDataSource.insertRecords(records)
        return response
    }

    /**
     * Applies day and sort changes to the loaded rows in memory and rebuilds the display; nothing
     * is written back to storage here.
     */
    suspend fun saveSortedDetails(
        plan: PlanDetailEntity,
        updates: List<SortChangeEntity> = emptyList()
    ): TravelDetailTotalEntity {
        val detail = travelDetailDataSource.getDetailList(plan.id).toMutableList()
        if (updates.isNotEmpty()) {
            // Changes are keyed by tripDetailId; with duplicate ids the last change wins, and rows
            // without a change keep their day and sort.
            val map = updates.associateBy { it.tripDetailId }
            detail.forEach { entity ->
                map[entity.tripDetailId]?.let { targetEntity ->
                    entity.day = targetEntity.day
                    entity.sort = targetEntity.sort
                }
            }
            // Re-sorted only when changes were given; without changes rows keep the order the
            // store returned.
            detail.sortWith(compareBy<DetailListEntity>({ it.day }, { it.sort }))
        }
        val moodList = userTravelMoodDataSource.getMoods(plan.id)
        return buildTravelDetailTotal(plan, detail, moodList)
    }

    suspend fun queryUserTravelMoods(planId: String, status: Int, businessId: String) =
        userTravelMoodDataSource.queryMoods(planId, status, businessId)

    /**
     * A null plan is returned as null. A plan whose city JSON already lists at least one city is
     * returned untouched.
     */
    suspend fun updateTravelCity(plan: PlanDetailEntity?): PlanDetailEntity? {
        if (plan == null) {
            return plan
        }
        val cities = JsonHelper.fromJson<MutableList<String>>(
            plan.city, object : TypeToken<MutableList<String>>() {}.type
        ) ?: ArrayList<String>()
        if (cities.size != 0) {
            return plan
        }
        // The plan name is used as the search term; an empty name is used when it is null.
        val areaInfo = fetchTrainStations(plan.name ?: "")
        val areaName = areaInfo?.name
        if (areaName != null) {
            cities.add(areaName)
        }
        // The list is saved even when no area was found, so the plan's city becomes an empty JSON
        // array.
        plan.city = JsonHelper.toJson(cities)
            .toString()
        travelPlanDataSource.updateTimes(plan.id, plan.city)
        return plan
    }

    suspend fun getTravelDetailPage(planId: String, pageIndex: Int) =
        travelDetailDataSource.findDetails(planId, pageIndex)

    // ── API data source ─────────────────────────────────────────────
    suspend fun fetchPlanDetail(planId: String) = dataApiDataSource.fetchRecord(planId)

    // ── Detail data source ──────────────────────────────────────────
    suspend fun fetchDetail(planId: String) = detailDataSource.getDetailList(planId)

    /** An invite code for [code] (the plan and inviter as JSON). */
    suspend fun share(code: String) = dataApiDataSource.generateQrCode(code)

    /** The local copy of the plan [planId] is no longer private (shareType 0). */
    suspend fun removeShare(planId: String) {
        travelPlanDataSource.getPlan(planId)?.let { it.shareType = 0; travelPlanDataSource.updatePlan(it) }
    }

    /** Marks the plan [planId] as shared on the server. */
    suspend fun revokeShare(planId: String) = dataApiDataSource.sharePlan(planId)

    // ── API data source ─────────────────────────────────────────────
    suspend fun fetchPlanInfo(planId: String) = dataApiDataSource.fetchRecord(planId)

    // ── TravelPlan data source ──────────────────────────────────────
    suspend fun loadPlan(planId: String) = travelPlanDataSource.getPlan(planId)

    // ── Plan composite operations ───────────────────────────────────

    /** Mark plan as shared (shareType = 2) and broadcast UpdatePlan event. */
    suspend fun markPlanShared(planId: String) {
        // When no local plan exists nothing changes and no event is posted; the event goes out
        // only after the local update.
        val plan = loadPlan(planId) ?: return
        plan.shareType = 2
        travelPlanDataSource.updatePlan(plan)
        EventBus.getDefault().post(UpdatePlan())
    }

    // ── Summary ────────────────────────────────────────────────────

    suspend fun fetchSummary(planId: String) = dataApiDataSource.queryDetail(planId)
}
