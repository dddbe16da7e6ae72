/*
 * Builds the data behind a travel plan's detail screen and keeps the local store in step with the
 * server. Most write operations call a remote service first and only update local data sources
 * after a successful result; failures are passed back to the caller or dropped silently. Plan
 * details from the server are saved per entity type, then read back and turned by
 * buildTravelDetailTotal into a flat list of day titles, itinerary cards, route entries and blank
 * day-end rows, plus a per-day grouped list from groupDetailsByDay. Weather results are grouped by
 * city and merged into date ranges of clothing advice. Changes to bills, luggage, album and
 * mileage are announced through the default EventBus.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.bill.SharingBillEntity
import com.telvono.travel.entity.event.UpdateDetailTripAlbum
import com.telvono.travel.entity.event.UpdatePlanBill
import com.telvono.travel.entity.event.UpdatePlanLuggage
import com.telvono.travel.entity.event.UpdatePlanMileage
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.DetailListTitleEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.PlanDetailServerEntity
import com.telvono.travel.entity.travel.TransportRecordEntity
import com.telvono.travel.entity.travel.TravelDetailTotalEntity
import com.telvono.travel.entity.travel.TravelLocationEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import com.telvono.travel.entity.travel.TravelRecordEntity
import com.telvono.travel.entity.travel.record.TravelLocationRecordEntity
import com.telvono.travel.entity.weather.AttireRecommend
import com.telvono.travel.entity.weather.CityWeatherEntity
import com.telvono.travel.entity.weather.CityWeatherReq
import com.telvono.travel.entity.weather.WeatherDetailEntity
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Holds one data source per kind of itinerary entity and coordinates remote calls, local storage,
 * analytics events and EventBus posts across them.
 */
class TravelDetailViewModel : BaseViewModel2() {

    /**
     * All data sources are lateinit and must be assigned before any method that reads them runs,
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var travelDetailDataSource: TravelDetailDataSource
    lateinit var travelCityWalkDataSource: TravelCityWalkDataSource
    lateinit var travelHotelDataSource: TravelHotelDataSource
    lateinit var travelImageTextDataSource: TravelImageTextDataSource
    lateinit var travelLocationDataSource: TravelLocationRepository
    lateinit var travelTrafficDataSource: TravelTrafficDataSource
    lateinit var travelBillDataSource: BillDataSource
    lateinit var sharingBillSource: SharingBillDataSource
    lateinit var travelLuggageDataSource: TravelLuggageDataSource
    lateinit var trainStationDataSource: TrainStationDataSource
    lateinit var travelRecordDataSource: TravelRecordDataSource
    lateinit var transportRecordDataSource: TransportRecordDataSource
    lateinit var areaInfoDataSource: AreaInfoDataSource
    lateinit var collectBasicsDataSource: CollectBasicsDataSource


    /**
     * 获取城市天气和穿衣推荐
     */
    suspend fun buildWeatherAttire(travelPlan: PlanDetailEntity, cityList: MutableList<CityWeatherEntity>?): MutableList<WeatherDetailEntity> {
        // The first requested city's adCode is kept only for the final sort, so that city comes
        // first; with a null city list the key is empty.
        val adCode = cityList?.get(0)?.adCode ?: ""
        val cityWeatherReq = CityWeatherReq(travelPlan.id, cityList)
        val weatherAttireResponse = travelRemoteService().fetchCityWeather(cityWeatherReq)
        // Stays empty when the request fails or returns no data, so callers get an empty list
        // rather than an error.
        val weatherList = ArrayList<WeatherDetailEntity>()

        if (weatherAttireResponse.isSuccess) {
            (weatherAttireResponse.data)?.let { response ->
                val travelId = travelPlan.id
                // The rules JSON is read from assets and parsed once per call, then shared by
                // every AttireRules.recommend call below.
                val json = AssetUtils.readText(TravelApplication.context(), "weather_attire.json")
                val jsonObject = JSONObject(json)
                //按城市分组
                val groupMap = response.items?.groupBy { cityWeatherItem -> cityWeatherItem.adCode }
                groupMap?.forEach { (_, cityWeatherList) ->
                    val weatherItemEntity = WeatherDetailEntity()
                    // The city is matched by the name of the group's first item; when nothing
                    // matches, cityName and adCode keep their defaults.
                    val cityWeatherEntity = cityList?.firstOrNull { it.cityName == cityWeatherList[0].cityName }
                    cityWeatherEntity?.let { entity ->
                        weatherItemEntity.cityName = entity.cityName
                        weatherItemEntity.adCode = entity.adCode
                    }
                    val attireList: MutableList<AttireRecommend> = ArrayList<AttireRecommend>()
                    cityWeatherList.forEach {
                        // One recommendation per forecast day; the fxDate string is stored as text
                        // in time and parsed into the date value that mergeAttireRecommends sorts
                        // and compares by.
                        val attireRecommend = AttireRules.recommend(it.weather?.tempMin, it.weather?.tempMax,
                            it.weather?.iconDay, jsonObject)
                        val date = TravelConfig.parseDate(it.weather?.fxDate ?: "", "yyyy-MM-dd")
                        attireRecommend.time = it.weather?.fxDate ?: ""
                        attireRecommend.date = date
                        attireList.add(attireRecommend)
                    }
                    // Consecutive days with the same advice are merged into date ranges, so a
                    // group may hold fewer recommendations than forecast days.
                    weatherItemEntity.recommend = mergeAttireRecommends(attireList)
                    weatherItemEntity.items = cityWeatherList.toMutableList()
                    weatherItemEntity.planId = travelId
                    weatherList.add(weatherItemEntity)
                }
            }
        }

        // 当前城市排在最前
        weatherList.sortBy { if (it.adCode == adCode) 0 else 1 }

        return weatherList
    }

