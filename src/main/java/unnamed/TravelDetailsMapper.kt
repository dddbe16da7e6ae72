/*
 * Turns a travel plan's schedule rows into map data for each day: markers, the rows that own them,
 * and routes that link one located stop to the next, with a combined all-days entry placed first.
 * Rows come from one of three sources: local data sources in buildTransportMap, or remote
 * recommend or share-plan details, which are rebuilt from typed info lists and sorted by day and
 * then sort. Every path ends in buildDetailMapWithTransport. It walks the rows in order and
 * carries the last located stop across rows and days, so routes also join the end of one day to
 * the start of the next. saveRouteLocation posts a route and stores it locally only when the
 * server returns an id.
 */
package unnamed

import com.telvono.travel.entity.map.DetailMapEntity
import com.telvono.travel.entity.map.DetailMapWithTransport
import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.map.MapMarker
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.TransportRecordEntity
import com.telvono.travel.entity.travel.TravelRecordEntity

/**
 * Keeps no state besides the two data sources; remote services, repositories and data sources are
 * called as receiver-less helpers on each call.
 */
class TravelDetailsMapper : BaseViewModel2() {

    /**
     * Must be assigned before saveRouteLocation or buildTransportMap runs, because reading an
     * unassigned lateinit property throws.
     */
    lateinit var transportRecordDataSource: TransportRecordDataSource
    /**
     * Read only while building traffic rows whose traffic type is 1, to fill their station list;
     * it must be assigned before any such row reaches buildDetailMapWithTransport.
     */
    lateinit var trainStationDataSource: TrainStationDataSource

    /**
     * 保存位置路线，和路线详情
     */
    suspend fun saveRouteLocation(route: LocationRouteEntity) {
        // The server's result carries the new route id in data.
        val result = travelRemoteService().postLocationRoute(route)
        val routeId = result.data
        // Both the success flag and a non-null id are needed; otherwise the route keeps its old
        // id, nothing is stored locally, and the method returns without signalling failure.
        if (result.isSuccess && routeId != null) {
            route.id = routeId
            transportRecordDataSource.insertRouteLocation(route)
        }
    }

    suspend fun buildTransportMap(
        planId: String, totalDays: Int, time: Long
    ): DetailMapWithTransport {
        val dataSource = travelDetailDataSource()
        val detailList = dataSource.loadDetailList(planId)
        val transportList = transportRecordDataSource.loadTransportRecords(planId).copy()
        // Local rows are passed on unsorted, so loadDetailList must already return them in
        // ascending day order, as buildDetailMapWithTransport requires.
        return buildDetailMapWithTransport(
            planId = planId,
            totalDays = totalDays,
            time = time,
            detailList = detailList,
            transportList = transportList
        )
    }

    /**
     * Returns the plan member service's map for the trip unchanged.
     */
    suspend fun fetchTripMap(tripId: String): Map<String, TravelPlanMemberEntity> {
        return planMemberService().fetchMemberMap(tripId)
    }

