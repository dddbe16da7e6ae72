/*
 * Builds the four parts of a shared travel plan (timeline, map markers and routes, bill summary
 * and luggage list) from a PlanShareEntity and posts each part to its own LiveData. loadSharePlan
 * is the single entry point: it drops entries whose day is 9999 and hands the plan to four private
 * loaders. Each loader runs in its own coroutine on the IO dispatcher, so they finish in no fixed
 * order and observers can't rely on one part arriving before another. The map and timeline loaders
 * may wait on RoutePlanner callbacks and post only after every pending route has answered. Bill
 * and luggage data are read from the repository.
 */
package com.telvono.travel.viewmodel.activity.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.services.core.LatLonPoint
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.map.LocationMarker
import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.share.PlanShareEntity
import com.telvono.travel.entity.share.ShareBillEntity
import com.telvono.travel.entity.share.ShareCateBillEntity
import com.telvono.travel.entity.share.ShareLuggageEntity
import com.telvono.travel.entity.share.ShareMapEntity
import com.telvono.travel.entity.share.ShareTripEntity
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.DetailListTitleEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import com.telvono.travel.entity.travel.TravelRecordEntity
import kotlinx.coroutines.launch
import unnamed.Callback2
import unnamed.CoordinateChecker
import unnamed.RoutePlanner
import unnamed.TravelRepository
import unnamed.ViewModelDependencies

class PlanShareViewModel(val repository: TravelRepository, dependencies: ViewModelDependencies) : BaseViewModel(repository, dependencies) {
    /**
     * Each loader posts to one of these backing fields. The public getters below expose them
     * read-only, so only this class can set values.
     */
    private val _tripLiveData = MutableLiveData<ShareTripEntity>()
    private val _mapLiveData = MutableLiveData<ShareMapEntity>()
    private val _billLiveData = MutableLiveData<ShareBillEntity>()
    private val _luggageLiveData = MutableLiveData<ShareLuggageEntity>()

    val tripLiveData: LiveData<ShareTripEntity> get() = _tripLiveData
    val mapLiveData: LiveData<ShareMapEntity> get() = _mapLiveData
    val billLiveData: LiveData<ShareBillEntity> get() = _billLiveData
    val luggageLiveData: LiveData<ShareLuggageEntity> get() = _luggageLiveData

    /**
     * index picks what the map shows. With 0, every day passes. With 9999, the map goes into
     * show-all mode and gets the unfiltered list. Any other value matches that day only. line and
     * showIndex are used only by the map loader.
     */
    fun loadSharePlan(shareEntity: PlanShareEntity, index: Int, line: Boolean, showIndex: Boolean) {
        viewModelScope.launch(dispatchers.io()) {
            val planEntity = shareEntity.planEntity
            val listAll = shareEntity.list
            // Removes title rows and detail rows whose day is 9999. The result feeds the timeline
            // and the luggage count, and it feeds the map too unless index is 9999.
            val list = listAll.filter {
                !(it is DetailListTitleEntity && it.day == 9999) &&
                        !(it is DetailListEntity && it.day == 9999)
            }.toMutableList()
            loadTrips(planEntity, list)
            loadMapRoutes(planEntity, if (index == 9999) listAll else list, index, line, showIndex)
            loadBillSummary(planEntity)
            loadLuggage(planEntity, list)
        }
    }