    /**
     * 合并ai穿衣
     */
    fun mergeAttireRecommends(list: MutableList<AttireRecommend>): MutableList<AttireRecommend> {
        // An empty input is returned as is; otherwise a new list of merged entries is built and
        // the input list is sorted in place by date.
        if (list.size > 0) {
            var startAttire: AttireRecommend? = null
            var lastAttire: AttireRecommend? = null
            val resultList: MutableList<AttireRecommend> = ArrayList()
            // Runs are collected by walking the days in date order: startAttire is the first day
            // of the current run and lastAttire the previous day. Example for June 1, 2 and 3
            // where only June 3 differs in tag: June 2 extends the run, June 3 closes it as "6月1日
            // — 6月2日", and the final-item branch adds "6月3日", giving two entries.
            list.sortBy { it.date }
            var index = 0
            for (attire in list) {
                if (startAttire == null) {
                    startAttire = attire
                } else {
                    // A change of tag or tempType closes the run that ended on the previous day;
                    // the merged entry copies the first day's advice and gets the formatted range
                    // and 0L as its last two arguments.
                    if (!isSameAttire(lastAttire, attire)) {
                        val mergeAttire = AttireRecommend(
                            startAttire.copyWriting,
                            startAttire.tag,
                            startAttire.luggage,
                            startAttire.code,
                            startAttire.tempType,
                            formatDateRange(startAttire, lastAttire!!) ?: "",
                            0L
                        )
                        resultList.add(mergeAttire)
                        startAttire = attire
                    }

                }
                // The last item always flushes the open run, ending at itself; with a single-item
                // list this yields one entry whose range is that one date.
                if (index == (list.size - 1)) {
                    val mergeAttire = AttireRecommend(
                        startAttire!!.copyWriting,
                        startAttire.tag,
                        startAttire.luggage,
                        startAttire.code,
                        startAttire.tempType,
                        formatDateRange(startAttire, attire) ?: "",
                        0L
                    )
                    resultList.add(mergeAttire)
                }
                lastAttire = attire
                index++
            }
            return resultList
        } else {
            return list
        }
    }

    /**
     * Two recommendations count as the same when tag and tempType are equal, and a missing
     * previous one is never the same; other fields such as copyWriting do not affect merging.
     */
    fun isSameAttire(
        last: AttireRecommend?,
        current: AttireRecommend
    ): Boolean {
        return if (last == null) {
            false
        } else {
            last.tag == current.tag &&
                    last.tempType == current.tempType
        }
    }

    /**
     * Equal start and end dates give one "M月d日" date, otherwise both dates joined by " — ".
     */
    fun formatDateRange(startAttire: AttireRecommend, endAttire: AttireRecommend): String? {
        return if (startAttire.date == endAttire.date) {
            TravelConfig.formatDate(startAttire.date, "M月d日")
        } else {
            TravelConfig.formatDate(startAttire.date, "M月d日") + " — " + TravelConfig.formatDate(
                endAttire.date,
                "M月d日"
            )
        }
    }


    /**
     * Looks up an area by name in the local area source; the result is nullable.
     */
    suspend fun loadAreaInfo(areaName: String): AreaInfo? {
        return areaInfoDataSource.findAreaInfo(areaName)
    }

    /**
     *添加行程
     */
    suspend fun addTravelPlan(travelPlan: TravelPlanEntity, addType: Int = 0): ApiResult<String> {
        // The server call receives the source plan's id and returns the new plan's id in data;
        // local changes are made only on success, and the server result is returned either way.
        val addResult = travelRemoteService().createTravelPlan(travelPlan.id)
        if (addResult.isSuccess) {
            val travelPlanJson = travelPlan.travelCity
            val areaList: MutableList<AreaInfo> =
                StringUtils.fromJson(
                    travelPlanJson,
                    object : TypeToken<MutableList<AreaInfo>>() {}.type
                ) ?: mutableListOf()
            // travelCity is stored as a JSON list of AreaInfo; unparsable or missing JSON counts
            // as no cities for the analytics counts.
            val areaNames = areaList.map { areaInfo -> areaInfo.name }

            AnalyticsTracker.track(
                "add_travel_finish", mapOf(
                    "is_custom_date" to "否",
                    "is_date" to if (travelPlan.startDate > 0) {
                        "是"
                    } else {
                        "否"
                    },
                    "days_num" to travelPlan.totalDays,
                    "source" to if (addType == 0) "复制计划" else "示例计划",
                    "citys_num" to areaNames.size,
                    "add_city_name" to areaNames
                )
            )

            // The local copy takes the server-issued id and the current user as owner and only
            // member, with shareType 1 and a zero budget, before it is added to the local store.
            travelPlan.id = addResult.data.toString()
            travelPlan.userId = AppSession.userId
            travelPlan.shareType = 1
            travelPlan.budgetAmount = 0.0
            travelPlan.userIdList = AppSession.userId
            userRepository().addPlan(travelPlan)
        }

        return addResult
    }