    /**
     * 加载推荐地路线详情
     */
    suspend fun loadRecommendDetailMap(planId: String): DetailMapWithTransport {
        // On failure or a null travelDetails, both lists stay empty and the result is only empty
        // day entries plus the combined entry.
        val recommendDetailResult = travelRemoteService().fetchRecommendDetail(planId)
        val detailList = ArrayList<DetailListEntity>()
        var transportList: List<TransportRecordEntity> = ArrayList()
        if (recommendDetailResult.isSuccess) {
            val details = recommendDetailResult.data?.travelDetails
            if (details != null) {
                val recommendDetails = details.travelTripDetailsInfo
                for (recommendDetail in recommendDetails) {
                    val tripDetailId = recommendDetail.tripDetailId
                    val entity = DetailListEntity().apply {
                        this.planId = recommendDetail.planId
                        this.tripDetailId = tripDetailId
                        this.day = recommendDetail.day
                        this.sort = recommendDetail.sort
                        this.updateTime = recommendDetail.updateTime
                        this.detailUpdateTime = recommendDetail.detailUpdateTime
                        this.isDeleted = recommendDetail.isDeleted
                        this.scheduleType = recommendDetail.scheduleType
                        // scheduleType picks the payload list: 0 traffic, 1 location, 2 hotel, 3
                        // image-text remark, 4 city walk, each matched by the first item whose id
                        // equals tripDetailId. With no match, types 0–2 and 4 leave the field
                        // untouched, type 3 assigns null, and any other type gets no payload.
                        when (recommendDetail.scheduleType) {
                            0 -> {
                                details.tripTrafficInfo.firstOrNull {
                                    it.id == tripDetailId
                                }?.let { this.traffic = it }
                            }
                            1 -> {
                                details.tripLocationInfo.firstOrNull {
                                    it.id == tripDetailId
                                }?.let { this.location = it }
                            }
                            2 -> {
                                details.tripHotelInfo.firstOrNull {
                                    it.id == tripDetailId
                                }?.let { this.hotel = it }
                            }
                            3 -> {
                                this.imageText = details.tripImageTextRemarksInfo.firstOrNull {
                                    it.id == tripDetailId
                                }
                            }
                            4 -> {
                                details.tripCityWalkInfo.firstOrNull {
                                    it.id == tripDetailId
                                }?.let { this.cityWalk = it }
                            }
                        }
                    }
                    // Every row is kept even without a payload; the builder later skips type 0–2
                    // rows that lack one and gives other types no marker or route.
                    detailList.add(entity)
                }
                transportList = details.tripTransportRecordInfo
            }
        }
        // The builder needs ascending day order. Rows at (day 2, sort 1), (1, 3), (1, 1) become
        // (1, 1), (1, 3), (2, 1).
        detailList.sortWith(compareBy<DetailListEntity>({ it.day }, { it.sort }))
        // A null result body gives 0 days, so every row with a day above 0 is dropped and no empty
        // day entries are added.
        val totalDays = recommendDetailResult.data?.totalDays ?: 0
        // A time of 0 leaves each row's time unset.
        return buildDetailMapWithTransport(
            planId = planId,
            totalDays = totalDays,
            detailList = detailList,
            transportList = transportList,
            time = 0L
        )
    }

    /**
     * 加载分享行程路线详情
     */
    suspend fun loadSharePlanMap(
        planId: String, totalDays: Int, time: Long
    ): DetailMapWithTransport {
        // Rebuilds rows the same way as loadRecommendDetailMap. Here the day count and start time
        // come from the caller, not from the response.
        val sharePlanResult = travelRemoteService().fetchSharePlanDetail(planId)
        val detailList = ArrayList<DetailListEntity>()
        var transportList: List<TransportRecordEntity> = ArrayList()
        if (sharePlanResult.isSuccess) {
            val details = sharePlanResult.data?.travelDetails
            if (details != null) {
                val recommendDetails = details.travelTripDetailsInfo
                for (recommendDetail in recommendDetails) {
                    val tripDetailId = recommendDetail.tripDetailId
                    val entity = DetailListEntity().apply {
                        this.planId = recommendDetail.planId
                        this.tripDetailId = tripDetailId
                        this.day = recommendDetail.day
                        this.sort = recommendDetail.sort
                        this.updateTime = recommendDetail.updateTime
                        this.detailUpdateTime = recommendDetail.detailUpdateTime
                        this.isDeleted = recommendDetail.isDeleted
                        this.scheduleType = recommendDetail.scheduleType
                        when (recommendDetail.scheduleType) {
                            0 -> {
                                details.tripTrafficInfo.firstOrNull {
                                    it.id == tripDetailId
                                }?.let { this.traffic = it }
                            }
                            1 -> {
                                details.tripLocationInfo.firstOrNull {
                                    it.id == tripDetailId
                                }?.let { this.location = it }
                            }
                            2 -> {
                                details.tripHotelInfo.firstOrNull {
                                    it.id == tripDetailId
                                }?.let { this.hotel = it }
                            }
                            3 -> {
                                this.imageText = details.tripImageTextRemarksInfo.firstOrNull {
                                    it.id == tripDetailId
                                }
                            }
                            4 -> {
                                details.tripCityWalkInfo.firstOrNull {
                                    it.id == tripDetailId
                                }?.let { this.cityWalk = it }
                            }
                        }
                    }
                    detailList.add(entity)
                }
                transportList = details.tripTransportRecordInfo
            }
        }
        // Same day-then-sort ordering the builder relies on.
        detailList.sortWith(compareBy<DetailListEntity>({ it.day }, { it.sort }))
        return buildDetailMapWithTransport(
            planId = planId,
            totalDays = totalDays,
            detailList = detailList,
            transportList = transportList,
            time = time
        )
    }

