/*
 * Builds the day-by-day itinerary for an AI-generated trip and publishes it through LiveData and
 * one shared flow. searchTrip reuses a stored plan when the repository has one, and otherwise
 * hands off to startPlanFetch, which geocodes every address in one batch request and passes the
 * resulting locations to createTextInfo. createTextInfo lays out day titles, image-text rows,
 * locations and straight-line routes. It posts both the raw list and its transformList form, then
 * calls orderAroundFareCal, which asks RoutePlanner for each route and emits each result as it
 * arrives. createNewRecord, checkBoxInfo and overLimitFun each post one result to their own
 * LiveData, and all work runs on dispatchers.background(), so values are posted rather than set.
 */
package com.telvono.travel.viewmodel.activity.ai

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ai.AICreateResult
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.ai.AiCreateEntity
import com.telvono.travel.entity.ai.AiDataEntity
import com.telvono.travel.entity.ai.AiTripLocationEntity
import com.telvono.travel.entity.ai.AiTripTitleEntity
import com.telvono.travel.entity.ai.AiTripsEntity
import com.telvono.travel.entity.ai.BoxInfoEntity
import com.telvono.travel.entity.ai.ChatEntity
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.search.KeyWordEntity
import com.telvono.travel.entity.traffic.LocationInfoEntity
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.DetailListTitleEntity
import com.telvono.travel.entity.travel.ImageTextEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.UUID
import unnamed.AiTravelPlanViewModel
import unnamed.AnalyticsTracker
import unnamed.AppPrefs
import unnamed.CoordinateChecker
import unnamed.Callback2
import unnamed.RoutePlanner
import unnamed.ViewModelDependencies

/**
 * repository3 is handed to the base class and also kept here, because every network and storage
 * call in this class goes through it.
 */
