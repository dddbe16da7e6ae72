/*
 * Backs a trip-detail page: it loads a plan's details, overviews and city weather, works out the
 * route between consecutive stops, totals their distance into the plan's mileage, and handles
 * copying plans, one-click day filling, mood tags and day edits. Each public method launches a
 * coroutine on dispatchers.io(), calls TravelPlanRepository and posts what it returns to a private
 * MutableLiveData that is exposed read-only. currentDetailList is shared state: processRoutes
 * replaces it and fills in resolved routes, saveLocationRoute swaps edited routes into it, and
 * postDetailMapEvent sends it over EventBus. loadTravelDetails, loadSharedDetails and
 * loadSharedPlanDetails feed processRoutes, which streams each finished route on routeFlow.
 * revokeOneKeyPlan reads the latest value of oneClickResultLiveData, so it acts only after
 * oneClickFill has posted a result.
 */
package com.telvono.travel.viewmodel.fragment.travel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.event.EventDetailMap
import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TransportRecordEntity
import com.telvono.travel.entity.travel.TravelDetailEntity
import com.telvono.travel.entity.travel.TravelDetailTotalEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import com.telvono.travel.entity.travel.TravelRecordEntity
import com.telvono.travel.entity.travel.UserTravelMoodEntity
import com.telvono.travel.entity.travel.UserTravelMoodRequest
import com.telvono.travel.entity.weather.CityWeatherEntity
import com.telvono.travel.entity.weather.WeatherDetailEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Date
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.Callback2
import unnamed.DateUtils2
import unnamed.RoutePlanner
import unnamed.TravelPlanRepository
import unnamed.ViewModelDependencies
import unnamed.roundDecimal
import org.greenrobot.eventbus.EventBus

