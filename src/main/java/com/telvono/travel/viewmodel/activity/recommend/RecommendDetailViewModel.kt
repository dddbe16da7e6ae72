/*
 * Loads a recommended trip plan by id, rebuilds it into a per-day list of itinerary rows with
 * route legs between consecutive places, and publishes the lists, the plan and a summed route
 * distance through LiveData and a SharedFlow. loadRecommendDetail starts the main path: it fetches
 * the plan and assembles DetailListEntity rows, then calls calculateRouteDistances. That method
 * builds the day lists and the route list and hands the route list to loadDetailRoutes, which
 * fills in missing route data through RoutePlanner. routeList is shared state:
 * calculateRouteDistances replaces it, and loadDetailRoutes overwrites its entries in place as
 * planning results arrive. The remaining methods check save limits, or copy, save, like or load a
 * plan, and each posts a single result.
 */
package com.telvono.travel.viewmodel.activity.recommend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.recommend.RecommendCopyEntity
import com.telvono.travel.entity.recommend.RecommendDetailEntity
import com.telvono.travel.entity.recommend.RecommendPlanEntity
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.DetailListTitleEntity
import com.telvono.travel.entity.travel.TransportRecordEntity
import com.telvono.travel.entity.travel.TravelRecordEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.Callback2
import unnamed.CoordinateChecker
import unnamed.JsonHelper
import unnamed.RoutePlanner
import unnamed.ViewModelDependencies
import unnamed.WidgetDataSourceRepository
import unnamed.toTrackInfo
import unnamed.trackCardsAdded

/**
 * 推荐详情视图模型，管理推荐行程详情的加载、复制和保存操作，并提供路线规划功能
 */