    /**
     * The local copy is saved only after the server accepts the update; on failure nothing changes
     * locally and the caller is not told, as the method returns nothing.
     */
    suspend fun updateTravelPlan(travelPlanEntity: TravelPlanEntity) {
        //保存到服务端
        val updateResult = travelRemoteService().updateTravelPlan(travelPlanEntity)
        if (updateResult.isSuccess) {
            // 保存到本地
            userRepository().saveTravelPlan(travelPlanEntity)
        }
    }

    //加载本地数据
    suspend fun loadTravelPlans() = userRepository().loadPlans()

    suspend fun updatePlanCity(planEntity: PlanDetailEntity?): PlanDetailEntity? {
        // A null plan is returned unchanged; otherwise the same object is returned, possibly with
        // its city field rewritten.
        if (planEntity == null) return planEntity
        val planCities: MutableList<String> =
            StringUtils.fromJson(
                planEntity.city,
                object : TypeToken<MutableList<String>>() {}.type
            ) ?: mutableListOf()
        // Only a plan with no parsed cities is filled in: its own name is looked up as an area and
        // the found name becomes the single city. If the lookup fails, the serialized empty list
        // is still written back both to the entity and to the local store.
        if (planCities.size == 0) {
            val cityEntity = loadAreaInfo(planEntity.name ?: "")
            cityEntity?.name?.let {
                planCities.add(it)
            }
            planEntity.city = StringUtils.toJson(planCities).toString()
            userRepository().updateCity(planEntity.id, planEntity.city)
        }
        return planEntity
    }

    suspend fun updatePlanMileage(travelPlanEntity: TravelPlanEntity) {
        // Local mileage is written only after the server accepts it.
        val refreshResult = travelRemoteService().updateMileage(travelPlanEntity.id, travelPlanEntity.mileage)
        if (refreshResult.isSuccess) {
            //保存到本地
            val updateCount = userRepository().updateMileage(travelPlanEntity.id, travelPlanEntity.mileage)
            // The event is posted only when a local row was actually updated, so a plan missing
            // from the local store produces no UpdatePlanMileage event.
            if (updateCount > 0) {
                EventBus.getDefault().post(UpdatePlanMileage(travelPlanEntity.mileage))
            }
        }
    }

    /**
     * 完成编辑后发送
     */
    suspend fun finishTravelEdit(planId: String): ApiResult<TravelPlanEntity> {
        // Reads the plan back from the server after editing; on success it reports an analytics
        // event and saves the server copy locally, and the server result is returned either way.
        val editFinishResult = travelRemoteService().fetchTravelPlan(planId)
        if (editFinishResult.isSuccess) {
            val travelCity = editFinishResult.data?.travelCity
            val planCityList: MutableList<AreaInfo> = StringUtils.fromJson(
                travelCity,
                object : TypeToken<MutableList<AreaInfo>>() {}.type
            ) ?: mutableListOf()
            val cityNames = planCityList.map { it.name }
            editFinishResult.data?.let { entity ->
                AnalyticsTracker.track(
                    "edit_travel_finish", mapOf(
                        "time_type" to if (entity.startTime > 0 && entity.endTime > 0) "具体日期" else "天数",
                        "limit_type" to if (entity.shareType == 1) "私密" else "公开",
                        "days_num" to entity.totalDays,
                        "citys_num" to planCityList.size,
                        "edit_city_name" to cityNames
                    )
                )
                // The server copy overwrites the local plan, so local fields not sent by the
                // server take whatever the entity holds.
                userRepository().saveTravelPlan(entity)
            }
        }
        return editFinishResult
    }

    /**
     * 刷新行程详情数据
     */
    suspend fun refreshPlanDetail(
        planEntity: PlanDetailEntity
    ): TravelDetailTotalEntity {
        // Rebuilds the detail view purely from local data without contacting the server.
        val detailList = travelDetailDataSource.loadDetails(planEntity.id)
        return buildTravelDetailTotal(planEntity, detailList)
    }

    /**
     * 加载本地行程详情
     */
    suspend fun loadTravelDetail(planId: String, day: Int): MutableList<Any> {
        // Reads one day's stored items for the plan directly from the detail data source.
        return travelDetailDataSource.loadDetail(planId, day)
    }

    /**
     * 从服务端加载行程详情数据
     */
    suspend fun fetchTravelDetailInfo(
        latitude: Double?,
        longitude: Double?,
        province: String?,
        city: String?,
        day: Int,
        pageSize: Int,
        userId: String?
    ): ApiResult<PlanDetailServerEntity> {
        // The server request uses position, region, day and page size; userId is used only to pick
        // the analytics role label.
        val refreshResult =
            travelRemoteService().fetchTravelDetail(
                latitude,
                longitude,
                province,
                city,
                day,
                pageSize
            )
        if (refreshResult.isSuccess) {
            val planDetailServerEntity = refreshResult.data
            planDetailServerEntity?.let { planEntity ->
                val recordList = ArrayList<TravelRecordEntity>()
                // On success the returned detail rows and location entries are stored locally, and
                // every location record with a non-empty id is collected to be inserted in one
                // batch at the end.
                travelDetailDataSource.saveDetails(planEntity.travelTripDetailsInfo)
                planEntity.tripLocationInfo.forEach { locationEntity ->
                    val depRecord = locationEntity.record
                    depRecord?.let { location ->
                        if (location.id.isNotEmpty()) {
                            recordList.add(location)
                        }
                    }
                    travelLocationDataSource.insert(locationEntity)
                }

                // Both counts are the number of collected location records, so locations without a
                // usable record do not count.
                val analyticObject =
                    mapOf(
                        "type" to "地点",
                        "place_num" to recordList.size,
                        "card_count" to recordList.size
                    )

                AnalyticsTracker.track(
                    "itinerary_card_add_finish",
                    mapOf(
                        "source" to "一键规划",
                        "itinerary_card" to analyticObject,
                        "role" to if (AppSession.userId == userId) "创建者" else "成员"
                    )
                )

                // Records are inserted after the analytics event, so a failing insert does not
                // stop the event from being reported.
                travelRecordDataSource.insertRecords(recordList)
            }
        }
        return refreshResult

    }