    /**
     * Totals every bill and groups bills by category name into a count and a sum, sorted by sum.
     * Example: Food 30, Taxi 50 and Food 40 give a total of 120, with Food (2 bills, 70) listed
     * before Taxi (1 bill, 50).
     */
    private fun loadBillSummary(planEntity: TravelPlanEntity) {
        viewModelScope.launch(dispatchers.io()) {
            val shareEntity = ShareBillEntity().apply {
                planId = planEntity.id
                totalDays = planEntity.totalDays
                title = planEntity.name ?: ""
                startTime = planEntity.startTime
            }
            val billList = repository.getBillCateList(planEntity.id)
            var totalMoney = 0.0
            // The map keeps insertion order, so categories start out in the order they are first
            // seen, before sorting.
            val map = linkedMapOf<String, ShareCateBillEntity>()
            billList.forEach {
                totalMoney += it.money
                // A bill without a name still adds to totalMoney but joins no category, so the
                // category sums can add up to less than the total.
                it.name?.let {name->
                    val value = map[name]
                    if (value == null) {
                        map[name] = ShareCateBillEntity().apply {
                            billCount = 1
                            billMoney = it.money
                            icon = it.icon
                            cateName = name
                        }
                    } else {
                        value.billCount++
                        value.billMoney += it.money
                        map[name] = value
                    }
                }
            }
            shareEntity.apply {
                this.totalMoney = totalMoney
                map.forEach { entry ->
                    cateBillList.add(entry.value)
                }
                // Sorts by billMoney, highest first. sortWith is stable, so categories with equal
                // amounts keep their first-seen order.
                if (cateBillList.size > 1) {
                    cateBillList.sortWith { o1, o2 ->
                        compareValues(o2.billMoney, o1.billMoney)
                    }
                }
            }
            _billLiveData.postValue(shareEntity)
        }
    }

    /**
     * Counts the schedule items across all days and groups luggage names by category, then posts a
     * single ShareLuggageEntity.
     */
    private fun loadLuggage(planEntity: TravelPlanEntity, trips: List<Any>) {
        viewModelScope.launch(dispatchers.io()) {
            val shareEntity = ShareLuggageEntity().apply {
                planId = planEntity.id
                totalDays = planEntity.totalDays
                title = planEntity.name ?: ""
                startTime = planEntity.startTime
                mileage = planEntity.mileage
            }
            var count = 0
            trips.forEach {
                if (it is DetailListTitleEntity) {
                    // Counts only schedule items of type 0 to 2, the same rows the timeline
                    // counts. The cast assumes every sub-item is a DetailListEntity.
                    count += (it.subItems as List<DetailListEntity>).count { trip ->
                        trip.scheduleType in 0..2
                    }
                }
            }
            shareEntity.totalTripCount = count
            val luggageList = repository.getLuggageList(planEntity.id)
            luggageList.forEach {
                val categoryName = it.categoryName
                val luggages = shareEntity.mapLuggage[categoryName]
                // A missing or empty list for the category is replaced by a new one-element list.
                // Otherwise the name is appended, so names keep repository order within each
                // category.
                if (luggages.isNullOrEmpty()) {
                    shareEntity.mapLuggage[categoryName] = mutableListOf(it.name)
                } else {
                    luggages.add(it.name)
                    shareEntity.mapLuggage[categoryName] = luggages
                }
            }
            _luggageLiveData.postValue(shareEntity)
        }
    }