class RecommendDetailViewModel(
    repository: WidgetDataSourceRepository, 
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {

    // 推荐计划相关LiveData
    private val detailLiveData = MutableLiveData<ApiResult<RecommendPlanEntity>>()
    /**
     * Posted by loadRecommendDetail in one of three forms: a 200 result carrying the converted
     * plan, a 200 result with only the server message when the payload is null, or a message-only
     * result when the request fails.
     */
    val detailData: LiveData<ApiResult<RecommendPlanEntity>> = detailLiveData
    
    // 行程详情列表LiveData
    private val itemsLiveData = MutableLiveData<List<Any>>()
    /**
     * Flat list of DetailListTitleEntity headers, each followed by its DetailListEntity rows,
     * including generated route-leg rows. calculateRouteDistances posts a growing snapshot after
     * each day, then the full list with any day-9999 group appended at the end.
     */
    val itemsData: LiveData<List<Any>> = itemsLiveData
    
    // 状态码LiveData
    private val codeLiveData = MutableLiveData<Int>()
    /**
     * Receives checkSaveLimit's verdict: 0 when the user is VIP or every limit check passes.
     * Otherwise it gets the first failing check's code, which for some checks depends on whether
     * saveMode is 9.
     */
    val codeData: LiveData<Int> = codeLiveData
    
    // 路线相关LiveData
    private val routeListLiveData = MutableLiveData<List<Any>>()
    /**
     * Holds buildDayGroups output: one rebuilt header per real day, followed by that day's kept
     * places with their matching route rows in between. Day 9999 never appears here.
     */
    val routeListData: LiveData<List<Any>> = routeListLiveData
    
    // 路线距离LiveData
    private val distanceLiveData = MutableLiveData<Double>()
    /**
     * Sum of route distances, set once loadDetailRoutes has counted every route, or set to 0.0 at
     * once when the route list is empty.
     */
    val routeDistanceLive: LiveData<Double> = distanceLiveData
    
    // 路线流，用于获取单个路线规划结果
    private val routeFlow = MutableSharedFlow<LocationRouteEntity>(replay = 1, extraBufferCapacity = 30)

    
    // 保存操作结果LiveData
    private val saveResultLiveData = MutableLiveData<ApiResult<Boolean>>()
    /**
     * Result of saveRecommendPlan, posted exactly as fetchApiResult returns it.
     */
    val saveResultData: LiveData<ApiResult<Boolean>> = saveResultLiveData
    
    // 复制操作结果LiveData
    private val copyResultLiveData = MutableLiveData<ApiResult<String>>()
 
    
    // 计划详情LiveData
    private val planDetailLiveData = MutableLiveData<Any>()


    /**
     * Same repository passed to the base class, kept in a public property so every coroutine below
     * reads and writes through it.
     */
    val dataRepository: WidgetDataSourceRepository = repository
        
    /**
     * Read-only view of whatever loadByPlanId returns for fetchTravelInfo. The type is Any, so
     * observers must cast it.
     */
    val planLive: LiveData<Any>
        get() = planDetailLiveData
        
    /**
     * Posted by copyRecommendPlan whether the copy succeeded or failed; the analytics calls run
     * only on success.
     */
    val copyLive: LiveData<ApiResult<String>>
        get() = copyResultLiveData
 

    
    /**
     * Per-route updates from loadDetailRoutes. The backing flow replays only the latest route to
     * each new collector and buffers up to 30 more, so a collector that subscribes late misses the
     * earlier routes.
     */
    val routeFlowPublic: SharedFlow<LocationRouteEntity>
        get() = routeFlow


    /**
     * Routes for the whole plan in leg order. loadRecommendDetail resets it to empty and
     * calculateRouteDistances assigns its new list. loadDetailRoutes then replaces entries of that
     * same list at their index once planning returns.
     */
    var routeList = mutableListOf<LocationRouteEntity>()
        private set

  

    /**
     * Loads the stored plan on the IO dispatcher and posts it to planLive unchanged.
     */
    fun fetchTravelInfo(planId: String) {
        viewModelScope.launch(dispatchers.io) {
            planDetailLiveData.postValue(dataRepository.loadByPlanId(planId))

        }
    }
    

    
    /**
     * Runs the save checks in order and stops at the first that fails, posting one code to
     * codeData. Day-9999 rows are ignored for the day count and the per-day counts. Example: rows
     * on days 1, 1, 2 and 9999, for a non-VIP user under the trip limit, give two groups of sizes
     * 2 and 1, so 0 is posted. Six rows on day 1 would post 104 instead, or 110 when saveMode is
     * 9.
     */
    fun checkSaveLimit(details: List<DetailListEntity>, saveMode: Int) {
        viewModelScope.launch(dispatchers.io) {
            if (AppPrefs.getUser().isVip()) {
                codeLiveData.postValue(0)
                return@launch
            }
            
            val tripCount = dataRepository.getTripWidgetCount()
            
            // The number of existing trip widgets is compared with the server-configured limit,
            // and reaching the limit exactly already fails.
            if (tripCount >= ServerConfig.instance.travelPlanCountLimit) {
                codeLiveData.postValue(if (saveMode != 9) 302 else 3)
                return@launch
            }
            
            val detailsWithoutInvalid = details.filter { it.day != 9999 }
            val detailGroups = detailsWithoutInvalid.groupBy { it.day }
            
            // More than 30 distinct days fails whatever the saveMode.
            if (detailGroups.size > 30) {
                codeLiveData.postValue(804)
                return@launch
            }
            
            // The first day found with more than five rows decides the code. return@launch leaves
            // the coroutine, so no later day is checked and no 0 is posted.
            detailGroups.forEach {
                if (it.value.size > 5) {
                    codeLiveData.postValue(if (saveMode != 9) 104 else 110)
                    return@launch
                }
            }
            
            codeLiveData.postValue(0)
        }
    }
    

    
    /**
     * Saves a copy of a recommended plan and reports analytics about it only when the save
     * succeeds; the raw save result is posted to copyLive either way. dayCount goes straight into
     * the event, and mode picks the source labels (9 or anything else). date controls copy_type:
     * -1 omits the key, 0 picks one label and any other value picks the other.
     */
    fun copyRecommendPlan(
        copyEntity: RecommendCopyEntity, dayCount: Int, items: List<Any>,
        mode: Int, date: Int
    ) {
        viewModelScope.launch(dispatchers.io) {
            // The start event is sent before the save, so it is recorded even when the save fails.
            Analytics2.track(
                "itinerary_card_add_start",
                mutableMapOf(
                    "source" to "添加卡片-推荐行程",
                    "role" to "创建者"
                )
            )
            
            val result = dataRepository.saveRecommendCopy(copyEntity)
            
            if (result.isSuccess) {
                val trackData = mutableMapOf<String, Any>()
                trackData["is_custom_date"] = "否"
                trackData["is_date"] = "否"
                trackData["days_num"] = dayCount
                trackData["source"] = if (mode != 9) "行程推荐" else "自定义_推荐计划"
                
                // travelCity is parsed as a JSON array of AreaInfo. When parsing yields null, the
                // city count becomes 0 and the name list is empty.
                val cityList = JsonHelper.fromJson<List<AreaInfo>>(
                    copyEntity.travelCity,
                    object : TypeToken<List<AreaInfo>>() {}.type
                ) ?: ArrayList()
                trackData["citys_num"] = cityList.size
                trackData["add_city_name"] = cityList.map { it.name }
                
                if (date != -1) {
                    trackData["copy_type"] = if (date == 0) "仅复制设定天数" else "延长天数"
                }
                
                Analytics2.track("add_travel_finish", trackData)
                
                val sourceType = if (mode != 9) "添加卡片-推荐行程" else "自定义_推荐计划"
                // Only DetailListEntity rows are reported. When copyEntity.days is positive, rows
                // past that day are dropped, but day-9999 rows are kept. For example, with days =
                // 3, rows on days 2 and 9999 stay while a day-4 row is removed. With days 0 or
                // less, nothing is dropped.
                val widgetList = items
                    .filterIsInstance<DetailListEntity>()
                    .filter { item ->
                        if (copyEntity.days > 0 && item.day > copyEntity.days && item.day != 9999) {
                            false
                        } else {
                            true
                        }
                    }
                    .map { detail ->
                        detail.toTrackInfo()
                    }
                
                trackCardsAdded(sourceType, widgetList, "创建者")
            }
            
            // Posted after the analytics calls, on both success and failure.
            copyResultLiveData.postValue(result)
        }
    }
    


    
    /**
     * Walks the plan day by day from 1 to totalDays, placing each day's rows under a fresh header.
     * Before each place with valid coordinates it inserts a route row, provided an earlier valid
     * place exists. The previous place carries across day boundaries, so the first place of day 2
     * links to the last place of day 1. Known transport rows matching both record ids supply mode,
     * time, distance and cost; routes without a match are planned later by loadDetailRoutes.
     */
    fun calculateRouteDistances(
        detail: RecommendPlanEntity, details: List<DetailListEntity>,
        transportList: List<TransportRecordEntity>
    ) {
        viewModelScope.launch(dispatchers.io) {
            var totalDistance = 0
            var currentDay = 0
            var lastRecord: TravelRecordEntity? = null
            var lastRecordName = ""
            val routes = mutableListOf<LocationRouteEntity>()
            val tempList = mutableListOf<Any>()
            // Rows with none of the five payloads are dropped before grouping, so they neither
            // appear in the list nor break the chain of places.
            val validDetails = details.filter { 
                !(it.traffic == null && it.location == null && it.hotel == null && 
                  it.imageText == null && it.cityWalk == null) 
            }
            
            // Days are looked up by number from 1 to totalDays, so rows on any other day are left
            // out. The exception is day 9999, which is collected here, sorted by sort and appended
            // after the loop.
            val detailsByDay = validDetails.groupByTo(LinkedHashMap<Int, MutableList<DetailListEntity>>()) { it.day }
            val regularDetails = detailsByDay[9999]?.sortedBy { it.sort } ?: emptyList()
            
            repeat(detail.totalDays) {
                currentDay += 1
                val dailyDetails = mutableListOf<DetailListEntity>()
                val dayTitle = DetailListTitleEntity(currentDay, 0L, 0).apply { 
                    expanded = true
                }
                tempList.add(dayTitle)
                
                // Every row in a group shares the same day, so this stable sort keeps the order
                // the caller supplied. loadRecommendDetail passes rows already sorted by day then
                // sort.
                detailsByDay[currentDay]?.let { dayItems ->
                    dayItems.sortBy { it.day }
                    
                    dayItems.forEach { item ->
                        when (item.scheduleType) {
                            // Traffic row. Example: with previous place L and a valid departure D
                            // and arrival A, a leg from L to D is added to the list. Then a D-to-A
                            // route marked isTrafficCard goes only into routes, not into the
                            // display list, and A becomes the previous place. If only one end is
                            // valid, that end is used for the leg and becomes the previous place.
                            0 -> {
                                item.traffic?.let { traffic ->
                                    val isDepValid = CoordinateChecker.isValid(traffic.depRecord)
                                    val isArrValid = CoordinateChecker.isValid(traffic.arrRecord)
                                    
                                    if (lastRecord != null && (isDepValid || isArrValid)) {
                                        val targetRecord = if (isDepValid) traffic.depRecord else traffic.arrRecord
                                        val route = LocationRouteEntity.createEntity(
                                            lastRecord!!, targetRecord!!, lastRecordName, 
                                            if (isDepValid) traffic.depPlace else traffic.arrPlace, 
                                            detail.id, index = routes.size, day = currentDay
                                        )
                                        
                                        // A transport row counts only when its ids run exactly
                                        // from the previous place to this target; the reverse
                                        // direction is not matched.
                                        transportList.find { 
                                            it.arrRecordId == targetRecord.id && it.depRecordId == lastRecord!!.id 
                                        }?.let { transport ->
                                            route.apply {
                                                mode = transport.mode
                                                takeTime = transport.takeTime
                                                distance = transport.distance
                                                money = transport.money
                                            }
                                        }
                                        
                                        // The leg is wrapped in an otherwise empty
                                        // DetailListEntity. It is placed before the traffic row
                                        // itself, both in this day's subItems and in the flat
                                        // list.
                                        val routeItem = DetailListEntity().apply { 
                                            this.transportRecordEntity = route 
                                        }
                                        dailyDetails.add(routeItem)
                                        tempList.add(routeItem)
                                        routes.add(route)
                                    }
                                    
                                    if (isDepValid && isArrValid) {
                                        val route = LocationRouteEntity.createEntity(
                                            traffic.depRecord!!, traffic.arrRecord!!, 
                                            traffic.depPlace, traffic.arrPlace, 
                                            detail.id, traffic.type, routes.size, currentDay
                                        ).apply { 
                                            isTrafficCard = true 
                                        }
                                        routes.add(route)
                                    }
                                    
                                    if (isArrValid) {
                                        lastRecord = traffic.arrRecord
                                        lastRecordName = traffic.arrPlace
                                    } else if (isDepValid) {
                                        lastRecord = traffic.depRecord
                                        lastRecordName = traffic.depPlace
                                    }
                                }
                            }
                            
                            // Location row: with a valid record and an earlier place, a leg from
                            // that place to here is added first. A valid record then becomes the
                            // previous place even when no leg was made, while an invalid record
                            // leaves the chain untouched.
                            1 -> {
                                item.location?.let { location ->
                                    val record = location.record
                                    if (CoordinateChecker.isValid(record)) {
                                        lastRecord?.let { last ->
                                            val route = LocationRouteEntity.createEntity(
                                                last, record!!, lastRecordName, 
                                                location.name, detail.id, 
                                                index = routes.size, day = currentDay
                                            )
                                            
                                            transportList.find { 
                                                it.arrRecordId == record.id && it.depRecordId == last.id 
                                            }?.let { transport ->
                                                route.apply {
                                                    mode = transport.mode
                                                    takeTime = transport.takeTime
                                                    distance = transport.distance
                                                    money = transport.money
                                                }
                                            }
                                            
                                            val routeItem = DetailListEntity().apply { 
                                                this.transportRecordEntity = route 
                                            }
                                            dailyDetails.add(routeItem)
                                            tempList.add(routeItem)
                                            routes.add(route)
                                        }
                                        
                                        lastRecord = record
                                        lastRecordName = location.name
                                    }
                                }
                            }
                            
                            // Hotel rows follow the same rule as locations, using the hotel's
                            // record and name.
                            2 -> {
                                item.hotel?.let { hotel ->
                                    val record = hotel.record
                                    if (CoordinateChecker.isValid(record)) {
                                        lastRecord?.let { last ->
                                            val route = LocationRouteEntity.createEntity(
                                                last, record!!, lastRecordName, 
                                                hotel.name, detail.id, 
                                                index = routes.size, day = currentDay
                                            )
                                            
                                            transportList.find { 
                                                it.arrRecordId == record.id && it.depRecordId == last.id 
                                            }?.let { transport ->
                                                route.apply {
                                                    mode = transport.mode
                                                    takeTime = transport.takeTime
                                                    distance = transport.distance
                                                    money = transport.money
                                                }
                                            }
                                            
                                            val routeItem = DetailListEntity().apply { 
                                                this.transportRecordEntity = route 
                                            }
                                            dailyDetails.add(routeItem)
                                            tempList.add(routeItem)
                                            routes.add(route)
                                        }
                                        
                                        lastRecord = record
                                        lastRecordName = hotel.name
                                    }
                                }
                            }
                            
                            4 -> {
                                item.cityWalk?.let { cityWalk ->
                                    totalDistance += cityWalk.distance
                                }
                            }
                        }
                        
                        // Every row is shown after any leg built for it, including types with no
                        // coordinates such as city walks or image text.
                        dailyDetails.add(item)
                        tempList.add(item)
                    }
                }
                
                // subItems must be set before buildDayGroups runs, because that method reads each
                // header's subItems.
                dayTitle.subItems = dailyDetails
                // The snapshot is posted on each iteration, so observers see the list grow one day
                // at a time. toList copies the flat list so that later additions do not change the
                // posted value.
                val groups = buildDayGroups(tempList)
                itemsLiveData.postValue(tempList.toList())
                routeListLiveData.postValue(groups)
            }
            
            // Day-9999 rows get their own header after the last day. They go into the flat list,
            // but buildDayGroups skips this header.
            if (regularDetails.isNotEmpty()) {
                val uncategorizedTitle = DetailListTitleEntity(9999, 0L, 0).apply { 
                    expanded = true
                }
                val uncategorizedItems = mutableListOf<DetailListEntity>().apply { 
                    addAll(regularDetails) 
                }
                
                tempList.add(uncategorizedTitle)
                tempList.addAll(regularDetails)
            }
            
            // Final post, with the day-9999 group included. The route list is rebuilt from it but
            // still contains only real days.
            itemsLiveData.postValue(tempList)
            routeListLiveData.postValue(buildDayGroups(tempList))
            // routes is published through routeList before planning, and loadDetailRoutes receives
            // that same list, so its in-place replacements are visible through routeList.
            routeList = routes
            loadDetailRoutes(this@RecommendDetailViewModel.routeList)
        }
    }
    


    /**
     * Completes each route and sums the distances. Routes with takeTime above 0 already carry
     * transport data and are emitted at once. The rest go to RoutePlanner.planRoute, whose
     * callback either replaces the entry with the planned route or, on a null result, keeps the
     * original with mode set to 2. pendingCount starts at the route count and falls once per
     * route, so whichever route finishes last posts the total. Example: with three routes where
     * only the third needs planning, the count goes 3, 2, 1, then 0 in the callback, which posts
     * the sum of all three distances.
     */
    private fun loadDetailRoutes(routes: MutableList<LocationRouteEntity>) {
        viewModelScope.launch(dispatchers.io) {
            var pendingCount = 0
            var totalDistance = 0.0
            val transportEntities = mutableListOf<TransportRecordEntity>()
            
            if (routes.isNotEmpty()) {
                pendingCount = routes.size
                
                routes.forEachIndexed { index, route ->
                    if (route.takeTime > 0) {
                        // Each emit runs in its own coroutine, so the decrement and the running
                        // sum below do not wait for collectors.
                        this@RecommendDetailViewModel.viewModelScope.launch {
                            routeFlow.emit(route)
                        }
                        pendingCount -= 1
                        routes[index] = route
                        totalDistance += route.distance
                        
                        // True when this route is the last one still counted. The collected
                        // planned records are passed to deleteWidgets, and runBlocking holds this
                        // thread until that call returns; only then is the total posted.
                        if (pendingCount == 0) {
                            runBlocking {
                                dataRepository.deleteWidgets(transportEntities)
                            }
                            distanceLiveData.postValue(totalDistance)
                        }
                    } else {
                        RoutePlanner.planRoute(route, object : Callback2<Any?> {
                            override fun onResult(planned: Any?) {
                                val result = planned as LocationRouteEntity?
                                if (result == null) {
                                    // A failed plan keeps the original route's distance in the
                                    // total and sets mode 2 on that route before emitting it.
                                    route.apply { mode = 2 }
                                    this@RecommendDetailViewModel.viewModelScope.launch {
                                        routeFlow.emit(route)
                                    }
                                    pendingCount -= 1
                                    routes[index] = route
                                    totalDistance += route.distance
                                } else {
                                    // A planned route replaces the original at its index and is
                                    // emitted in a new coroutine. Its type is then set to 1, and
                                    // its transport record is collected for the final
                                    // deleteWidgets call.
                                    routes[index] = result
                                    this@RecommendDetailViewModel.viewModelScope.launch {
                                        routeFlow.emit(result)
                                    }
                                    pendingCount -= 1
                                    totalDistance += result.distance
                                    result.apply { type = 1 }
                                    
                                    transportEntities.add(result.toTransportRecordEntity())
                                }
                                
                                // In this branch the distance is posted before deleteWidgets runs,
                                // the reverse of the order used when the last route needed no
                                // planning.
                                if (pendingCount == 0) {
                                    distanceLiveData.postValue(totalDistance)
                                    runBlocking {
                                        dataRepository.deleteWidgets(transportEntities)
                                    }
                                }
                            }
                        })
                    }
                }
            } else {
                // With no routes, nothing is planned or emitted, and the distance is reported as
                // 0.0.
                distanceLiveData.postValue(0.0)
            }
        }
    }
    


    /**
     * Builds the route view from the flat list. For each real-day header it keeps only traffic,
     * location and hotel rows (scheduleType 0 to 2). Between two kept rows it inserts the route
     * row from subItems whose departure id equals the previous row's record id and whose arrival
     * id equals the current row's. Example: location a, then hotel b, with a route row from a to
     * b, gives a header with tripCount 2, then a, the route and b. Null input yields an empty
     * list.
     */
    private fun buildDayGroups(items: List<Any>?): List<Any> {
        val groupedItems = ArrayList<Any>()
        
        items?.forEach { item ->
            if (item is DetailListTitleEntity && item.day != 9999) {
                val dayItems = mutableListOf<DetailListEntity>()
                var tripCount = 0
                var previousRecordId: String? = null
                
                (item.subItems as List<DetailListEntity?>).forEach { subItem ->
                    if (subItem != null && subItem.scheduleType >= 0 && subItem.scheduleType < 3) {
                        // 如果有之前的记录，尝试查找并添加交通信息
                        if (!previousRecordId.isNullOrEmpty()) {
                            // A traffic row links in by its departure id and links onward by its
                            // arrival id, falling back to the other end when one is null.
                            val currentRecordId = when (subItem.scheduleType) {
                                0 -> subItem.traffic?.depRecordId ?: subItem.traffic?.arrRecordId
                                1 -> subItem.location?.recordId
                                2 -> subItem.hotel?.recordId
                                else -> ""
                            }
                            
                            // 查找连接两个记录的交通信息
                            val transportItem = (item.subItems as List<DetailListEntity>).firstOrNull { detail ->
                                detail.transportRecordEntity?.let { transport ->
                                    transport.depRecordId == previousRecordId && 
                                    transport.arrRecordId == currentRecordId
                                } ?: false
                            }
                            
                            // 如果找到交通信息，添加到列表中
                            transportItem?.let { dayItems.add(it) }
                        }
                        
                        // 更新上一个记录ID并添加当前项
                        previousRecordId = when (subItem.scheduleType) {
                            0 -> subItem.traffic?.arrRecordId ?: subItem.traffic?.depRecordId
                            1 -> subItem.location?.recordId
                            2 -> subItem.hotel?.recordId
                            else -> ""
                        }
                        
                        dayItems.add(subItem)
                        // tripCount counts only kept rows, not the inserted route rows.
                        tripCount++
                    }
                }
                
                // 创建新的标题实体并添加到结果列表
                val newTitle = DetailListTitleEntity(item.day, item.time, 0).apply {
                    subItems = dayItems
                    this.tripCount = tripCount
                    expanded = true
                }
                
                // A new header is created rather than reusing item, so the headers in itemsData
                // keep their full subItems.
                groupedItems.add(newTitle)
                groupedItems.addAll(dayItems)
            }
        }
        
        return groupedItems
    }
    

    
    /**
     * Clears routeList on the calling thread before the fetch starts. It then fetches the plan on
     * the IO dispatcher, rebuilds the rows and starts calculateRouteDistances.
     */
    fun loadRecommendDetail(planId: String) {
        this@RecommendDetailViewModel.routeList = mutableListOf()
        viewModelScope.launch(dispatchers.io) {
            val result = dataRepository.fetchExpandPlan(planId)
            
            if (result.isSuccess) {
                val recommendDetail = result.data as RecommendDetailEntity?
                
                if (recommendDetail == null) {
                    // A successful response without data still posts code 200, but with only the
                    // message and no plan, and nothing further is built.
                    detailLiveData.postValue(ApiResult(200, result.msg))
                    return@launch
                }
                
                val novelEntity = recommendDetail.toTravelPlan()
                detailLiveData.postValue(ApiResult(200, data = novelEntity))
                
                val details = mutableListOf<DetailListEntity>()
                val travelDetails = recommendDetail.travelDetails
                
                // Each trip detail becomes one row, and payloads are attached by matching their id
                // to tripDetailId. Every payload list is scanned in full, so when several payloads
                // share an id the last one wins. One row can carry more than one payload type.
                travelDetails.travelTripDetailsInfo.forEach { tripDetail ->
                    val tripDetailId = tripDetail.tripDetailId
                    val detailListEntity = DetailListEntity().apply {
                        this.planId = tripDetail.planId
                        this.tripDetailId = tripDetailId
                        day = tripDetail.day
                        sort = tripDetail.sort
                        updateTime = tripDetail.updateTime
                        detailUpdateTime = tripDetail.detailUpdateTime
                        isDeleted = tripDetail.isDeleted
                        scheduleType = tripDetail.scheduleType
                    }
                    
                    travelDetails.tripCityWalkInfo.forEach { cityWalk ->
                        if (tripDetailId == cityWalk.id) {
                            detailListEntity.cityWalk = cityWalk
                        }
                    }
                    
                    travelDetails.tripHotelInfo.forEach { hotel ->
                        if (tripDetailId == hotel.id) {
                            detailListEntity.hotel = hotel
                        }
                    }
                    
                    travelDetails.tripImageTextRemarksInfo.forEach { remark ->
                        if (tripDetailId == remark.id) {
                            detailListEntity.imageText = remark
                        }
                    }
                    
                    travelDetails.tripLocationInfo.forEach { location ->
                        if (tripDetailId == location.id) {
                            detailListEntity.location = location
                        }
                    }
                    
                    travelDetails.tripTrafficInfo.forEach { traffic ->
                        if (tripDetailId == traffic.id) {
                            detailListEntity.traffic = traffic
                        }
                    }
                    
                    details.add(detailListEntity)
                }
                
                // Sorted by day then sort, the order calculateRouteDistances relies on when
                // linking consecutive places.
                details.sortWith(
                    compareBy<DetailListEntity>(
                        { it.day }, 
                        { it.sort }
                    )
                )
                
                // calculateRouteDistances launches its own coroutine, so this one ends without
                // waiting for the lists or routes.
                calculateRouteDistances(
                    novelEntity, details, 
                    recommendDetail.travelDetails.tripTransportRecordInfo
                )
            } else {
                // Failure posts only the message, leaving the code at ApiResult's default.
                detailLiveData.postValue(ApiResult(msg = result.msg))
            }
        }
    }
    
    // 点赞结果LiveData
    private val likeLiveData = MutableLiveData<ApiResult<Any>>()
    /**
     * Receives toggleLike's result exactly as the repository returns it.
     */
    val likeResult: LiveData<ApiResult<Any>> = likeLiveData

    /**
     * 点赞或取消点赞
     */
    fun toggleLike(planId: String) {
        viewModelScope.launch(dispatchers.io) {
            likeLiveData.postValue(dataRepository.toggleLike(planId))
        }
    }

    /**
     * 保存推荐计划
     */
    fun saveRecommendPlan(planId: String) {
        viewModelScope.launch(dispatchers.io) {
            val result = dataRepository.fetchApiResult(planId)
            saveResultLiveData.postValue(result)
        }
    }


}