    /**
     * 加载详情服务端数据，保存至sqlite中
     */
    suspend fun loadPlanDetail(planEntity: PlanDetailEntity): ApiResult<TravelDetailTotalEntity> {
        // The timestamp is taken before the request, so the stored localUpdateTime is never later
        // than when the request was sent; the plan's current localUpdateTime goes with the
        // request.
        val updateTime = TimeProvider.now()
        val detailResult = travelRemoteService().fetchPlanDetail(planEntity.id, planEntity.localUpdateTime)
        if (detailResult.isSuccess) {
            // A successful fetch removes the plan from the unsynced id set, and the set is
            // assigned back to the session property.
            val planIds = AppSession.unsyncedPlanIds
            planIds.remove(planEntity.id)
            AppSession.unsyncedPlanIds = planIds
            detailResult.data?.let { serverEntity ->
                val recordList = ArrayList<TravelRecordEntity>()
                // 本地已有的详情，用于保留搜索范围
                val localDetails = travelDetailDataSource.loadDetails(planEntity.id)
                travelDetailDataSource.saveDetails(serverEntity.travelTripDetailsInfo)

                serverEntity.tripCityWalkInfo.forEach { cityWalk ->
                    cityWalk.depRecord?.let { record ->
                        if (record.id.isNotEmpty()) {
                            recordList.add(record)
                        }
                    }
                    cityWalk.arrRecord?.let { record ->
                        if (record.id.isNotEmpty()) {
                            recordList.add(record)
                        }
                    }
                    travelCityWalkDataSource.insert(cityWalk)
                }

                serverEntity.tripHotelInfo.forEach { hotel ->
                    hotel.record?.let { record ->
                        if (record.id.isNotEmpty()) {
                            recordList.add(record)
                        }
                    }
                    // Matching is by the detail row's tripDetailId equal to the entity id; with no
                    // local row the search range becomes null.
                    val localDetail = localDetails.firstOrNull { it.tripDetailId == hotel.id }
                    hotel.searchRange = localDetail?.hotel?.searchRange
                    travelHotelDataSource.insert(hotel)
                }

                travelImageTextDataSource.insertAll(serverEntity.tripImageTextRemarksInfo)

                serverEntity.tripLocationInfo.forEach { location ->
                    location.record?.let { record ->
                        if (record.id.isNotEmpty()) {
                            recordList.add(record)
                        }
                    }
                    val localDetail = localDetails.firstOrNull { it.tripDetailId == location.id }
                    location.searchRange = localDetail?.location?.searchRange
                    travelLocationDataSource.insert(location)
                }

                serverEntity.tripTrafficInfo.forEach { traffic ->
                    traffic.depRecord?.let { record ->
                        if (record.id.isNotEmpty()) {
                            recordList.add(record)
                        }
                    }
                    traffic.arrRecord?.let { record ->
                        if (record.id.isNotEmpty()) {
                            recordList.add(record)
                        }
                    }
                    val localDetail = localDetails.firstOrNull { it.tripDetailId == traffic.id }
                    traffic.depSearchRange = localDetail?.traffic?.depSearchRange
                    traffic.arrSearchRange = localDetail?.traffic?.arrSearchRange
                    travelTrafficDataSource.insert(traffic)
                }

                // Incoming transport records reuse the localId of a stored record with the same
                // departure and arrival record ids, so the insert keeps local identity.
                if (serverEntity.tripTransportRecordInfo.isNotEmpty()) {
                    val localRoutes = transportRecordDataSource.findTransportRecords(planEntity.id)
                    serverEntity.tripTransportRecordInfo.forEach { transport ->
                        val localRoute = localRoutes.firstOrNull {
                            it.arrRecordId == transport.arrRecordId && it.depRecordId == transport.depRecordId
                        }
                        localRoute?.let {
                            transport.localId = it.localId
                        }
                    }
                    transportRecordDataSource.insertTransportRecords(serverEntity.tripTransportRecordInfo)
                }

                // Bills, their sharing entries and luggage are deleted for the plan before
                // insertion, so these become an exact copy of the server list, while the other
                // entity types above are only inserted.
                travelBillDataSource.deleteByPlanId(planEntity.id)
                travelBillDataSource.insertBills(serverEntity.billsInfo)
                sharingBillSource.deleteByPlanId(planEntity.id)
                val sharingList = ArrayList<SharingBillEntity>()
                serverEntity.billsInfo.forEach { bill ->
                    bill.sharingInfo?.let {
                        sharingList.addAll(it)
                    }
                }
                sharingBillSource.insertAll(sharingList)
                travelLuggageDataSource.deleteByPlanId(planEntity.id)
                travelLuggageDataSource.insertAll(serverEntity.travelLuggageListInfo)
                travelRecordDataSource.insertRecords(recordList)

                // The plan's sync time is updated in memory and in the local store only after all
                // saves have finished.
                planEntity.localUpdateTime = updateTime
                userRepository().updateLocalUpdateTime(planEntity.id, updateTime)

                EventBus.getDefault().post(UpdatePlanBill())
                EventBus.getDefault().post(UpdatePlanLuggage())
                EventBus.getDefault().post(UpdateDetailTripAlbum())
            }
        }
        // The result is always built from local storage, so a failed fetch still returns the
        // cached detail list together with the server's code and message.
        val detailList = travelDetailDataSource.loadDetails(planEntity.id)
        val travelDetailEntity = buildTravelDetailTotal(planEntity, detailList)
        return ApiResult(
            detailResult.code,
            detailResult.msg,
            travelDetailEntity
        )
    }