class DetailTripViewModel(
    val travelPlanRepository: TravelPlanRepository,
    dispatchers: ViewModelDependencies
) : BaseViewModel(travelPlanRepository, dispatchers) {

    /**
     * Analytics properties that build up across calls to oneClickFill and revokeOneKeyPlan. The
     * shown code never clears it, so keys such as collect_num set by one fill are still present in
     * later events.
     */
    val analyticsParams: MutableMap<String, Any> = mutableMapOf()
    /**
     * Posted by loadTravelDetails with the detail list from the response, keeping the response
     * code and message.
     */
    private val _detailListLiveData = MutableLiveData<ApiResult<List<Any>>>()
    val detailListLiveData: LiveData<ApiResult<List<Any>>> get() = _detailListLiveData
    /**
     * Posted by loadSharedDetails with the list of the sorted details it saved.
     */
    private val _planListLiveData = MutableLiveData<ApiResult<List<Any>>>()
    val planListLiveData: LiveData<ApiResult<List<Any>>> get() = _planListLiveData
    /**
     * Posted by loadSharedPlanDetails with the shared plan's list, keeping the response code and
     * message.
     */
    private val _tripListLiveData = MutableLiveData<ApiResult<List<Any>>>()
    val tripListLiveData: LiveData<ApiResult<List<Any>>> get() = _tripListLiveData

    /**
     * Posted by loadTravelDetailPage, wrapping whatever getTravelDetailPage returns.
     */
    private val _stringResultLiveData = MutableLiveData<ApiResult<Any?>>()
    val stringResultLiveData: LiveData<ApiResult<Any?>> get() = _stringResultLiveData

    /**
     * Posted once per processRoutes run, when its last route resolves, with the value returned by
     * saveTransportRecords.
     */
    private val _transportListLiveData = MutableLiveData<MutableList<TransportRecordEntity>>()
    val transportListLiveData: LiveData<MutableList<TransportRecordEntity>> get() = _transportListLiveData
    /**
     * Carries the result of addTravelPlan from either path of addTrip.
     */
    private val _addPlanResultLiveData = MutableLiveData<ApiResult<String>>()
    val addPlanResultLiveData: LiveData<ApiResult<String>> get() = _addPlanResultLiveData
    /**
     * Receives the codes addTrip posts when it refuses to copy a plan for a non-VIP user.
     */
    private val _errorCodeLiveData = MutableLiveData<Int>()
    val errorCodeLiveData: LiveData<Int> get() = _errorCodeLiveData
    /**
     * Route segments of the plan last passed to processRoutes. Entries are replaced in place as
     * routes resolve or are edited, and the object is handed on to EventDetailMap.
     */
    var currentDetailList: MutableList<LocationRouteEntity> = mutableListOf()

    /**
     * Positional arguments are replay 1 and extraBufferCapacity 30. A collector that subscribes
     * late still gets the most recent route, and emitters wait only once 31 routes are pending.
     */
    private val _routeFlow: MutableSharedFlow<LocationRouteEntity> = MutableSharedFlow(1, 30)
    val routeFlow: SharedFlow<LocationRouteEntity> get() = _routeFlow

    /**
     * Items are typed loosely; loadCityWeather skips any item that is not a DetailListEntity.
     */
    private val _overviewLiveData = MutableLiveData<ApiResult<List<*>?>>()
    val overviewLiveData: LiveData<ApiResult<List<*>?>> get() = _overviewLiveData
    /**
     * Posted by updateTravelCity with the repository's returned plan, which may be null.
     */
    private val _planDetailLiveData = MutableLiveData<PlanDetailEntity?>()
    val planDetailLiveData: LiveData<PlanDetailEntity?> get() = _planDetailLiveData
    /**
     * Shared by addDay and finishTravelEdit, so an observer cannot tell which of the two calls
     * produced a given result.
     */
    private val _editFinishLiveData = MutableLiveData<ApiResult<*>>()
    val editFinishLiveData: LiveData<ApiResult<*>> get() = _editFinishLiveData
    /**
     * Besides notifying observers, revokeOneKeyPlan reads this value to find the trip details it
     * should remove.
     */
    private val _oneClickResultLiveData = MutableLiveData<ApiResult<List<TravelDetailEntity>?>>()
    val oneClickResultLiveData: LiveData<ApiResult<List<TravelDetailEntity>?>> get() = _oneClickResultLiveData
    /**
     * Posted by revokeOneKeyPlan with the repository's result, and only when there was something
     * to revoke.
     */
    private val _revokeResultLiveData = MutableLiveData<ApiResult<*>>()
    val revokeResultLiveData: LiveData<ApiResult<*>> get() = _revokeResultLiveData
    /**
     * Receives the index argument of oneClickFill whenever a fill ends: on code 7001, when the
     * result is marked isEnd, or on failure.
     */
    private val _oneClickCodeLiveData = MutableLiveData<Int>()
    val oneClickCodeLiveData: LiveData<Int> get() = _oneClickCodeLiveData
    /**
     * Null when no collected city has an adCode. Otherwise it holds the result of
     * loadWeatherAttire.
     */
    private val _cityWeatherLiveData = MutableLiveData<List<WeatherDetailEntity>?>()
    val cityWeatherLiveData: LiveData<List<WeatherDetailEntity>?> get() = _cityWeatherLiveData

    /**
     * 心情标签提交结果
     *
     * @property request 初始请求参数
     * @property isSuccess 是否提交成功
     * @property moods 用户最新选中的心情标签列表
     * @property message 错误提示
     */
    private val _moodResultLiveData = MutableLiveData<LocationMoodSubmitResult>()
    val moodResultLiveData: LiveData<LocationMoodSubmitResult> get() = _moodResultLiveData

    /**
     * Built only by submitTravelMood. moods is always empty when isSuccess is false.
     */
    data class LocationMoodSubmitResult(
        val request: UserTravelMoodRequest,
        val isSuccess: Boolean,
        val moods: List<UserTravelMoodEntity>,
        val message: String
    )

    /**
     * Written by loadContentCount.
     */
    private val _contentCountLiveData = MutableLiveData<Int>()
    /** Cards the day of a tapped add row already holds; the page compares it with its limit. */
    val undoResult: LiveData<Int> get() = _contentCountLiveData
    /**
     * Written by requestAddContent.
     */
    private val _selectedEntityResult = MutableLiveData<TravelPlanEntity?>()
    /** The plan the add-content dialog is built for. */
    val selectedEntityResult: LiveData<TravelPlanEntity?> get() = _selectedEntityResult

    /**
     * Adds a day at the end of the plan on the server and stores the plan it returns. The result
     * goes to editFinishLiveData, whose observer announces the updated plan.
     */
    fun addDay(planId: String) {
        viewModelScope.launch(dispatchers.io()) {
            val result = travelPlanRepository.dataApiDataSource.addPlanDay(planId)
            val plan = result.data
            // The local copy is updated only when the call succeeds and returns a plan. A failed
            // result is still posted so the observer can report it.
            if (result.isSuccess && plan != null) {
                travelPlanRepository.travelPlanDataSource.updatePlan(plan)
            }
            _editFinishLiveData.postValue(result)
        }
    }

    /**
     * Reads every stored detail of the plan and posts how many fall on the given day. For example,
     * with three details on day 2 and one on day 3, passing day 2 posts 3.
     */
    fun loadContentCount(planId: String, day: Int) {
        viewModelScope.launch(dispatchers.io()) {
            val details = travelPlanRepository.detailDataSource.getTravelDetailList(planId)
            _contentCountLiveData.postValue(details.count { it.day == day })
        }
    }

    /** Posts the stored copy of the plan, or the given one when none is stored for this user. */
    fun requestAddContent(plan: TravelPlanEntity) {
        viewModelScope.launch(dispatchers.io()) {
            // The Elvis fallback means observers always get a plan, even when the local store has
            // none for this id.
            _selectedEntityResult.postValue(travelPlanRepository.travelPlanDataSource.getPlan(plan.id) ?: plan)
        }
    }

    fun finishTravelEdit(travelId: String) {
        viewModelScope.launch(dispatchers.io()) {
            val result = travelPlanRepository.editTravelFinish(travelId)
            _editFinishLiveData.postValue(result)
        }
    }

    /**
     * Saves the edited route, then replaces each entry in currentDetailList whose arrival and
     * departure record ids both match. If none match, the list is unchanged. If several match, all
     * of them are replaced.
     */
    fun saveLocationRoute(it: LocationRouteEntity) {
        viewModelScope.launch(dispatchers.io()) {
            travelPlanRepository.saveLocationRoute(it)
            for ((index, routeEntity) in currentDetailList.withIndex()) {
                if (routeEntity.arrRecordId == it.arrRecordId && routeEntity.depRecordId == it.depRecordId) {
                    currentDetailList[index] = it
                }
            }
        }
    }

    fun addTrip(entity: TravelPlanEntity, list: List<DetailListEntity>) {
        viewModelScope.launch(dispatchers.io()) {
            var attractionCount = 0
            for (detailListEntity in list) {
                // Counts the entries that take part in attractionCount. An entry counts only if
                // its day is 9999, it is not flagged addTrip, has no transport record, is not
                // deleted and has a non-empty tripDetailId.
                if (detailListEntity.day == 9999 && !detailListEntity.addTrip && detailListEntity.transportRecordEntity == null && !detailListEntity.isDeleted && detailListEntity.tripDetailId.isNotEmpty()) {
                    attractionCount++
                }
            }
            // A plan with this fixed id takes its own path. It is tracked with a different source
            // label, added with a third argument of 1, and skips every non-VIP limit below.
            if (entity.id == "3792f02e9bc1438e8b0b9fae71b144b9") {
                Analytics2.track("add_travel_start", mutableMapOf<String, Any>(
                        "source" to "示例计划"
                    ))
                val planId = travelPlanRepository.addTravelPlan(entity, attractionCount, 1)
                _addPlanResultLiveData.postValue(planId)
                return@launch
            }
            // Non-VIP limits are checked in order, and the first one that fails posts its code and
            // stops the copy. With a limit of 5 and 5 existing plans, 303 is posted. With 31
            // distinct days, 805 is posted even if one of those days has 7 entries.
            if (!AppPrefs.getUser().isVip()) {
                val count = travelPlanRepository.getTravelPlanDetails().size
                if (count >= ServerConfig.instance.travelPlanCountLimit) {
                    _errorCodeLiveData.postValue(303)
                    return@launch
                }
                // Entries whose day is 9999 are left out, so they count toward neither the day
                // total nor any day's size.
                val dayGroups = list
                    .filter{ it.day != 9999 }
                    .groupBy {it.day}
                if (dayGroups.size > 30){
                    _errorCodeLiveData.postValue(805)
                    return@launch
                }
                for (day in dayGroups) {
                    if (day.value.size > 6) {
                        _errorCodeLiveData.postValue(105)
                        return@launch
                    }
                }
            }
            Analytics2.track("add_travel_start", mutableMapOf<String, Any>(
                    "source" to "复制计划"
                ))
            val planId = travelPlanRepository.addTravelPlan(entity, attractionCount)
            _addPlanResultLiveData.postValue(planId)
        }
    }

    /**
     * f is forwarded to syncTransportRecords, and at the end it decides whether
     * AppPrefs.recordTransportUpdate is called. When g is true, the run still resolves and emits
     * routes but skips saving transport records, updating mileage and recording the update.
     */
    fun processRoutes(
        e: PlanDetailEntity,
        d: TravelDetailTotalEntity,
        f: Boolean = false,
        g: Boolean = false
    ) {
        viewModelScope.launch(dispatchers.io()) {
            // This is the same list object as d.routeList, so every write to currentDetailList[i]
            // below also changes d.
            currentDetailList = d.routeList
            // A plan with no routes gets its mileage set to zero, unless g is true.
            if (currentDetailList.isEmpty()) {
                if (!g) {
                    updateMileage(e, 0)
                    if (f) AppPrefs.recordTransportUpdate(e.id)
                }
                return@launch
            }
            // remaining starts at the number of routes, and each route decrements it exactly once.
            // Whichever branch brings it to zero performs the final save and mileage update. For
            // three routes where the first two have takeTime > 0, the loop takes remaining to 1
            // and the RoutePlanner callback for the third takes it to 0.
            var remaining = currentDetailList.size
            // The synced list is written back into currentDetailList by index, so it is matched to
            // that list position by position.
            val syncedList = travelPlanRepository.syncTransportRecords(e.id,currentDetailList, f)
            val transportRecords = arrayListOf<TransportRecordEntity>()
            for ((i, it) in syncedList.withIndex()) {
                // A route with a positive takeTime is taken as already resolved. It is emitted as
                // it is and never added to transportRecords.
                if (it.takeTime > 0) {
                    // Emitting in a separate coroutine keeps the loop from waiting when the flow's
                    // buffer is full.
                    viewModelScope.launch { _routeFlow.emit(it) }
                    remaining--
                    currentDetailList[i] = it
                    // The total adds onto whatever distance d already holds.
                    d.distance += it.distance
                    if (remaining == 0 && !g) {
                        // Blocks until saveTransportRecords returns, so the records are saved
                        // before the mileage update starts.
                        runBlocking {
                            _transportListLiveData.postValue(travelPlanRepository.saveTransportRecords(transportRecords))
                        }
                        updateMileage(e, d.distance)
                        if (f) AppPrefs.recordTransportUpdate(e.id)
                    }
                    continue
                }
                // Such a route is emitted with its own distance. It is queued for saving only when
                // it has no id yet.
                if (it.mode == 9) { //模式为 9 时不查询路线
                    viewModelScope.launch { _routeFlow.emit(it) }
                    remaining--
                    currentDetailList[i] = it
                    d.distance += it.distance
                    if (it.id.isEmpty()) {
                        transportRecords.add(it)
                    }
                    if (remaining == 0 && !g) {
                        runBlocking {
                            _transportListLiveData.postValue(travelPlanRepository.saveTransportRecords(transportRecords))
                        }
                        updateMileage(e, d.distance)
                        if (f) AppPrefs.recordTransportUpdate(e.id)
                    }
                    continue
                }
                // Routes that are not yet resolved are planned asynchronously. Everything that
                // counts them as finished happens inside onResult.
                RoutePlanner.planRoute(it, object : Callback2<Any?> {
                    override fun onResult(found: Any?) {
                        val result = found as LocationRouteEntity?
                        when {
                            result == null -> {
                                // When no route is found, the original entry is kept with its own
                                // distance. A mode of -1 is changed to 9, and nothing is queued
                                // for saving.
                                if (it.mode == -1) it.mode = 9
                                viewModelScope.launch { _routeFlow.emit(it) }
                                remaining--
                                currentDetailList[i] = it
                                d.distance += it.distance
                            }

                            else -> {
                                // A found route replaces the entry. Its transport record is queued
                                // only when the original entry had an empty id.
                                currentDetailList[i] = result
                                viewModelScope.launch { _routeFlow.emit(result) }
                                remaining--
                                d.distance += result.distance
                                if (it.id.isEmpty()){
                                    transportRecords.add(result.toTransportRecordEntity())
                                }
                            }
                        }
                        if (remaining == 0 && !g) {
                            runBlocking {
                                _transportListLiveData.postValue(travelPlanRepository.saveTransportRecords(transportRecords))
                            }
                            updateMileage(e, d.distance)
                            if (f) AppPrefs.recordTransportUpdate(e.id)
                        }
                    }
                })
            }
        }
    }

    /**
     * postSticky keeps the event so that a subscriber registering later still receives it. The
     * event carries the currentDetailList object itself, so later in-place edits also show through
     * it.
     */
    fun postDetailMapEvent(day: Int) {
        EventBus.getDefault().postSticky(EventDetailMap(day, currentDetailList))
    }

    fun loadTravelDetailPage(planId: String, fileIndex: Int) {
        viewModelScope.launch(dispatchers.io()) {
            val resultContent = travelPlanRepository.getTravelDetailPage(planId, fileIndex)
            _stringResultLiveData.postValue(ApiResult(resultContent))
        }
    }

    fun updateTravelCity(data: PlanDetailEntity?) {
        viewModelScope.launch(dispatchers.io()) {
            val result = travelPlanRepository.updateTravelCity(data)
            _planDetailLiveData.postValue(result)
        }
    }

    /**
     * Posts the overview before the detail list. Weather is loaded only for plan types 1 and 2,
     * and routes are processed only when data came back. Routes are re-synced with f set only when
     * f is true and AppPrefs reports this plan's transport update as expired.
     */
    fun loadTravelDetails(e: PlanDetailEntity, f: Boolean) {
        viewModelScope.launch(dispatchers.io()) {
            val response = travelPlanRepository.loadTravelDetails(e)
            val detailTotalEntity = response.data
            _overviewLiveData.postValue(ApiResult(response.code, response.msg, detailTotalEntity?.overViewList))
            if (e.type in 1..2) {
                loadCityWeather(e, detailTotalEntity?.overViewList)
            }

            _detailListLiveData.postValue(ApiResult(response.code, response.msg, detailTotalEntity?.list))
            if (detailTotalEntity != null) {
                val updateRoutes = f && AppPrefs.isTransportUpdateExpired(e.id)
                // processRoutes launches its own coroutine, so this call returns at once.
                processRoutes(e, detailTotalEntity, updateRoutes, false)
            }
        }
    }

    /**
     * Saves the sorted details locally and posts their overview and list without a response code.
     * Routes are processed only when f is false, and then with saving and mileage updates both
     * enabled.
     */
    fun loadSharedDetails(e: PlanDetailEntity, f: Boolean) {
        viewModelScope.launch(dispatchers.io()) {
            val d = travelPlanRepository.saveSortedDetails(e)
            _overviewLiveData.postValue(ApiResult(d.overViewList))
            _planListLiveData.postValue(ApiResult(d.list))

            if (!f) {
                processRoutes(e, d, false,false)
            }
        }
    }

    /**
     * Passing g = true means routes are resolved and emitted, but no transport records are saved
     * and the mileage is not updated.
     */
    fun loadSharedPlanDetails(e: PlanDetailEntity) {
        viewModelScope.launch(dispatchers.io()) {
            val response = travelPlanRepository.loadSharedPlanDetails(e)
            val result = response.data

            _overviewLiveData.postValue(ApiResult(response.code, response.msg, result?.overViewList))
            if (e.type in 1..2) {
                loadCityWeather(e, result?.overViewList)
            }
            _tripListLiveData.postValue(ApiResult(response.code, response.msg, result?.list))
            if (result != null) {
                processRoutes(e, result, true, true)
            }
        }
    }

    /**
     * The adCode and city come from the record and fall back to the plan's area info when the
     * adCode is empty. Latitude and longitude come only from the record. So a record with an empty
     * adCode but a latitude sends the area code together with the record's coordinates, and
     * city_source still takes its first value.
     */
    fun oneClickFill(e: PlanDetailEntity, index: Int, tripIndex: Int, record: TravelRecordEntity?) {
        viewModelScope.launch(dispatchers.io()) {
            val isCreator = e.userId == AppPrefs.getUserId()
            Analytics2.track(
                "itinerary_card_add_start", mutableMapOf<String, Any>(
                    "source" to "一键规划",
                    "role" to if (isCreator) "创建者" else "成员"
                )
            )

            var latitude: Double? = null
            var longitude: Double? = null
            var adCode = ""
            var cityName = ""
            if (record != null) {
                latitude = record.lat
                longitude = record.lon
                adCode = record.adCode
                cityName = record.cityName
            }
            if (adCode.isEmpty()) {
                adCode = e.areaInfo?.code ?: ""
                cityName = e.areaInfo?.name ?: ""
            }
            val travelCity = e.cityName
            val response = travelPlanRepository.generateOneKeyPlan(
                latitude, longitude, adCode, e.id, tripIndex, index, e.userId
            )

            if (response.isSuccess) {
                // A successful response with code 7001 posts only the message, without data, then
                // posts the index and returns without tracking.
                if (response.code == 7001) {
                    _oneClickResultLiveData.postValue(ApiResult(msg = response.msg))
                    _oneClickCodeLiveData.postValue(index)
                    return@launch
                }
                val result = response.data
                // The index is posted only when the server marks the fill as ended. The trip
                // details are posted in both cases.
                if (result != null && result.isEnd) {
                    _oneClickCodeLiveData.postValue(index)
                }
                _oneClickResultLiveData.postValue(ApiResult(msg = response.msg, data = result?.travelTripDetailsInfo))
                analyticsParams["action"] = "成功"
                if (travelCity.isNotEmpty()) {
                    analyticsParams["travel_citys"] = travelCity
                }
                analyticsParams["fill_city"] = cityName
                // The source label depends only on whether a latitude came from the record.
                analyticsParams["city_source"] = if (latitude != null) "卡片" else "计划城市"
                val data = response.data
                // With no data, or with no or empty recommended locations, the event is tracked
                // without recomputing the collect and explore counts.
                if (data == null) {
                    Analytics2.track("one_clickfill", analyticsParams)
                    return@launch
                }
                val recommendInfo = data.tripLocationInfo
                if (recommendInfo == null) {
                    Analytics2.track("one_clickfill", analyticsParams)
                    return@launch
                }
                if (recommendInfo.isEmpty()) {
                    Analytics2.track("one_clickfill", analyticsParams)
                    return@launch
                }
                // Each returned string is compared with two fixed labels, and the number of
                // matches for each is added to the event.
                val list = travelPlanRepository.checkCollectStatus(recommendInfo)
                if (list.isNotEmpty()) {
                    analyticsParams["collect_num"] = list.count{it == "收藏"}
                    analyticsParams["explore_num"] = list.count{it == "探索"}
                }
                Analytics2.track("one_clickfill", analyticsParams)
            } else {
                // A failed response posts an empty list with the response code and message, then
                // the index.
                _oneClickResultLiveData.postValue(ApiResult(response.code, response.msg, arrayListOf()))
                _oneClickCodeLiveData.postValue(index)
            }
        }
    }

    /**
     * Builds an ordered, de-duplicated list of cities from the overview items and asks the
     * repository for their weather. Items that are not DetailListEntity, or whose day is 9999, are
     * skipped. Only schedule types 0, 1 and 2 add cities: 2 from the hotel record, 1 from the
     * location record, and 0 from the traffic arrival and departure records.
     */
    fun loadCityWeather(e: PlanDetailEntity, overviews: List<*>?) {
        viewModelScope.launch(dispatchers.io()) {
            val citys = ArrayList<CityWeatherEntity>()
            var hasToday = false
            overviews?.forEach { overview ->
                    if (overview !is DetailListEntity) {
                        return@forEach
                    }
                    if (overview.day == 9999) {
                        return@forEach
                    }
                    if (overview.scheduleType == 0 || overview.scheduleType == 1 || overview.scheduleType == 2) {
                        // The overview's time is read as epoch milliseconds.
                        val isToday = DateUtils2.isToday(Date(overview.time))
                        if (overview.scheduleType == 2) {
                            val hotel = overview.hotel
                            val hotelRecord = hotel?.record
                            if (hotelRecord != null) {
                                var isExist = false
                                for (city in citys) {
                                    // Cities are treated as duplicates only when both cityName and
                                    // adCode match.
                                    if (city.cityName == hotelRecord.cityName && city.adCode == hotelRecord.adCode) {
                                        isExist = true
                                        break
                                    }
                                }
                                if (!isExist) {
                                    if (hotelRecord.cityName.isNotEmpty()) {
                                        val cityWeather = CityWeatherEntity(hotelRecord.adCode, null, hotelRecord.pName, hotelRecord.cityName, hotelRecord.lon, hotelRecord.lat)
                                        // Only the first new city found on today's date goes to
                                        // the front of the list. Later ones are appended. For
                                        // example, with [A, B] and a new hotel city C dated today,
                                        // the list becomes [C, A, B].
                                        if (isToday && !hasToday) {
                                            citys.add(0, cityWeather)
                                            hasToday = true
                                        } else {
                                            citys.add(cityWeather)
                                        }
                                    }
                                }
                            }
                        } else if (overview.scheduleType == 1) {
                            val location = overview.location
                            val recordEntity = location?.record
                            if (recordEntity != null) {
                                var isExist = false
                                for (city in citys) {
                                    if (city.cityName == recordEntity.cityName && city.adCode == recordEntity.adCode) {
                                        isExist = true
                                        break
                                    }
                                }
                                if (!isExist) {
                                    if (recordEntity.cityName.isNotEmpty()) {
                                        val cityWeather = CityWeatherEntity(recordEntity.adCode, null, recordEntity.pName, recordEntity.cityName, recordEntity.lon, recordEntity.lat)
                                        if (isToday && !hasToday) {
                                            citys.add(0, cityWeather)
                                            hasToday = true
                                        } else {
                                            citys.add(cityWeather)
                                        }
                                    }
                                }
                            }
                        } else {
                            // The arrival city is always appended, while the departure city can be
                            // placed first. For a traffic item dated today with new cities A
                            // (arrival) and B (departure), the result is [B, …, A].
                            var isDepExist = false
                            val traffic = overview.traffic
                            val arrRecord = traffic?.arrRecord
                            if (arrRecord != null) {
                                val recordEntity = arrRecord
                                var isExist = false
                                for (city in citys) {
                                    if (city.cityName == recordEntity.cityName && city.adCode == recordEntity.adCode) {
                                        isExist = true
                                        break
                                    }
                                }
                                if (!isExist) {
                                    if (recordEntity.cityName.isNotEmpty()) {
                                        citys.add(CityWeatherEntity(recordEntity.adCode, "", recordEntity.pName, recordEntity.cityName, recordEntity.lon, recordEntity.lat))
                                    }
                                }
                            }
                            val depRecord = overview.traffic?.depRecord
                            if (depRecord != null) {
                                val recordEntity = depRecord
                                var isExist = false
                                for (city in citys) {
                                    if (city.cityName == recordEntity.cityName && city.adCode == recordEntity.adCode) {
                                        isExist = true
                                        break
                                    }
                                }
                                if (!isExist) {
                                    if (recordEntity.cityName.isNotEmpty()) {
                                        if (isToday && !hasToday) {
                                            citys.add(0, CityWeatherEntity(recordEntity.adCode, null, recordEntity.pName, recordEntity.cityName, recordEntity.lon, recordEntity.lat))
                                            isDepExist = true
                                        } else {
                                            citys.add(CityWeatherEntity(recordEntity.adCode, null, recordEntity.pName, recordEntity.cityName, recordEntity.lon, recordEntity.lat))
                                        }
                                    }
                                }
                            }
                            // hasToday becomes true only if the departure city was actually
                            // inserted at the front.
                            if (isToday && !hasToday) {
                                hasToday = isDepExist
                            }
                        }
                    }
                }
            // Plan cities are compared with the collected ones by name only. Those not yet present
            // are appended with their code, country code and parent code, and no coordinates.
            e.allTravelCity?.forEach { city ->
                    var isExist = false
                    for (travelCity in citys) {
                        if (travelCity.cityName == city.name) {
                            isExist = true
                            break
                        }
                    }
                    if (!isExist) {
                        citys.add(CityWeatherEntity(city.code, city.countryCode, city.parentCode, city.name, null, null))
                    }
                }
            // If no collected city has an adCode, null is posted and the weather request is not
            // made.
            val cityWeatherEntities = citys.filter{!it.adCode.isNullOrEmpty()}
            if (cityWeatherEntities.isEmpty()) {
                _cityWeatherLiveData.postValue(null)
                return@launch
            }
            val result = travelPlanRepository.loadWeatherAttire(e, citys)
            _cityWeatherLiveData.postValue(result)
        }
    }


    /**
     * Collects the tripDetailIds of the last one-click result. It returns without tracking or any
     * request when there are none, and sends an empty string when planId is null.
     */
    fun revokeOneKeyPlan(planId: String?) {
        viewModelScope.launch(dispatchers.io()) {
            val data = oneClickResultLiveData.value?.data
            val idList: MutableList<String> = ArrayList()
            data?.forEach {
                    idList.add(it.tripDetailId)
                }
            if (idList.isEmpty()) {
                return@launch
            }
            analyticsParams["action"] = "删除"
            Analytics2.track("one_clickfill", analyticsParams)
            val result = travelPlanRepository.revokeOneKeyPlan(idList, planId.orEmpty())
            _revokeResultLiveData.postValue(result)
        }
    }

    fun submitTravelMood(moodRequest: UserTravelMoodRequest) {
        viewModelScope.launch(dispatchers.io()) {
            // An empty tag means the moods are read instead of saved. A null or empty id ends the
            // call without posting anything.
            val response = if (moodRequest.tag.isEmpty()) {
                val tripDetailId = moodRequest.id ?: return@launch
                if (tripDetailId.isEmpty().not()) {
                    travelPlanRepository.fetchTravelMoods(tripDetailId)
                } else {
                    return@launch
                }
            } else {
                travelPlanRepository.saveUserTravelMood(moodRequest).toResult()
            }
            // Moods are queried only after a successful response. Otherwise the result carries an
            // empty list and the response message.
            val moods = if (!response.isSuccess){
                emptyList()
            }else{
                travelPlanRepository.queryUserTravelMoods(
                    moodRequest.planId,
                    moodRequest.businessType,
                    moodRequest.businessId
                )
            }

            _moodResultLiveData.postValue(LocationMoodSubmitResult(moodRequest, response.isSuccess, moods, response.msg))
        }
    }

    fun refreshTravelPlan(entity: TravelPlanEntity) {
        viewModelScope.launch(dispatchers.io()) {
            travelPlanRepository.refreshTravelPlan(entity)
        }
    }

    /**
     * Rewrites the plan's mileage only when the change matters. Otherwise it does nothing.
     */
    fun updateMileage(entity: TravelPlanEntity, distance: Int) {
        viewModelScope.launch(dispatchers.io()) {
            // distance is divided by 1000 before rounding, so 12345 gives 12.345 before
            // roundDecimal.
            val value = (distance.toDouble() / 1000).roundDecimal()
            // The stored mileage is updated when it goes from zero to non-zero, from non-zero to
            // zero, or moves by more than 1. With a mileage of 12.0, a value of 12.5 leaves it
            // alone, while 13.2 is stored.
            if ((entity.mileage == 0.0 && value != 0.0) || Math.abs(entity.mileage - value) > 1 || (entity.mileage != 0.0 && value == 0.0)) {
                entity.mileage = value
                travelPlanRepository.updateMileage(entity)
            }
        }
    }
}