    /**
     * Collects map markers for valid coordinates and, outside show-all mode, chains routes between
     * consecutive valid points. It then swaps in the stored transport records and resolves a
     * polyline for each route before posting.
     */
    private fun loadMapRoutes(planEntity: TravelPlanEntity, trips: List<Any>, index: Int, line: Boolean, showIndex: Boolean) {
        viewModelScope.launch(dispatchers.io()) {
            val isShowAll = index == 9999
            val shareEntity = ShareMapEntity().apply {
                planId = planEntity.id
                totalDays = planEntity.totalDays
                title = planEntity.name ?: ""
                startTime = planEntity.startTime
                day = index
                // Connecting lines are always off in show-all mode, whatever line says.
                this.isLine = line && !isShowAll
                showLocationTitle = showIndex
            }
            val locations = arrayListOf<LocationMarker>()
            val routes = arrayListOf<LocationRouteEntity>()
            var totalTripCount = 0
            // record and placeName hold the last valid point, where the next valid item's
            // connecting route starts. They carry across days when index is 0.
            var record: TravelRecordEntity? = null
            var placeName = ""
            // Example: location A, then traffic from B to C, then hotel D give routes A→B, B→C
            // (the traffic card) and C→D, with totalTripCount 3. Each route's index is routes.size
            // at the moment it is created.
            trips.forEach {
                // Index 0 takes every day. In show-all mode only titles whose day equals 9999
                // pass, which is why loadSharePlan passes the unfiltered list in that case.
                if (it is DetailListTitleEntity && (it.day == index || index == 0)) {
                    // Show-all keeps only type 1 and type 2 items, so traffic adds no markers or
                    // routes in that mode.
                    val filter = (it.subItems as List<DetailListEntity>).filter { detail ->
                        !isShowAll || detail.scheduleType in 1..2
                    }
                    filter.forEach { i ->
                        when (i.scheduleType) {
                            0 -> {
                                i.traffic?.let {
                                    // A traffic card adds a marker for each valid end but counts
                                    // as one trip.
                                    val cardDepValid = CoordinateChecker.isValid(it.depRecord)
                                    val cardArrValid = CoordinateChecker.isValid(it.arrRecord)
                                    if (cardDepValid) {
                                        locations += LocationMarker(it.depRecord?.lat, it.depRecord?.lon, it.depPlace)
                                    }
                                    if (cardArrValid) {
                                        locations += LocationMarker(it.arrRecord?.lat, it.arrRecord?.lon, it.arrPlace)
                                    }
                                    if (cardDepValid || cardArrValid) {
                                        ++totalTripCount
                                        // The connecting route runs to the departure end when it
                                        // is valid, otherwise to the arrival end.
                                        if (!isShowAll && record != null) {
                                            val entity = LocationRouteEntity.createEntity(record!!, (if (cardDepValid) it.depRecord else it.arrRecord)!!, placeName, if (cardDepValid) it.depPlace else it.arrPlace, i.planId, index = routes.size)
                                            routes.add(entity)

                                        }
                                    }
                                    // Only a card with both ends valid gets its own route, flagged
                                    // isTrafficCard and carrying the card's type.
                                    if (cardDepValid && cardArrValid) {
                                        routes += LocationRouteEntity.createEntity(it.depRecord!!, it.arrRecord!!, it.depPlace, it.arrPlace, i.planId, it.type, routes.size).apply {
                                            isTrafficCard = true
                                        }
                                    }
                                    // The arrival end, when valid, becomes the start of the next
                                    // connecting route. Otherwise the departure end does.
                                    if (cardArrValid) {
                                        record = it.arrRecord
                                        placeName = it.arrPlace
                                    } else if (cardDepValid) {
                                        record = it.depRecord
                                        placeName = it.depPlace
                                    }
                                }
                            }

                            1 -> {
                                i.location?.let { local ->
                                    if (CoordinateChecker.isValid(local.record)) {
                                        ++totalTripCount
                                        locations += LocationMarker(local.record?.lat, local.record?.lon, local.name)
                                        if (!isShowAll && record != null) {
                                            val entity = LocationRouteEntity.createEntity(
                                                record!!, local.record!!, placeName, local.name,
                                                i.planId, index = routes.size
                                            )
                                            routes.add(entity)
                                        }
                                        record = local.record
                                        placeName = local.name
                                    }
                                }
                            }
                            2 -> {
                                i.hotel?.let { hotel ->
                                    if (CoordinateChecker.isValid(hotel.record)) {
                                        ++totalTripCount
                                        locations += LocationMarker(hotel.record?.lat, hotel.record?.lon, hotel.name)
                                        if (!isShowAll && record != null) {
                                            val entity = LocationRouteEntity.createEntity(record!!, hotel.record!!,
                                                placeName, hotel.name, i.planId, index = routes.size)
                                            routes.add(entity)
                                        }
                                        record = hotel.record
                                        placeName = hotel.name
                                    }
                                }
                            }
                        }

                    }
                }
            }
            shareEntity.totalTripCount = totalTripCount
            shareEntity.locationList = locations
            // Show-all posts markers only. No routes are built or resolved.
            if (isShowAll) {
                _mapLiveData.postValue(shareEntity)
                return@launch
            }
            // A generated route is replaced by the plan's stored transport record when both record
            // ids match. Only the first matching route is replaced.
            trips.forEach {
                if (it is DetailListTitleEntity && (it.day == index || index == 0)) {
                    (it.subItems as List<DetailListEntity>).forEach { i ->
                        i.transportRecordEntity?.let { entity->
                            val position = routes.indexOfFirst { r ->
                                entity.depRecordId == r.depRecordId && entity.arrRecordId == r.arrRecordId
                            }
                            if (position >= 0) {
                                routes[position] = entity
                            }
                        }
                    }
                }
            }
            // Resolved routes are appended in the order they finish, not in route order. The
            // entity is posted once this list's size equals routes.size, which happens on
            // whichever route resolves last.
            val transportList = arrayListOf<LocationRouteEntity>()
            // With no routes, no callback would ever fire, so the entity is posted here directly.
            if (routes.isEmpty()) {
                _mapLiveData.postValue(shareEntity)
                return@launch
            }
            routes.forEach {
                if (it.polyLine.isNullOrEmpty()) {
                    // Long distances without a travel time are drawn as a straight line
                    if (listOf(-1, 9).contains(it.mode) && it.takeTime <= 0 && it.distance > 1000000){
                        // Sets mode 9 and a two-point polyline from the route's ends. These routes
                        // never go through RoutePlanner.
                        it.mode = 9
                        it.polyLine = mutableListOf(LatLonPoint(it.depRecord!!.lat!!, it.depRecord!!.lon!!),
                            LatLonPoint(it.arrRecord!!.lat!!, it.arrRecord!!.lon!!))
                        transportList.add(it)
                        if (transportList.size == routes.size) {
                            shareEntity.transport = transportList
                            _mapLiveData.postValue(shareEntity)
                        }
                    } else {
                        // Any other route without a polyline goes to RoutePlanner. A null result
                        // adds a copy with mode 2 instead, so every route still counts toward the
                        // total.
                        RoutePlanner.planRoute(it, object : Callback2<Any?> {
                            override fun onResult(found: Any?) {
                                val route = found as LocationRouteEntity?
                                if (route == null) {
                                    transportList.add(it.copy().also {v-> v.mode = 2 })
                                } else {
                                    transportList.add(route)
                                }
                                if (transportList.size == routes.size) {
                                    shareEntity.transport = transportList
                                    _mapLiveData.postValue(shareEntity)
                                }
                            }
                        })
                    }
                } else {
                    // Routes that already have a polyline are added unchanged.
                    transportList.add(it)
                    if (transportList.size == routes.size) {
                        shareEntity.transport = transportList
                        _mapLiveData.postValue(shareEntity)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds each day as an expanded title followed by its schedule rows. Stored transport rows
     * are placed between the items they connect, and transport with no travel time is resolved
     * before the timeline is posted.
     */
    private fun loadTrips(plan: TravelPlanEntity, trips: List<Any>) {
        viewModelScope.launch(dispatchers.io()) {
            val shareEntity = ShareTripEntity().apply {
                planId = plan.id
                totalDays = plan.totalDays
                mileage = plan.mileage
                title = plan.name ?: ""
                startTime = plan.startTime
            }
            val list = trips
            val timeline = arrayListOf<Any>()
            var count = 0
            for (itemTitle in list) {
                if (itemTitle is DetailListTitleEntity) {
                    val subItems = arrayListOf<DetailListEntity>()
                    var dayCount = 0
                    // The record id where the previous schedule item ends. Traffic ends at its
                    // arrival, or at its departure if the arrival is null.
                    var lastTripId: String? = null
                    for (item in itemTitle.subItems as List<DetailListEntity?>) {
                        item ?: continue
                        if (item.scheduleType !in 0..2) {
                            continue
                        }
                        // Before each item after the first, inserts the sub-item whose transport
                        // runs from the previous item's end record to this item's start record, if
                        // one exists. Example: location L then hotel H, with a transport from L to
                        // H, give the rows L, transport, H, and dayCount 2.
                        if (!lastTripId.isNullOrEmpty()) {
                            val subLastId = when (item.scheduleType) {
                                0 -> item.traffic?.depRecordId ?: item.traffic?.arrRecordId
                                1 -> item.location?.recordId
                                2 -> item.hotel?.recordId
                                else -> ""
                            }
                            (itemTitle.subItems as List<DetailListEntity>).find { it.transportRecordEntity != null &&
                                    it.transportRecordEntity?.depRecordId == lastTripId &&
                                    it.transportRecordEntity?.arrRecordId == subLastId }?.let {
                                subItems += it
                            }
                        }
                        subItems += item
                        lastTripId = when (item.scheduleType) {
                            0 -> item.traffic?.arrRecordId ?: item.traffic?.depRecordId
                            1 -> item.location?.recordId
                            2 -> item.hotel?.recordId
                            else -> ""
                        }
                        ++dayCount
                    }
                    // Only schedule items count toward the trip totals. Inserted transport rows
                    // don't.
                    count += dayCount
                    val detailTitle = DetailListTitleEntity().also {
                        it.day = itemTitle.day
                        it.subItems = subItems
                        it.tripCount = dayCount
                        it.expanded = true
                    }
                    // Each day adds a fresh title followed by its rows, so tripList ends up as one
                    // flat list.
                    timeline += detailTitle
                    timeline.addAll(subItems)
                }
            }
            shareEntity.totalTripCount = count
            // An empty timeline never reaches the counter below, so it is posted here without a
            // tripList.
            if (timeline.isEmpty()) {
                _tripLiveData.postValue(shareEntity)
                return@launch
            }
            // requestCount starts at the number of rows and drops by one as each row is settled,
            // either right away or in a RoutePlanner callback. The row that brings it to zero
            // posts the timeline. Example: 4 rows with one transport needing planning are posted
            // from that planner callback.
            var requestCount = timeline.size
            timeline.forEachIndexed { _, any ->
                if (any !is DetailListEntity || any.transportRecordEntity == null) {
                    --requestCount
                    if (requestCount == 0) {
                        shareEntity.tripList = timeline
                        _tripLiveData.postValue(shareEntity)
                    }
                    return@forEachIndexed
                }
                val entity = any.transportRecordEntity!!
                // Transport with a positive takeTime is used as it is.
                if (entity.takeTime > 0) {
                    --requestCount
                    if (requestCount == 0) {
                        shareEntity.tripList = timeline
                        _tripLiveData.postValue(shareEntity)
                    }
                } else if (listOf(-1, 9).contains(entity.mode) && any.distance > 1000000) {
                    entity.mode = 9
                    any.transportRecordEntity = entity
                    --requestCount
                    if (requestCount == 0) {
                        shareEntity.tripList = timeline
                        _tripLiveData.postValue(shareEntity)
                    }
                } else {
                    // A null planner result leaves the stored record in place with mode 2.
                    // Otherwise the row's transport is replaced by the planned route.
                    RoutePlanner.planRoute(entity, object : Callback2<Any?> {
                        override fun onResult(found: Any?) {
                            val route = found as LocationRouteEntity?
                            if (route == null) {
                                entity.mode = 2
                                --requestCount
                            } else {
                                any.transportRecordEntity = route
                                --requestCount
                            }
                            if (requestCount == 0) {
                                shareEntity.tripList = timeline
                                _tripLiveData.postValue(shareEntity)
                            }
                        }
                    })
                }
            }
        }
    }
}