    /**
     * 加载分享行程的详情数据
     */
    suspend fun loadSharedPlanDetail(planEntity: PlanDetailEntity): ApiResult<TravelDetailTotalEntity> {
        // Builds the detail rows of a shared plan in memory only; nothing received here is written
        // to local storage.
        val detailServerResult = travelRemoteService().fetchSharedPlan(planEntity.id)
        val detailList = ArrayList<DetailListEntity>()
        if (detailServerResult.isSuccess) {
            val planDetailsResult = detailServerResult.data
            planDetailsResult?.travelDetails?.let { planDetailServerEntity ->
                planDetailServerEntity.travelTripDetailsInfo.forEach { detailEntity ->
                    val sequenceId = detailEntity.tripDetailId
                    val detailListEntity = DetailListEntity()
                    detailListEntity.planId = detailEntity.planId
                    detailListEntity.tripDetailId = sequenceId
                    detailListEntity.day = detailEntity.day
                    detailListEntity.sort = detailEntity.sort
                    detailListEntity.updateTime = detailEntity.updateTime
                    detailListEntity.detailUpdateTime = detailEntity.detailUpdateTime
                    detailListEntity.isDeleted = detailEntity.isDeleted
                    detailListEntity.scheduleType = detailEntity.scheduleType

                    // Each entity is attached when its id equals the row's tripDetailId; if
                    // several of one type match, the last one wins, and a row with no match keeps
                    // null there and is later dropped by the filter in buildTravelDetailTotal.
                    planDetailServerEntity.tripCityWalkInfo.forEach { walkEntity ->
                        if (sequenceId == walkEntity.id) {
                            detailListEntity.cityWalk = walkEntity
                        }
                    }

                    planDetailServerEntity.tripHotelInfo.forEach { hotelEntity ->
                        if (sequenceId == hotelEntity.id) {
                            detailListEntity.hotel = hotelEntity
                        }
                    }

                    planDetailServerEntity.tripImageTextRemarksInfo.forEach { imageTextEntity ->
                        if (sequenceId == imageTextEntity.id) {
                            detailListEntity.imageText = imageTextEntity
                        }
                    }

                    planDetailServerEntity.tripLocationInfo.forEach { locationEntity ->
                        if (sequenceId == locationEntity.id) {
                            detailListEntity.location = locationEntity
                        }
                    }

                    planDetailServerEntity.tripTrafficInfo.forEach { trafficEntity ->
                        if (sequenceId == trafficEntity.id) {
                            detailListEntity.traffic = trafficEntity
                        }
                    }
                    detailList.add(detailListEntity)
                }
            }

        }
        // Rows are ordered by day, then by sort, before building; a failed request leaves the list
        // empty, which still yields one title and one blank row per day.
        detailList.sortWith(compareBy({ it.day }, { it.sort }))
        val travelDetailEntity = buildTravelDetailTotal(planEntity, detailList)
        return ApiResult(
            detailServerResult.code,
            detailServerResult.msg,
            travelDetailEntity
        )
    }