class AiTripAddViewModel(
    private val repository3: AiTravelPlanViewModel,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository3, dependencies) {

    /**
     * Posted true only when searchTrip reuses a cached plan; nothing in this class ever posts
     * false.
     */
    private val hasSearchResultFlow =  MutableLiveData<Boolean>()

    /**
     * Holds the flat list for the list view: each day title is followed by that same day's sub
     * items, so every item appears both inside a title's subItems and at top level.
     */
    private val dayItemsFlow = MutableLiveData<MutableList<Any>>()

    /**
     * Replay 1 gives a late collector the latest route, and the extra buffer of 30 holds routes
     * for slow collectors before emit has to suspend.
     */
    private val aroundRouteFlow = MutableSharedFlow<LocationRouteEntity>(1, 30)

    /**
     * Receives the cached plan distance in searchTrip, or the sum of all planned route distances
     * from orderAroundFareCal.
     */
    private val boxInfoFlow = MutableLiveData<Double>()

    /**
     * 0 means every check in overLimitFun passed; any other value is the code of the first check
     * that failed.
     */
    private val searchRouteErrFlow = MutableLiveData<Int>()

    /**
     * Set to null for a failed request, missing data or non-compliant content, so observers only
     * need a null check.
     */
    private val xfResultFlow = MutableLiveData<ChatEntity?>()

    private val zhResultFlow = MutableLiveData<List<Any>>()

    /**
     * Receives every createTravelPlan result, whether it succeeded or not.
     */
    private val createErrFlow = MutableLiveData<ApiResult<AICreateResult>>()
    val chatFlow: LiveData<ChatEntity?> get() = xfResultFlow
    val crateResult: LiveData<ApiResult<AICreateResult>> get() = createErrFlow
    val aroundRouteKmFlow: LiveData<Double> get() = boxInfoFlow
    val createAroundFlow: SharedFlow<LocationRouteEntity> get() = aroundRouteFlow
    val zhTripFlow: LiveData<List<Any>> get() = zhResultFlow
    val dayItemsResult: LiveData<MutableList<Any>> get() = dayItemsFlow
    fun trackRouteSearchResult(): LiveData<Boolean> {
        return hasSearchResultFlow
    }
    fun getSearchErrFlow(): LiveData<Int> {
        return searchRouteErrFlow
    }



    /**
     * Both arguments are forwarded unchanged, and whatever the repository returns is posted as it
     * is.
     */
    fun createNewRecord(aiCreate: AiCreateEntity, create: Int) {
        viewModelScope.launch(dispatchers.background()) {
            repository3.createTravelPlan(aiCreate, create).let { result ->
                createErrFlow.postValue(result)
            }
        }
    }


    /**
     * Three outcomes: no cached chat result or no stored locations starts a fresh fetch; stored
     * locations without stored routes are re-laid out by createTextInfo; otherwise the list is
     * rebuilt from the stored locations and routes.
     */
    fun searchTrip(list: List<AiTripsEntity>,titleSet: Map<Int,String>,contentId: String,day: Int,travel: String) {
        viewModelScope.launch(dispatchers.background()) {
            // 判断是否存在规划记录
            repository3.sendChatMessage(contentId).let { cachedResult ->
                if (cachedResult == null) {
                    startPlanFetch(list, contentId, day, travel,titleSet)
                    return@launch
                }
                val existingLocations = repository3.searchLocation(contentId)
                if (existingLocations.isEmpty()) {
                    startPlanFetch(list, contentId, day, travel,titleSet)
                    return@launch
                }

                AnalyticsTracker.track("plan_generation", mapOf(
                    "type" to "缓存_生成成功",
                    "source" to "创建旅行计划-Ai"
                ))

                hasSearchResultFlow.postValue(true)
                // distanse is the stored field name and is posted as the total distance, so
                // orderAroundFareCal is not run on this path.
                boxInfoFlow.postValue(cachedResult.distanse)

                val routeResults = repository3.fetchRoutes(contentId)
                if(routeResults.isEmpty()){
                    createTextInfo(existingLocations, day, contentId, travel,titleSet)
                    return@launch
                }
                val displayItems = ArrayList<Any>()
                val groupedByDay = existingLocations.groupBy { it.day }
                // prevItem is declared outside the day loop, so the first location of a day is
                // matched against the last location of the previous day.
                var prevItem: AiTripLocationEntity? = null
                // Days run from 1 to day; locations stored under any other day number are dropped,
                // and a day below 1 gives an empty list.
                for (currentDay in 1..day) {
                    val titleEntity = AiTripTitleEntity(currentDay)
                    val dayItemList = ArrayList<Any>()
                    groupedByDay[currentDay]?.sortedBy { it.sort }?.forEach { current ->
                        val previous = prevItem
                        if (previous != null) {
                            // A route row is inserted before the current location only when a
                            // stored route links exactly the previous and current localId;
                            // otherwise no route row is added.
                            val route = routeResults.firstOrNull { it.arrRecordId == current.localId && it.depRecordId == previous.localId }
                            if(route != null) dayItemList.add(route)
                        }
                        dayItemList.add(current)
                        prevItem = current
                    }
                    // The image-text row is inserted at index 0 after the loop, so it comes before
                    // that day's routes and locations.
                    titleSet[currentDay]?.let { title->
                        if (title.isNotEmpty()) {
                            imageText(currentDay, title).also {
                                dayItemList.add(0, it)
                            }
                        }
                    }
                    titleEntity.setSubItems(dayItemList)
                    titleEntity.setExpanded(true)
                    // Unlike createTextInfo, a day with no stored locations still gets its title
                    // and image text here, with subItems set.
                    displayItems.add(titleEntity)
                    displayItems.addAll(dayItemList)
                }
                dayItemsFlow.postValue(displayItems)

                val entityList = transformList(displayItems)
                //创造列表
                zhResultFlow.postValue(entityList)

            }
        }
    }



    /**
     * Runs in its own coroutine, so searchTrip's coroutine ends while geocoding goes on.
     */
    private fun startPlanFetch(list: List<AiTripsEntity>, contentId: String, day: Int, travel: String,titleSet: Map<Int, String>){
        viewModelScope.launch(dispatchers.background()) {
            val addressList = mutableListOf<KeyWordEntity>()
            val baList = mutableListOf<LocationInfoEntity>()
            var index = 0
            // num, typeAmap and noneNsewType start at -1 (none seen) and move through reType
            // toward 0, 1 or 2.
            var num=-1
            var typeAmap: Int  =-1
            var noneNsewNum=0
            var noneNsewType: Int =-1
            var typeDifferentNum=0
            // Each address yields two parallel entries. baList falls back from address to city and
            // from city to address; addressList falls back to city for the address and to country
            // for the city.
            for (trip in list) {
                trip.addressInfo?.forEach { info->
                    num=reType(info.isDomestic,num)
                    var address = info.address
                    if (address.isEmpty()) address=info.city  //原数据
                    var city = info.city
                    if (city.isEmpty()) city=info.address //原数据
                    // index counts across all trips, so it records the address's global position
                    // in the AI answer and later becomes the location's sort.
                    val baInfo = LocationInfoEntity(address,city,"",if (info.isDomestic) 1 else 0,trip.day,index,"")
                    baList.add(baInfo)
                    index++
                    var address2 = info.address
                    if (address2.isEmpty()) address2=info.city  //原数据
                    var city2 = info.city
                    if (city2.isEmpty()) city2=info.country //原数据
                    val addrInfo = KeyWordEntity(address2,city2,info.isDomestic)
                    addressList.add(addrInfo)
                }
            }
            val allLocations = mutableListOf<AiTripLocationEntity>()

            val res = repository3.batchSearchLocation(addressList)
            if(res.isSuccess){
                // The map is expected to be keyed by the searched address string.
                val locs = res.data as Map<String, List<LocationAddress>>?
                if (locs==null || locs.isEmpty()) {
                    dayItemsFlow.postValue(ArrayList())
                    AnalyticsTracker.track("plan_generation", mapOf(
                        "type" to "生成失败",
                        "source" to travel,
                        "generation" to mapOf(
                            "type_ai" to getTypeText(num),
                            "num" to addressList.size,
                        ),
                    ))
                    return@launch
                }

                for (baInfo in baList) {
                    // The key uses the same address-or-city fallback as addressList's address, so
                    // the lookup matches the request. For example, address "" and city "X"
                    // searches and looks up "X".
                    val key = baInfo.address.ifEmpty { baInfo.city }
                    val locationAddress = locs[key]?.firstOrNull()
                    // Only the first match is used, and a differing domestic flag between the AI
                    // answer and the geocoder's isCn is counted in typeDifferentNum.
                    if (locationAddress != null) {
                        typeAmap = reType(locationAddress.isCn, typeAmap)
                        if ((baInfo.domestic == 1) != locationAddress.isCn) {
                            typeDifferentNum++
                        }
                        val location = tripLocation(contentId, baInfo.day, baInfo.address, baInfo.city, baInfo.domestic)
                        location.sort = baInfo.index
                        location.isChecked = true
                        location.setData(locationAddress)
                        allLocations.add(location)
                    } else {
                        // An unmatched address is still kept, with a LocationAddress built only
                        // from its address and city, and it is counted in noneNsewNum.
                        val location = tripLocation(contentId, baInfo.day, baInfo.address, baInfo.city, baInfo.domestic)
                        location.sort = baInfo.index
                        location.isChecked = true
                        location.setData(LocationAddress(null, null, baInfo.address, baInfo.address, null, null, baInfo.city, null, null, null))
                        allLocations.add(location)
                        noneNsewNum++
                        noneNsewType = reType(baInfo.domestic == 1, noneNsewType)
                    }
                }

                AnalyticsTracker.track("plan_generation", mapOf(
                    "type" to "首次_生成成功",
                    "source" to travel,
                    "generation" to mapOf(
                        "type_ai" to getTypeText(num),
                        "type_amap" to getTypeText(typeAmap),
                        "num" to addressList.size,
                        "none_nsew_num" to noneNsewNum,
                        "none_nsew_type_ai" to getTypeText(noneNsewType),
                        "type_different_num" to typeDifferentNum
                    ),
                ))
                createTextInfo(allLocations, day, contentId, travel, titleSet)
            } else{
                // A failed batch search posts an empty list, the same as an empty result.
                dayItemsFlow.postValue(ArrayList())
                AnalyticsTracker.track("plan_generation", mapOf(
                    "type" to "生成失败",
                    "source" to travel,
                    "generation" to mapOf(
                        "type_ai" to getTypeText(num) ,
                        "num" to addressList.size,
                    ),
                ))
            }
        }
    }

    /**
     * Always runs in a new coroutine; it lays out the list, saves the locations unless the plan is
     * the special travel source, and then starts route planning.
     */
    private fun createTextInfo(list: List<AiTripLocationEntity>,day: Int,contentId: String,travel: String,titleSet: Map<Int, String>) {
        viewModelScope.launch(dispatchers.background()) {
            val displayItems = mutableListOf<Any>()
            val groupedByDay = list.groupBy { it.day }
            // prevItem spans days and only moves to locations with valid coordinates. For A
            // (valid), B (invalid), C (valid), no route touches B and one route A→C is added
            // before C.
            var prevItem: AiTripLocationEntity? = null
            val plArr = ArrayList<LocationRouteEntity>()
            for (currentDay in 1..day) {
                val dayLocations = groupedByDay[currentDay]
                val title = titleSet[currentDay]
                // A day with no locations still shows its title; subItems are set only when the
                // day has a title, and two separate ImageTextEntity instances are made for the
                // nested and flat lists.
                if (dayLocations.isNullOrEmpty()) {
                    AiTripTitleEntity(currentDay).also {
                        displayItems.add(it)
                        if (!title.isNullOrEmpty()) {
                            it.setSubItems(listOf(imageText(currentDay, title)))
                            displayItems.add(imageText(currentDay, title))
                        }
                    }
                    continue
                }
                // 1. 先创建天数标题
                val titleEntity = AiTripTitleEntity(currentDay)
                val dayItemList = mutableListOf<Any>()
                displayItems.add(titleEntity)
                // 2. 如果有标题,需要先添加图片文本到列表
                if (!title.isNullOrEmpty()) {
                    dayItemList.add(imageText(currentDay, title))  // 添加到 dayItemList
                    displayItems.add(imageText(currentDay, title))
                }
                // 3. 遍历该天的所有位置
                for (currentLocation in dayLocations) {
                    val previous = prevItem
                    if (previous != null) {
                        // Only the current location is checked here, since prevItem can only hold
                        // a location whose coordinates were valid.
                        val isValid = CoordinateChecker.isValidLocation(
                            currentLocation.latitude,
                            currentLocation.longitude
                        )

                        if (isValid) {
                            val route = LocationRouteEntity()
                            val depRecord = previous.toRecordEntity()
                            val arrRecord = currentLocation.toRecordEntity()

                            route.also {
                                it.chatId = contentId
                                it.day = currentDay
                                it.userId = AppPrefs.getUserId()
                                it.depRecord = depRecord
                                it.arrRecord = arrRecord
                                it.depRecordId = depRecord.id
                                it.arrRecordId = arrRecord.id
                                it.depAddress = previous.title ?: ""
                                it.arrAddress = currentLocation.title ?: ""
                                // This is the straight-line distance between the two records,
                                // truncated to Int; orderAroundFareCal later replaces it with the
                                // planned result.
                                it.distance = CoordinateChecker.calculateDistance(depRecord, arrRecord).toInt()
                                // index is the route's position in the day list. For example, with
                                // an image text at 0 and one location at 1, the next route gets 2.
                                it.index = dayItemList.size
                            }
                            plArr.add(route)
                            displayItems.add(route)
                            dayItemList.add(route)
                        }
                    }

                    // sort is overwritten with the location's position in the day list, replacing
                    // the global index set in startPlanFetch. With a day title the first location
                    // gets 1, and without one it gets 0.
                    currentLocation.sort = dayItemList.size
                    displayItems.add(currentLocation)
                    dayItemList.add(currentLocation)
                    // subItems points at the same dayItemList, so items added later also appear
                    // under the title.
                    titleEntity.setSubItems(dayItemList)
                    titleEntity.setExpanded(true)


                    if (CoordinateChecker.isValidLocation(
                            currentLocation.latitude,
                            currentLocation.longitude
                        )
                    ) {
                        prevItem = currentLocation
                    }
                }
            }
            dayItemsFlow.postValue(displayItems)
            val entities = transformList(displayItems)
            //创造列表
            zhResultFlow.postValue(entities)

            // For this one travel source, neither the locations here nor the routes in
            // orderAroundFareCal are saved, because isTemp is true.
            if (travel != "创建旅行计划-Ai旅行盲盒") {
                repository3.saveLocations(list)
            }
            // plArr holds only routes between consecutive valid locations, and possibly none, in
            // which case orderAroundFareCal returns at once.
            orderAroundFareCal(plArr, contentId, travel == "创建旅行计划-Ai旅行盲盒")
        }
    }

    /**
     * A ChatEntity is posted only when the upload succeeds, data is present and compliant is 0;
     * missing content becomes an empty string.
     */
    fun checkBoxInfo(boxInfo: BoxInfoEntity) {
        viewModelScope.launch(dispatchers.background()) {
            val result = repository3.uploadBoxInfo(boxInfo)
            if (result.isSuccess) {
                val data = result.data as AiDataEntity?
                if (data != null) {
                    if (data.compliant != 0) {
                        xfResultFlow.postValue(null)
                        return@launch
                    }
                    val content = data.result?.content ?: ""
                    xfResultFlow.postValue(ChatEntity("system", content, false, data.compliant, data))
                } else {
                    xfResultFlow.postValue(null)
                }
            } else {
                xfResultFlow.postValue(null)
            }
        }
    }



    /**
     * Each call makes a fresh random UUID string, so two calls with equal arguments still give
     * distinct entities.
     */
    private fun tripLocation(chatId: String, day: Int, title: String, city: String, domestic: Int) =
        AiTripLocationEntity(UUID.randomUUID().toString(), chatId, day, "", city, domestic, null, null, title, null,
            null, null, null, null, null, null, 0.0, "", "", "", "", true, "", "", 0)

    private fun imageText(day: Int, desc: String) = ImageTextEntity().apply { this.day = day; this.desc = desc }

    /**
     * Maps reType's states 0, 1 and 2; -1 (nothing seen) and any other value give an empty string.
     */
    private fun getTypeText(num: Int): String {

        return when (num) {
            0 -> "国内"
            1 -> "国外"
            2 -> "国内外"
            else ->  ""
        }
    }


    /**
     * A small state machine: -1 means none seen, 0 domestic only, 1 foreign only and 2 both. For
     * example, true then false moves -1→0→2, and 2 never changes.
     */
    private fun reType(isDomestic: Boolean,num: Int): Int {
        var num=num
        if (isDomestic){
            //行程记录地址为“国内”
            if (num==-1) {num=0}
            else if (num==1){
                num=2
                //行程记录地址为“国内外”
            }
        } else {
            //行程记录地址为“国外”
            if (num==-1) {
                num=1
            } else if (num==0){
                num=2
            }
        }
        return num
    }


    // 将行程列表转换为详情列表
    fun transformList(original: List<Any>?): List<Any> {
        // Only AiTripTitleEntity items are read, and their entries come from subItems; top-level
        // copies and ImageTextEntity rows are skipped, so each day becomes a DetailListTitleEntity
        // followed by location and route entries.
        val result = mutableListOf<Any>()
        original?.forEach { item ->
            when (item) {
                is AiTripTitleEntity -> {
                    val displayList = mutableListOf<Any>()

                    // 创建新的一级标题
                    val newTitleEntity = DetailListTitleEntity(item.day, 0L, 0)

                    // Reset for each day, so a route whose departure is in the previous day is
                    // never added here, and only locations that are next to each other in subItems
                    // are paired.
                    var lastLocationEntity: AiTripLocationEntity? = null

                    item.subItems?.forEach { subItem ->
                        when (subItem) {
                            is AiTripLocationEntity -> {
                                // 检查是否需要添加路线
                                if (lastLocationEntity != null && !lastLocationEntity!!.localId.isNullOrEmpty()) {
                                    // The whole subItems list is searched for a route matching the
                                    // exact departure and arrival ids.
                                    val routeEntity = item.subItems?.find { route ->
                                        route is LocationRouteEntity &&
                                                route.depRecordId == lastLocationEntity!!.localId &&
                                                route.arrRecordId == subItem.localId
                                    } as? LocationRouteEntity

                                    routeEntity?.let {
                                        // 创建 DetailListEntity 包含路线
                                        val detailList = DetailListEntity().apply { transportRecordEntity = routeEntity }
                                        displayList.add(detailList)
                                    }
                                }

                                // 添加位置实体
                                val detailList = subItem.toDetailListEntity()
                                displayList.add(detailList)
                               // Set for every location, including ones without a localId; such a
                               // location simply gets no route before the next location.
                               lastLocationEntity  = subItem
                            }
                            else -> {
                            }
                        }
                    }

                    // 设置展开的 subItems
                    newTitleEntity.setSubItems(displayList)
                    newTitleEntity.isExpanded = true
                    result.add(newTitleEntity)

                    result.addAll(displayList)
                }
                else -> {
                }
            }
        }
        return result
    }

    /**
     * Exposes the repository to callers.
     */
    fun getRepository3(): AiTravelPlanViewModel{
        return repository3
    }

    /**
     * Checks run in this order: VIP passes at once, then the saved-plan count, then the day count,
     * then the locations per day. The first failure posts its code, and chineseCharCount 1 or 2
     * selects alternative codes.
     */
    fun overLimitFun(locations: List<AiTripLocationEntity>, chineseCharCount: Int) {
        viewModelScope.launch(dispatchers.background()) {

            //判断会员
            val user = AppPrefs.getUser()
            if (user.isVip()) {
                searchRouteErrFlow.postValue(0)
                return@launch
            }

            //超过几个真实的旅行单
            val countResult =  repository3.refreshPlans()
            // The refreshed plan count is compared with the server-configured limit; reaching the
            // limit already fails.
            if(countResult?.toInt()!! >= ServerConfig.instance.travelPlanCountLimit){
                val type = when (chineseCharCount) {
                    1 -> 305
                    2 -> 304
                    else -> 301
                }
                searchRouteErrFlow.postValue(type)
                return@launch
            }
            //每个列表地址大于5个
            val filteredAddresses = locations.filter {
                // Locations under day 9999 count toward neither the day total nor the per-day
                // limit.
                it.day != 9999
            }
            val groupedByDay = filteredAddresses.groupBy { it.day }
            // Counts distinct days, so 30 days pass and 31 fail.
            if(groupedByDay.size>30){
                val type = when (chineseCharCount) {
                    1 -> 806
                    2 -> 807
                    else -> 803
                }
                searchRouteErrFlow.postValue(type)
                return@launch
            }

            for (dayLocations in groupedByDay.values) {
                // Five locations in one day pass and six fail.
                if (dayLocations.size > 5) {
                    val type = when (chineseCharCount) {
                        1 -> 106
                        2 -> 107
                        else -> 103
                    }
                    searchRouteErrFlow.postValue(type)
                    return@launch
                }
            }
            searchRouteErrFlow.postValue(0)
        }
    }

    /**
     * Starts one RoutePlanner request per route and counts down in the callbacks. When the count
     * reaches zero, the total distance is posted and, unless isTemp, all routes are saved. If a
     * callback never fires, neither happens.
     */
    fun orderAroundFareCal(polyline: List<LocationRouteEntity>,chatId: String,isTemp: Boolean) {
        viewModelScope.launch(dispatchers.background()) {
            var totalDistance = 0.0
            val fetchedRoutes = mutableListOf<LocationRouteEntity>()
            if (polyline.isEmpty()) {
                return@launch
            }
            var counter = polyline.size
            for (currentRoute in polyline) {
                RoutePlanner.planRoute(currentRoute, object : Callback2<Any?> {
                    override fun onResult(result: Any?) {
                        // A null result keeps the original route with its straight-line distance
                        // and mode set to 2.
                        val updateRoute1 = result as LocationRouteEntity?
                        if (updateRoute1 == null) {
                            currentRoute.mode = 2
                            // The drawn route is a copy, so clearing the saved one's lines below
                            // does not reach the collectors.
                            val drawn = currentRoute.copy().also { it.money = currentRoute.money }
                            // emit can suspend, so it runs in its own coroutine from this
                            // non-suspending callback.
                            viewModelScope.launch {
                                aroundRouteFlow.emit(drawn)
                            }
                            // The stored copies lose polyLine and busLine before saving, so saved
                            // transport records carry no line data.
                            currentRoute.polyLine = null
                            currentRoute.busLine = null
                            fetchedRoutes.add(currentRoute)
                            counter--
                            totalDistance += currentRoute.distance
                        } else {
                            // money is copied onto the drawn copy by an explicit assignment after
                            // copy().
                            val drawn = updateRoute1.copy().also { it.money = updateRoute1.money }
                            viewModelScope.launch {
                                aroundRouteFlow.emit(drawn)
                            }
                            updateRoute1.polyLine = null
                            updateRoute1.busLine = null
                            fetchedRoutes.add(updateRoute1)
                            counter--
                            totalDistance += updateRoute1.distance
                        }
                        // Only the last callback to run reaches zero, so the total and the save
                        // happen once, after every route has been added.
                        if (counter == 0) {
                            boxInfoFlow.postValue(totalDistance)
                            // 全部路线返回后再保存
                            runBlocking {
                                if (!isTemp) {
                                    repository3.saveTransportRecords(fetchedRoutes)
                                }
                            }
                        }
                    }
                })
            }
        }
    }

}