    /**
     * 构建每日地图详情及路线列表
     */
    private suspend fun buildDetailMapWithTransport(
        planId: String,
        totalDays: Int,
        time: Long,
        detailList: List<DetailListEntity>,
        transportList: List<TransportRecordEntity>
    ): DetailMapWithTransport {
        // Number of the last day entry created. Starting at 0 means the first row of day 1 creates
        // the day 1 entry.
        var dayIndex = 0
        val detailMapList = ArrayList<DetailMapEntity>()
        val routeLocationList = ArrayList<LocationRouteEntity>()
        // The current entry and its two lists are replaced together for each new day. Markers and
        // rows are added to these list references, which fills the entry already stored in
        // detailMapList.
        var detailMapEntity = DetailMapEntity()
        var locationMarkers = ArrayList<MapMarker>()
        var mapList = ArrayList<DetailListEntity>()

        // Previous located stop and its address. They persist across rows and days; while the
        // record is null, no connecting route is drawn.
        var lastRecord: TravelRecordEntity? = null
        var lastAddress: String? = ""

        // 用户行程详情
        val detailInfo = userRepository().getPlanDetail(planId)

        // Rows must be in ascending day order. A row whose day is below dayIndex would keep the
        // while loop below incrementing and never reach its day.
        for (row in detailList) {
            // Rows outside 0..totalDays are skipped, with no marker, route or change to the
            // previous stop.
            if (row.day < 0 || row.day > totalDays) {
                continue
            }

            // Creates an entry for every day up to the row's day, so a jump from day 1 to day 3
            // also adds an empty day 2 entry.
            while (dayIndex != row.day) {
                dayIndex++
                detailMapEntity = DetailMapEntity()
                locationMarkers = ArrayList()
                mapList = ArrayList()
                detailMapEntity.day = dayIndex
                detailMapEntity.markerList = locationMarkers
                detailMapEntity.detailMapList = mapList
                detailMapList.add(detailMapEntity)
            }

            // Stamps each row with its day's start. With time T, a day 3 row gets T + 2 ×
            // dayDuration.
            if (time > 0) {
                val j = (row.day - 1) * TravelConfig.dayDuration()
                row.time = time + j
            }
            // Only types 0, 1 and 2 add markers or routes or move the previous stop. Rows of other
            // types are not added to the day's row list.
            when (row.scheduleType) {
                0 -> {
                    // Leaves this row entirely when it has no traffic payload.
                    val traffic = row.traffic ?: continue
                    traffic.takeIf { traffic.type == 1 }?.let {
                        row.stationList = trainStationDataSource.loadStationList(row.tripDetailId)
                    }
                    // The non-null assertions on records, lat and lon below rely on hasCoordinates
                    // having passed for that end.
                    val noDep = !LocationUtils.hasCoordinates(traffic.depRecord)
                    val noArr = !LocationUtils.hasCoordinates(traffic.arrRecord)
                    if (!noDep) {
                        // Marker index is 1-based within the day: size plus one before the add, so
                        // the day's first marker gets 1.
                        val depRecord = traffic.depRecord!!
                        // 出发地址
                        val depMapMarker = MapMarker(
                            lat = depRecord.lat!!,
                            lng = depRecord.lon!!,
                            name = traffic.depPlace,
                            detailId = row.tripDetailId,
                            index = locationMarkers.size + 1,
                            cityName = depRecord.cityName,
                            recordId = traffic.depRecordId
                        )
                        locationMarkers.add(depMapMarker)
                    }
                    // The arrival gets its own marker after the departure, so a fully located
                    // traffic row adds two consecutive indices.
                    if (!noArr) {
                        // 抵达地址
                        val arrRecord = traffic.arrRecord!!
                        val arrMapMarker = MapMarker(
                            lat = arrRecord.lat!!,
                            lng = arrRecord.lon!!,
                            name = traffic.arrPlace,
                            detailId = row.tripDetailId,
                            index = locationMarkers.size + 1,
                            cityName = arrRecord.cityName,
                            recordId = traffic.arrRecordId
                        )
                        locationMarkers.add(arrMapMarker)
                    }
                    // If either end is located, the row joins the day's list and a connecting
                    // route is drawn from the previous stop. It ends at the departure, or at the
                    // arrival when the departure has no coordinates.
                    if (!noDep || !noArr) {
                        // 添加路线
                        mapList.add(row)
                        lastRecord?.let {
                            val newRecord = when {
                                !noDep -> traffic.depRecord
                                else -> traffic.arrRecord
                            }
                            val category = LocationUtils.routeCategory(it, newRecord)
                            // Travel mode comes from the plan's setting for the route category, or
                            // -1 when the user plan detail is null.
                            val loc = detailInfo?.getTransportType(category) ?: -1
                            val route = LocationRouteEntity.createEntity(
                                start = it,
                                end = newRecord!!,
                                startAddress = lastAddress,
                                endAddress = when {
                                    !noDep -> traffic.depPlace
                                    else -> traffic.arrPlace
                                },
                                planId = row.planId,
                                loc = loc,
                                index = routeLocationList.size
                            )
                            // takeTime -1 is set on every connecting route; traffic-card routes
                            // keep the value createEntity gives.
                            route.takeTime = -1L
                            // Attaches the first saved transport record whose departure and
                            // arrival record ids both match the route. Without a match, data is
                            // left as created.
                            val record = transportList.firstOrNull { tr ->
                                tr.depRecordId == route.depRecordId && tr.arrRecordId == route.arrRecordId
                            }
                            if (record != null) {
                                route.data = record
                            }
                            routeLocationList.add(route)
                        }
                    }
                    // With both ends located, the leg itself is added after the connecting route,
                    // using the traffic type as its mode and flagged as a traffic card. The order
                    // is then previous stop → departure, then departure → arrival.
                    if (!noDep && !noArr) {
                        // 添加路线
                        val route = LocationRouteEntity.createEntity(
                            start = traffic.depRecord!!,
                            end = traffic.arrRecord!!,
                            startAddress = traffic.depPlace,
                            endAddress = traffic.arrPlace,
                            planId = row.planId,
                            loc = traffic.type,
                            index = routeLocationList.size
                        )
                        route.trafficCard = true
                        routeLocationList.add(route)
                    }
                    // The next connection starts from the arrival if it has coordinates, else from
                    // the departure. The stored address is arrAddress for an arrival but depPlace
                    // for a departure.
                    if (!noArr) {
                        // 抵达作为上一个地址
                        lastRecord = traffic.arrRecord
                        lastAddress = traffic.arrAddress
                    } else if (!noDep) {
                        lastRecord = traffic.depRecord
                        lastAddress = traffic.depPlace
                    }
                }
                1 -> {
                    // A location without a payload or coordinates is skipped entirely. The
                    // previous stop stays, so the next route runs from the stop before it.
                    val location = row.location ?: continue
                    if (!LocationUtils.hasCoordinates(location.record)) {
                        continue
                    }
                    val recordEntity = location.record!!
                    // 游玩地址
                    val mapMarker = MapMarker(
                        lat = recordEntity.lat!!,
                        lng = recordEntity.lon!!,
                        name = location.name,
                        detailId = location.id,
                        index = locationMarkers.size + 1,
                        cityName = recordEntity.cityName,
                        recordId = location.recordId
                    )
                    // Marker numbering continues from the day's current count, shared with traffic
                    // and hotel markers.
                    locationMarkers.add(mapMarker)
                    // 添加路线
                    mapList.add(row)
                    // For this row, the connecting route's start address is the previous stop's
                    // address and its end address is the location name.
                    lastRecord?.let {
                        val category = LocationUtils.routeCategory(it, recordEntity)
                        val loc = detailInfo?.getTransportType(category) ?: -1
                        val route = LocationRouteEntity.createEntity(
                            start = it,
                            end = recordEntity,
                            startAddress = lastAddress,
                            endAddress = location.name,
                            planId = row.planId,
                            loc = loc,
                            index = routeLocationList.size
                        )
                        route.takeTime = -1L
                        val record = transportList.firstOrNull { tr ->
                            tr.depRecordId == route.depRecordId && tr.arrRecordId == route.arrRecordId
                        }
                        if (record != null) {
                            route.data = record
                        }
                        routeLocationList.add(route)
                    }
                    // This location becomes the start of the next connecting route, with its
                    // address, not its name, as the next start address.
                    lastRecord = location.record
                    lastAddress = location.address
                }
                2 -> {
                    // Hotels follow the same rules as locations: skipped without coordinates,
                    // otherwise a marker, a row entry and a connecting route.
                    val hotel = row.hotel ?: continue
                    if (!LocationUtils.hasCoordinates(hotel.record)) {
                        continue
                    }
                    val recordEntity = hotel.record!!
                    // 住宿地址
                    val mapMarker = MapMarker(
                        lat = recordEntity.lat!!,
                        lng = recordEntity.lon!!,
                        name = hotel.name,
                        detailId = hotel.id,
                        index = locationMarkers.size + 1,
                        cityName = recordEntity.cityName,
                        recordId = hotel.recordId
                    )
                    locationMarkers.add(mapMarker)
                    // 添加路线
                    mapList.add(row)
                    // Built the same way as the location route; only the end name and end record
                    // differ.
                    lastRecord?.let {
                        val category = LocationUtils.routeCategory(it, recordEntity)
                        val loc = detailInfo?.getTransportType(category) ?: -1
                        val route = LocationRouteEntity.createEntity(
                            start = it,
                            end = recordEntity,
                            startAddress = lastAddress,
                            endAddress = hotel.name,
                            planId = row.planId,
                            loc = loc,
                            index = routeLocationList.size
                        )
                        route.takeTime = -1L
                        val record = transportList.firstOrNull { tr ->
                            tr.depRecordId == route.depRecordId && tr.arrRecordId == route.arrRecordId
                        }
                        if (record != null) {
                            route.data = record
                        }
                        routeLocationList.add(route)
                    }
                    // The hotel's record and address become the start of the next connecting
                    // route.
                    lastRecord = hotel.record
                    lastAddress = hotel.address
                }
            }
        }
        // Pads empty entries up to totalDays. With 4 days and a last row on day 2, entries for
        // days 3 and 4 are added with only their day set.
        while (dayIndex < totalDays) {
            dayIndex++
            detailMapEntity = DetailMapEntity()
            detailMapEntity.day = dayIndex
            detailMapList.add(detailMapEntity)
        }
        // Combined entry: every day's markers are copied in day order and renumbered from 1. If
        // day 1 has 2 markers and day 2 has 3, the copies are numbered 1 to 5, and day 2's own
        // markers keep 1 to 3.
        val allMapEntity = DetailMapEntity()
        var index = 0
        for (entity in detailMapList) {
            for (marker in entity.markerList) {
                index++
                val mapMarker = marker.copy()
                mapMarker.index = index
                allMapEntity.markerList.add(mapMarker)
            }
            // Row lists are appended as the same row objects, not copies.
            allMapEntity.detailMapList.addAll(entity.detailMapList)
        }
        // Placed first, so the entry for day d sits at index d.
        detailMapList.add(0, allMapEntity)
        // Routes are returned as one flat list across all days, in the order they were built; each
        // route's index is its position in that list.
        return DetailMapWithTransport(totalDays, routeLocationList, detailMapList)
    }
}