    /**
     * 构建自定义详情数据
     *
     * @param travelPlan 旅行计划实体，包含计划的所有详情
     * @param list 详情列表，包含所有详细信息
     * @return 构建后的旅行详情实体
     */
    suspend fun buildTravelDetailTotal(
        travelPlan: PlanDetailEntity,
        list: MutableList<DetailListEntity>
    ): TravelDetailTotalEntity {
        // Builds the flat list the screen shows plus the route list and the grouped list. For each
        // day dataList gets a title, then each item preceded by a generated route entry when one
        // applies, then a blank row. startRecord and startRecordName track the last valid place
        // and are not reset between days, so the first valid place of a day is linked to the last
        // one of the previous day.
        var totalDistance = 0
        val routeEntityList = ArrayList<LocationRouteEntity>()
        val dataList = ArrayList<Any>()
        var startRecord: TravelRecordEntity? = null
        var startRecordName = ""

        val headCardEntity = DetailListTitleEntity()

        // Rows with none of the five payloads are dropped, including rows whose entity failed to
        // load.
        val filterScheduleEntities: List<DetailListEntity> =
            list.filter { entity -> entity.traffic != null || entity.location != null || entity.hotel != null || entity.imageText != null || entity.cityWalk != null }

        // 按天分组，并设置每条详情的日期
        val groupMap = LinkedHashMap<Int, MutableList<DetailListEntity>>()
        // LinkedHashMap keeps first-appearance order, but days are read back by number below, so
        // the order within a day comes only from the sort field.
        for (entity in filterScheduleEntities) {
            if (travelPlan.startTime > 0) {
                entity.time = TravelConfig.dayTime(travelPlan.startTime, 5, entity.day - 1)
            }
            val dayList = groupMap[entity.day] ?: ArrayList()
            dayList.add(entity)
            groupMap[entity.day] = dayList
        }

        // Days run from 1 to totalDays; rows whose day falls outside this range are never shown,
        // and days without rows still get a title and a blank row.
        for (index in 0 until travelPlan.totalDays) {
            val day = index + 1
            //生成每天的标题
            val daySubList = ArrayList<Any>()
            val dayTitle = DetailListTitleEntity(day)
            if (travelPlan.startTime > 0) {
                dayTitle.time = TravelConfig.dayTime(travelPlan.startTime, 5, day - 1)
            }
            dayTitle.expanded = true
            dataList.add(dayTitle)
            // tripCount counts every kept row of the day, including city walks and image-text
            // rows, and stays at its default for an empty day.
            val entities = groupMap[day]
            if (!entities.isNullOrEmpty()) {
                dayTitle.tripCount = entities.size
            }
            entities?.let { values ->
                values.sortBy { it.sort }
                values.forEach { entity ->
                    when (entity.scheduleType) {
                        //交通
                        0 -> {
                            entity.traffic?.let { traffic ->
                                if (traffic.type == 1) {
                                    // Only traffic of type 1 gets its station list loaded, keyed
                                    // by the row's tripDetailId.
                                    entity.stationList =
                                        trainStationDataSource.findTrainStation(entity.tripDetailId)
                                }
                                //起点是否有效
                                val isDepValid = LocationUtils.isValidRecord(traffic.depRecord)
                                //终点是否有效
                                val isArrValid = LocationUtils.isValidRecord(traffic.arrRecord)

                                //从上一个有效地点到该交通生成路线
                                if (startRecord != null && (isDepValid || isArrValid)) {
                                    // The route into a traffic item ends at its departure when
                                    // valid, otherwise at its arrival; the transport type comes
                                    // from the plan's rule for the computed distance. Route
                                    // indexes are the current size of routeEntityList, so they are
                                    // sequential over the whole plan.
                                    val endRecord = if (isDepValid) {
                                        traffic.depRecord
                                    } else {
                                        traffic.arrRecord
                                    }
                                    val type =
                                        travelPlan.getTransportType(LocationUtils.calculateDistance(startRecord, endRecord))
                                    val routeEntity = LocationRouteEntity.createEntity(
                                        startRecord!!, endRecord!!,
                                        startRecordName,
                                        if (isDepValid) traffic.depPlace else traffic.arrPlace,
                                        travelPlan.id, type, routeEntityList.size,
                                        day
                                    )
                                    routeEntity.takeTime = -1
                                    val locationRouteEntity = DetailListEntity(transportRecordEntity = routeEntity)
                                    daySubList.add(locationRouteEntity)
                                    dataList.add(locationRouteEntity)
                                    routeEntityList.add(routeEntity)
                                }
                                // The leg covered by the traffic itself goes only into
                                // routeEntityList, marked as a traffic card, and never into the
                                // displayed lists. Example: location A, then traffic B to C, then
                                // hotel D, all valid, gives A→B as index 0 shown, B→C as index 1
                                // hidden, C→D as index 2 shown.
                                if (isDepValid && isArrValid) {
                                    val routeEntity = LocationRouteEntity.createEntity(
                                        traffic.depRecord!!, traffic.arrRecord!!,
                                        traffic.depPlace,
                                        traffic.arrPlace, travelPlan.id, traffic.type,
                                        routeEntityList.size,
                                        day
                                    )
                                    routeEntity.trafficCard = true
                                    routeEntityList.add(routeEntity)
                                }
                                //记录上一个有效地点用来生成路线
                                if (isArrValid) {
                                    // The arrival is preferred as the next start; with neither end
                                    // valid the previous start is kept, so the next place links
                                    // back past this traffic.
                                    startRecord = traffic.arrRecord
                                    startRecordName = traffic.arrPlace
                                } else if (isDepValid) {
                                    startRecord = traffic.depRecord
                                    startRecordName = traffic.depPlace
                                }
                            }
                        }
                        //地点
                        1 -> {
                            entity.location?.let { location ->
                                //地点记录是否有效
                                val isValidRecord = LocationUtils.isValidRecord(location.record)
                                // A place without a valid record creates no route and leaves the
                                // previous start in place.
                                if (isValidRecord) {
                                    //是否已经有起始点
                                    if (startRecord != null) {
                                        val type =
                                            travelPlan.getTransportType(
                                                LocationUtils.calculateDistance(
                                                    startRecord,
                                                    location.record
                                                )
                                            )
                                        val routeEntity = LocationRouteEntity.createEntity(
                                            startRecord!!,
                                            location.record!!,
                                            startRecordName,
                                            location.name,
                                            travelPlan.id,
                                            type,
                                            routeEntityList.size,
                                            day
                                        )
                                        routeEntity.takeTime = -1
                                        val locationRouteEntity = DetailListEntity(transportRecordEntity = routeEntity)
                                        daySubList.add(locationRouteEntity)
                                        dataList.add(locationRouteEntity)
                                        routeEntityList.add(routeEntity)
                                    }
                                    startRecord = location.record
                                    startRecordName = location.name
                                }
                            }
                        }
                        //酒店
                        2 -> {
                            entity.hotel?.let { hotel ->
                                //酒店记录是否有效
                                val isValidRecord = LocationUtils.isValidRecord(hotel.record)
                                if (isValidRecord) {
                                    //是否已经有起始点
                                    if (startRecord != null) {
                                        val type =
                                            travelPlan.getTransportType(
                                                LocationUtils.calculateDistance(
                                                    startRecord,
                                                    hotel.record
                                                )
                                            )
                                        val routeEntity = LocationRouteEntity.createEntity(
                                            startRecord!!,
                                            hotel.record!!,
                                            startRecordName,
                                            hotel.name,
                                            travelPlan.id,
                                            type,
                                            routeEntityList.size,
                                            day
                                        )
                                        routeEntity.takeTime = -1
                                        val locationRouteEntity = DetailListEntity(transportRecordEntity = routeEntity)
                                        daySubList.add(locationRouteEntity)
                                        dataList.add(locationRouteEntity)
                                        routeEntityList.add(routeEntity)
                                    }
                                    startRecord = hotel.record
                                    startRecordName = hotel.name
                                }
                            }
                        }
                        //城市漫步
                        4 -> {
                            // City walks only add to the total distance and never change the start
                            // point for routes.
                            entity.cityWalk?.let { cityWalk ->
                                totalDistance += cityWalk.distance
                            }
                        }
                    }
                    daySubList.add(entity)
                    dataList.add(entity)
                }
            }
            //在每一天的最后插入一条空数据
            val blankEntity = DetailListEntity(isLastBlank = true)
            blankEntity.day = day
            blankEntity.planId = travelPlan.id
            if (travelPlan.startTime > 0) {
                blankEntity.time = TravelConfig.dayTime(travelPlan.startTime, 5, day - 1)
            }
            daySubList.add(blankEntity)
            dayTitle.subItems = daySubList
            dataList.add(blankEntity)
        }
        // 结果分组
        val groupList = groupDetailsByDay(dataList)
        // The flat list, total walk distance, all routes including hidden traffic-card legs, and
        // the per-day grouping are returned together.
        return TravelDetailTotalEntity(dataList, totalDistance, routeEntityList, groupList)
    }

    /**
     * 处理顶部日程卡片数据，并在相邻行程之间插入对应的交通记录
     */
    fun groupDetailsByDay(dataList: List<Any>?): MutableList<Any> {
        // Only title rows drive the output: each is replaced by a new title followed by its
        // filtered children, and all other rows of dataList are skipped because they are reached
        // through the title's subItems. A null input gives an empty list.
        val resultList = mutableListOf<Any>()
        dataList?.let {
            for (data in dataList) {
                if (data is DetailListTitleEntity) {
                    val childList = mutableListOf<Any>()
                    // tripCount and targetId are reset for every day, so this grouping never
                    // inserts a route that links two days.
                    var tripCount = 0
                    var targetId: String? = null
                    val subItems = data.subItems
                    for (item in subItems) {
                        // Only items with scheduleType 0 to 2 are kept and counted; anything else
                        // in subItems, such as blank rows or city walks, is skipped.
                        if (item != null && item.scheduleType in 0..2) {
                            tripCount++
                            if (!targetId.isNullOrEmpty()) {
                                // The current item's entry point is the traffic departure id,
                                // falling back to its arrival id, or the place's record id; no
                                // lookup is made for the first kept item of a day.
                                val sectionId = when (item.scheduleType) {
                                    0 -> {
                                        item.traffic?.depRecordId ?: item.traffic?.arrRecordId
                                    }
                                    1 -> {
                                        item.location?.recordId
                                    }
                                    2 -> {
                                        item.hotel?.recordId
                                    }
                                    else -> ""
                                }
                                // The route row inserted before this item is the first subItem
                                // whose route runs from the previous item's exit id to this item's
                                // entry id; when none exists the two items sit next to each other
                                // with no route between them.
                                val transportRecord =
                                    subItems.firstOrNull { it.transportRecordEntity != null && it.transportRecordEntity?.depRecordId == targetId && it.transportRecordEntity?.arrRecordId == sectionId }
                                transportRecord?.let { childList.add(it) }
                            }
                            // The exit point for the next item is the traffic arrival id, falling
                            // back to its departure id, so traffic is entered at its start and
                            // left at its end.
                            val newTargetId = when (item.scheduleType) {
                                0 -> {
                                    item.traffic?.arrRecordId ?: item.traffic?.depRecordId
                                }
                                1 -> {
                                    item.location?.recordId
                                }
                                2 -> {
                                    item.hotel?.recordId
                                }
                                else -> ""
                            }
                            targetId = newTargetId
                        } else continue
                        childList.add(item)

                    }
                    // The new title copies only day and time from the original and is always
                    // expanded.
                    val dayChild = DetailListTitleEntity(data.day, data.time).apply {
                        this.subItems = childList
                        this.tripCount = tripCount
                        expanded = true
                    }
                    resultList.add(dayChild)
                    resultList.addAll(childList)
                }
            }
        }
        return resultList
    }

    /**
     * 收藏状态
     */
    suspend fun checkCollectStatus(list: MutableList<TravelLocationRecordEntity>): MutableList<String> {
        // One label is added per record that has a poiId: "收藏" when that poiId is among the stored
        // collected items, otherwise "探索". Records without a poiId are skipped, so the result can
        // be shorter than the input and need not line up with it by position.
        val collectList = collectBasicsDataSource.loadAll()
        val idList = collectList.map { travelCollectBasicsEntity -> travelCollectBasicsEntity.poiId }
        val resultList = mutableListOf<String>()
        list.forEach { record ->
            record.record?.poiId?.let { poiId ->
                if (idList.contains(poiId)) {
                    resultList.add("收藏")
                } else {
                    resultList.add("探索")
                }
            }
        }
        return resultList
    }
    
    /**
     * 删除一键规划生成的地点行程卡片
     */
    suspend fun deleteItineraryCard(locationToDelete: MutableList<TravelLocationEntity>, creatorId: String) : ApiResult<Any?>{
        // Local locations, bills and detail rows are changed only after the server deletes the
        // cards; the server result is returned either way.
        val deleteResult = travelRemoteService().deleteItineraryCards(locationToDelete)
        if (deleteResult.isSuccess) {
            AnalyticsTracker.track(
                "itinerary_card_delete_finish", mapOf(
                    "itinerary_card" to mapOf(
                        "type" to "地点",
                        "role" to if (creatorId == AppSession.userId) "创建者" else "成员",
                        "source" to "一键规划撤销"
                    )
                )
            )

            // 保存本地
            travelLocationDataSource.deleteLocations(locationToDelete.map { it.id })
            //数据处理
            travelBillDataSource.replaceBills(locationToDelete)
            // The detail rows for the deleted locations are removed last, after their location
            // entities and bills have been handled.
            travelDetailDataSource.deleteDetails(locationToDelete)

        }
        return deleteResult
    }

    /**
     * 与本地交通记录合并，并删除本地和服务端多余的记录
     */
    suspend fun syncTransportRecords(
        planId: String,
         list: MutableList<LocationRouteEntity>,
        isDeleteUpdate: Boolean
    ): MutableList<LocationRouteEntity> {
        //获取sqlite中的交通记录
        val recordList = transportRecordDataSource.findTransportRecords(planId)

        // Each route is matched to a stored record with the same departure and arrival record ids,
        // and a matched record is removed from recordList. A second route with the same ids
        // therefore finds no match unless the store held duplicates, and what remains in
        // recordList afterwards is what gets deleted.
        list.forEachIndexed { index, routeItem ->
            run {
                // The list is changed in place by index while being iterated, which keeps its size
                // and order unchanged.
                val sqLiteLocation = recordList.firstOrNull { record ->
                    record.depRecordId == routeItem.depRecordId && record.arrRecordId == routeItem.arrRecordId
                }

                sqLiteLocation?.let {
                    //如果是删除数据更新,直接覆盖数据id
                    if (isDeleteUpdate) {
                        // For a delete update, a stored record that already has a server id
                        // replaces the route, taking its addresses and trafficCard and getting
                        // takeTime -1, while keeping its own index, day and polyline.
                        if (it.id.isNotEmpty()) {
                            it.depAddress = routeItem.depAddress
                            it.arrAddress = routeItem.arrAddress
                            it.takeTime = -1
                            it.trafficCard = routeItem.trafficCard
                            list[index] = it
                        } else {
                            // A stored record without a server id is not used; the route only
                            // takes its localId.
                            routeItem.localId = it.localId
                        }
                    } else {
                        //覆盖除id以外的字段
                        it.depAddress = routeItem.depAddress
                        it.arrAddress = routeItem.arrAddress
                        it.index = routeItem.index
                        it.day = routeItem.day
                        it.polyLine = routeItem.polyLine
                        it.trafficCard = routeItem.trafficCard
                        it.busLine = routeItem.busLine
                        list[index] = it
                    }
                    // Matched records leave recordList here, whichever branch ran above.
                    recordList.remove(it)
                }

            }
        }
        //需要删除的记录
        if (recordList.isNotEmpty()) {
            // Every leftover record is deleted locally, but only those with a server id are sent
            // for remote deletion; the remote call is made whenever leftovers exist and its result
            // is not checked.
            val deleteList = mutableListOf<String>()
            recordList.forEach {
                //删除记录
                transportRecordDataSource.deleteTransportRecord(it.id)
                if (it.id.isNotEmpty()) {
                    deleteList.add(it.id)
                }
            }
            travelRemoteService().deleteLocationRoutes(deleteList)
        }
        return list
    }

    /**
     * 保存交通记录到服务端
     */
    suspend fun saveTransportRecords(list: MutableList<TransportRecordEntity>): MutableList<TransportRecordEntity> {
        // An empty list returns at once without a request.
        if(list.isEmpty()) return list
        val saveResult = travelRemoteService().uploadTransportRecords(list)
        if(saveResult.isSuccess){
            //插入id
            saveResult.data?.forEachIndexed { index, id -> 
                if(list.size > index){
                    // Returned ids are assigned by position; surplus ids are ignored, and records
                    // beyond the returned ids keep their current id.
                    list[index].id = id
                }
            }
            // Records are stored locally only after a successful upload, with whatever ids were
            // assigned.
            transportRecordDataSource.insertTransportRecords(list)
        }
        return list
    }

    /**
     * 保存单个交通记录到服务端
     */
    suspend fun saveLocationRoute(transportRecordEntity: LocationRouteEntity) {
       // The route is stored locally only when the server succeeds and returns a non-null id;
       // otherwise nothing changes and the caller gets no signal.
       val saveResult = travelRemoteService().createLocationRoute(transportRecordEntity)
        if(saveResult.isSuccess){
            saveResult.data?.let {
                // The server id is set on the passed object itself, so the caller sees it after
                // the call.
                transportRecordEntity.id = it
                transportRecordDataSource.insertTransportRecord(transportRecordEntity)
            }
        }
    }
}
