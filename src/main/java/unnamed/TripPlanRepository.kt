/*
 * Builds the map and itinerary view of a trip plan from local or remote data. assemblePlanDetails
 * reads the plan, details and transport records from local sources. loadSharedPlan and
 * loadRecommendPlan turn a remote response into DetailListEntity rows sorted by day and sort. All
 * three then pass to assemblePlanResult, which splits details into per-day entries with map
 * markers, links consecutive located points into routes and puts a merged all-days entry first.
 * groupMoodsForPlan joins stored moods onto located details, and saveLocationRoute stores a route
 * remotely, then locally.
 */
package unnamed

import com.telvono.travel.entity.map.DetailMapEntity
import com.telvono.travel.entity.map.DetailMapWithTransport
import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.map.MapMarker
import com.telvono.travel.entity.map.TrajectoryPointMoodEntity
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.TransportRecordEntity
import com.telvono.travel.entity.travel.TravelRecordEntity
import com.telvono.travel.entity.travel.UserTravelMoodEntity
import com.telvono.travel.entity.user.PlanMemberEntity

/**
 * The data sources below are lateinit and must be assigned before any method that uses them runs;
 * reading one that is unset throws UninitializedPropertyAccessException. dataApiDataSource is
 * inherited from BaseRepository.
 */
class TripPlanRepository : BaseRepository() {

    lateinit var trainStationDataSource: TrainStationDataSource
    lateinit var transportRecordDataSource: TransportRecordDataSource
    lateinit var userTravelMoodDataSource: UserTravelMoodDataSource
    lateinit var detailDataSource: TravelDetailDataSource
    lateinit var travelPlanDataSource: PlanRepository
    lateinit var planMemberDataSource: PlanMemberRepository

    /**
     * Stores the route remotely first. Only when that call succeeds and returns an id is the id
     * written into route and the route inserted locally, so a failed remote call leaves no local
     * copy.
     */
    suspend fun saveLocationRoute(route: LocationRouteEntity) {
        val result = dataApiDataSource.addLocationRoute(route)
        if (result.isSuccess()) {
            val id = result.data
            if (id != null) {
                route.id = id
                transportRecordDataSource.insertRoute(route)
            }
        }
    }

    suspend fun loadAllDetails(planId: String) = detailDataSource.getDetailList(planId)

    /**
     * Keys members by userId; if two rows share a userId, associateBy keeps the later one.
     */
    suspend fun getPlanMembers(planId: String): Map<String, PlanMemberEntity> =
        planMemberDataSource.dao.findByPlanId(planId).associateBy { it.userId }

    /**
     * Returns an empty string when no plan is found or its userId is null.
     */
    suspend fun getPlanUserId(planId: String): String {
        val plan = travelPlanDataSource.getPlan(planId)
        return plan?.userId.orEmpty()
    }

    /**
     * Builds the entry for undated details: its day is DAY_WITHOUT_TIME and each detail's time is
     * cleared to 0. A detail lands in detailMapList only if collectDetailMarkers adds at least one
     * marker for it.
     */
    private suspend fun buildDetailMaps(details: List<DetailListEntity>): DetailMapEntity {
        val empties = DetailMapEntity()
        empties.day = DAY_WITHOUT_TIME
        for (detail in details) {
            detail.time = 0L
            collectDetailMarkers(detail, empties.markerList, empties.detailMapList)
        }
        return empties
    }

    /**
     * Values from the stored plan take priority; the fallback total days and start time are used
     * only when no plan is found. Details are passed in the order getDetailList returns them, and
     * assemblePlanResult needs that order to be ascending by day.
     */
    suspend fun assemblePlanDetails(
        planId: String,
        fallbackTotalDays: Int,
        startTimeMillis: Long
    ): DetailMapWithTransport {
        val plan = travelPlanDataSource.getPlan(planId)
        val details = detailDataSource.getDetailList(planId)
        val transports = transportRecordDataSource.queryTransportRecords(planId)

        val totalDays = plan?.totalDays ?: fallbackTotalDays
        val startTime = plan?.startTime ?: startTimeMillis

        return assemblePlanResult(
            planId = planId,
            totalDays = totalDays,
            startTimeMillis = startTime,
            details = details,
            transports = transports as MutableList<TransportRecordEntity>
        )
    }

    /**
     * Builds a shared plan purely from the remote response. On failure or a missing body the
     * record list stays empty, so the result holds only empty days up to fallbackTotalDays. The
     * owner comes from the response's userId, and no empty undated entry is added.
     */
    suspend fun loadSharedPlan(
        planId: String,
        fallbackTotalDays: Int,
        startTimeMillis: Long
    ): DetailMapWithTransport {
        val detailsResult = dataApiDataSource.fetchDetail(planId)

        val records = ArrayList<DetailListEntity>()
        var transports: List<TransportRecordEntity> = ArrayList()

        // Import remote details
        val dto = detailsResult.data
        if (detailsResult.isSuccess() && dto != null) {
            val detailsDto = dto.travelDetails
            if (detailsDto != null) {
                // Each remote item becomes a DetailListEntity. Its typed payload is found by
                // matching the payload id against tripDetailId, taking the first match, and stays
                // unset if nothing matches.
                for (itemDto in detailsDto.travelTripDetailsInfo) {
                    val detailId = itemDto.tripDetailId
                    val detailEntity = DetailListEntity()
                    detailEntity.planId = itemDto.planId
                    detailEntity.tripDetailId = detailId
                    detailEntity.day = itemDto.day
                    detailEntity.sort = itemDto.sort
                    detailEntity.updateTime = itemDto.updateTime
                    detailEntity.detailUpdateTime = itemDto.detailUpdateTime
                    detailEntity.isDeleted = itemDto.isDeleted
                    detailEntity.scheduleType = itemDto.scheduleType

                    when (itemDto.scheduleType) {
                        DETAIL_LOCATION -> {
                            val match = detailsDto.tripLocationInfo.firstOrNull { it.id == detailId }
                            if (match != null) detailEntity.location = match
                        }
                        DETAIL_TRAFFIC -> {
                            val match = detailsDto.tripTrafficInfo.firstOrNull { it.id == detailId }
                            if (match != null) detailEntity.traffic = match
                        }
                        DETAIL_HOTEL -> {
                            val match = detailsDto.tripHotelInfo.firstOrNull { it.id == detailId }
                            if (match != null) detailEntity.hotel = match
                        }
                        DETAIL_IMAGE_TEXT -> {
                            // Unlike the other branches, this assigns even when nothing matches,
                            // leaving imageText null.
                            detailEntity.imageText =
                                detailsDto.tripImageTextRemarksInfo.firstOrNull { it.id == detailId }
                        }
                        DETAIL_CITY_WALK -> {
                            val match = detailsDto.tripCityWalkInfo.firstOrNull { it.id == detailId }
                            if (match != null) detailEntity.cityWalk = match
                        }
                    }
                    records.add(detailEntity)
                }
                // Transport records are taken only from a successful response; otherwise the list
                // stays empty and no route gets stored transport data.
                transports = detailsDto.tripTransportRecordInfo
            }
        }
        // Sorting by day, then sort, is required because assemblePlanResult opens day entries by
        // counting up to each detail's day.
        records.sortWith(compareBy<DetailListEntity>({ it.day }, { it.sort }))

        return assemblePlanResult(
            planId = planId,
            totalDays = fallbackTotalDays,
            startTimeMillis = startTimeMillis,
            details = records,
            transports = transports,
            ownerUserId = detailsResult.data?.userId ?: "",
            useFallbackEmptyDay = false
        )
    }

    /**
     * Does the same import as loadSharedPlan, but from the recommended-plan response. Total days
     * come from the remote plan, or 0 when it is absent; with 0, only details of day 0 pass the
     * range check. A start time of 0 means no detail time is stamped.
     */
    suspend fun loadRecommendPlan(planId: String): DetailMapWithTransport {
        val recommendResult = dataApiDataSource.fetchExplainedPlan(planId)

        val records = ArrayList<DetailListEntity>()
        var transports: List<TransportRecordEntity> = ArrayList()
        val recommendEntity = recommendResult.data

        // Import remote details
        if (recommendResult.isSuccess() && recommendEntity != null) {
            val recommendDetails = recommendEntity.travelDetails
            if (recommendDetails != null) {
                for (itemDto in recommendDetails.travelTripDetailsInfo) {
                    val detailId = itemDto.tripDetailId
                    val detailEntity = DetailListEntity()
                    detailEntity.planId = itemDto.planId
                    detailEntity.tripDetailId = detailId
                    detailEntity.day = itemDto.day
                    detailEntity.sort = itemDto.sort
                    detailEntity.updateTime = itemDto.updateTime
                    detailEntity.detailUpdateTime = itemDto.detailUpdateTime
                    detailEntity.isDeleted = itemDto.isDeleted
                    detailEntity.scheduleType = itemDto.scheduleType

                    when (itemDto.scheduleType) {
                        DETAIL_LOCATION -> {
                            val match = recommendDetails.tripLocationInfo.firstOrNull { it.id == detailId }
                            if (match != null) detailEntity.location = match
                        }
                        DETAIL_TRAFFIC -> {
                            val match = recommendDetails.tripTrafficInfo.firstOrNull { it.id == detailId }
                            if (match != null) detailEntity.traffic = match
                        }
                        DETAIL_HOTEL -> {
                            val match = recommendDetails.tripHotelInfo.firstOrNull { it.id == detailId }
                            if (match != null) detailEntity.hotel = match
                        }
                        DETAIL_IMAGE_TEXT -> {
                            detailEntity.imageText =
                                recommendDetails.tripImageTextRemarksInfo.firstOrNull { it.id == detailId }
                        }
                        DETAIL_CITY_WALK -> {
                            val match = recommendDetails.tripCityWalkInfo.firstOrNull { it.id == detailId }
                            if (match != null) detailEntity.cityWalk = match
                        }
                    }
                    records.add(detailEntity)
                }
                transports = recommendDetails.tripTransportRecordInfo
            }
        }
        // Uses the same ascending day-then-sort order that assemblePlanResult depends on.
        records.sortWith(compareBy<DetailListEntity>({ it.day }, { it.sort }))

        return assemblePlanResult(
            planId = planId,
            totalDays = recommendResult.data?.travelPlan?.totalDays ?: 0,
            startTimeMillis = 0L,
            details = records,
            transports = transports,
            ownerUserId = recommendResult.data?.travelPlan?.userId ?: "",
            useFallbackEmptyDay = false
        )
    }

    /**
     * Maps a location or hotel record id to up to four mood avatars for that place, and returns an
     * empty map for an empty planId. It skips undated details, other schedule types, details
     * without a non-empty record id and places with no visible moods.
     */
    suspend fun groupMoodsForPlan(planId: String): Map<String, List<TrajectoryPointMoodEntity>> {
        if (planId.isEmpty()) return mapOf()
        val details = detailDataSource.getDetailList(planId)
        val moodRows = userTravelMoodDataSource.queryMoodsByTrip(planId)
        // Moods are keyed by business type and id so each detail can look up its own rows
        // directly.
        val moodGroups = moodRows.groupBy { Pair(it.businessType, it.businessId) }
        val members = planMemberDataSource.dao.findByPlanId(planId).associateBy { it.userId }
        // The current user's own moods come first
        val moodComparator = Comparator<UserTravelMoodEntity> { left, right ->
            compareValues(
                right.userId == AppPrefs.getUserId(),
                left.userId == AppPrefs.getUserId()
            )
        }

        return details
            .filter { it.day != DAY_WITHOUT_TIME }
            .mapNotNull { detail ->
                val businessId = when (detail.scheduleType) {
                    DETAIL_LOCATION -> detail.location?.record?.id
                    DETAIL_HOTEL -> detail.hotel?.record?.id
                    else -> null
                }?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null

                // The mood business type is the schedule type minus one (location 1 gives 0, hotel
                // 2 gives 1). The business id is the detail's tripDetailId, not the record id used
                // as the result key. Rows are sorted with the current user's own first, filtered
                // to the user's own or those with shareType 2, then cut to four.
                val avatars = (moodGroups[Pair(detail.scheduleType - 1, detail.tripDetailId)]
                    ?: emptyList())
                    .sortedWith(moodComparator)
                    .filter { it.userId == AppPrefs.getUserId() || it.shareType == 2 }
                    .take(4)
                    .map { row ->
                        TrajectoryPointMoodEntity(
                            avatar = when (row.userId) {
                                // The current user's avatar comes from AppPrefs; other avatars
                                // come from plan members and are null for a user who is not a
                                // member.
                                AppPrefs.getUserId() -> AppPrefs.getUser().avatar
                                else -> members[row.userId]?.avatar
                            },
                            moodIcon = row.displayMoodIcon,
                            moodTag = row.tag
                        )
                    }

                // If two details share a record id, toMap keeps the later pair.
                if (avatars.isEmpty()) null else Pair(businessId, avatars)
            }
            .toMap()
    }

    /**
     * Requires details in ascending day order and produces days as the merged all-days entry, then
     * day 1 through totalDays, then an optional undated entry. For example, totalDays 3 with
     * details on days 1, 1 and 3 opens day 1 first. The third detail then opens days 2 and 3,
     * which leaves day 2 empty.
     */
    private suspend fun assemblePlanResult(
        planId: String,
        totalDays: Int,
        startTimeMillis: Long,
        details: List<DetailListEntity>,
        transports: List<TransportRecordEntity>,
        ownerUserId: String = "",
        useFallbackEmptyDay: Boolean = true
    ): DetailMapWithTransport {
        // currentIndex is the last day opened, and the two lists belong to that day. currentRecord
        // and currentPlace hold the last located point; they carry across days, so a day's first
        // stop links back to the previous day's last.
        var currentIndex = 0
        var currentDetailList: MutableList<DetailListEntity> = ArrayList()
        var currentMarkerList: MutableList<MapMarker> = ArrayList()
        var currentRecord: TravelRecordEntity? = null
        var currentPlace = ""

        val days = ArrayList<DetailMapEntity>()
        val routeList = ArrayList<LocationRouteEntity>()

        val plan = travelPlanDataSource.getPlan(planId)
        // The owner is the passed ownerUserId, else the plan's userId, else an empty string.
        val safeOwnerUserId = ownerUserId.ifEmpty { plan?.userId.orEmpty() }

        for (detail in details) {
            // Out-of-range days are skipped, including undated details whenever totalDays is below
            // DAY_WITHOUT_TIME; those are handled after the loop.
            if (detail.day < 0 || detail.day > totalDays) continue

            // Open a day entry for every day up to this detail's day
            while (currentIndex != detail.day) {
                // Each pass opens the next day with fresh lists, which later details of the same
                // day share. Counting up like this reaches the detail's day only because days
                // arrive in ascending order.
                val detailMap = DetailMapEntity()
                currentIndex++
                currentMarkerList = ArrayList()
                currentDetailList = ArrayList()
                detailMap.day = currentIndex
                detailMap.markerList = currentMarkerList
                detailMap.detailMapList = currentDetailList
                detailMap.let { days.add(it) }
            }

            if (startTimeMillis > 0L) {
                // Day 1 gets startTimeMillis itself, and day 3 gets the start plus two days of
                // milliseconds. A start of 0 leaves the detail's time unchanged.
                detail.time = startTimeMillis + DateUtils.getMillisPerDay() * (detail.day - 1)
            }

            collectDetailMarkers(detail, currentMarkerList, currentDetailList)

            // Each routed stop connects from currentRecord. The transport type comes from the plan
            // by distance, or is -1 without a plan. A stored transport record with the same
            // departure and arrival record ids is then applied through setData.
            var usedTransport: TransportRecordEntity?
            when (detail.scheduleType) {
                DETAIL_TRAFFIC -> {
                    val traffic = detail.traffic
                    if (traffic != null) {
                        // hasLocation tests the departure record, and hasDepart tests the arrival
                        // record.
                        val hasLocation = CoordinateChecker.isLocated(traffic.depRecord)
                        val hasDepart = CoordinateChecker.isLocated(traffic.arrRecord)
                        if (hasLocation || hasDepart) {
                            val previous = currentRecord
                            if (previous != null) {
                                // The leg into a traffic item ends at its departure point when
                                // that is located, otherwise at its arrival.
                                val current = if (hasLocation) traffic.depRecord else traffic.arrRecord
                                val distance = CoordinateChecker.distance(previous, current)
                                val transportType = plan?.getTransportType(distance.toInt()) ?: -1

                                // A route's index is routeList.size at creation, so routes are
                                // numbered 0, 1, 2 in the order they are added.
                                val route = LocationRouteEntity.createEntity(previous, current!!,
                                    currentPlace, if (hasLocation) traffic.depPlace
                                    else traffic.arrPlace, detail.planId, transportType, routeList.size)
                                // takeTime starts at -1 before any stored transport record is
                                // applied.
                                route.takeTime = -1

                                usedTransport = transports.firstOrNull {
                                    it.depRecordId == route.depRecordId
                                        && it.arrRecordId == route.arrRecordId
                                }
                                if (usedTransport != null) {
                                    route.setData(usedTransport)
                                }

                                routeList.add(route)
                            }
                        }

                        // With both ends located, the traffic leg itself is added as a separate
                        // route flagged as a traffic card. It uses the traffic item's own type
                        // rather than a distance-based one.
                        if (hasLocation && hasDepart) {
                            routeList.add(LocationRouteEntity.createEntity(traffic.depRecord!!,
                                traffic.arrRecord!!, traffic.depPlace, traffic.arrPlace,
                                detail.planId, traffic.type, routeList.size).also {
                                it.isTrafficCard = true
                            })
                        }

                        // The next stop links from the arrival point when it is located, falling
                        // back to the departure point.
                        if (hasDepart) {
                            currentRecord = traffic.arrRecord
                            currentPlace = traffic.arrPlace
                        } else if (hasLocation) {
                            currentRecord = traffic.depRecord
                            currentPlace = traffic.depPlace
                        }
                    }
                }
                DETAIL_LOCATION -> {
                    val location = detail.location
                    // An unlocated location neither adds a route nor moves currentRecord, so the
                    // next stop links to the last located one.
                    if (location != null && CoordinateChecker.isLocated(location.record)) {
                        val previous = currentRecord
                        if (previous != null) {
                            val transportType = plan?.getTransportType(
                                CoordinateChecker.distance(previous, location.record).toInt()) ?: -1

                            val route = LocationRouteEntity.createEntity(previous, location.record!!,
                                currentPlace, location.name, detail.planId,
                                transportType, routeList.size)
                            route.takeTime = -1

                            usedTransport = transports.firstOrNull {
                                it.depRecordId == route.depRecordId
                                    && it.arrRecordId == route.arrRecordId
                            }
                            if (usedTransport != null) {
                                route.setData(usedTransport)
                            }

                            routeList.add(route)
                        }

                        currentRecord = location.record
                        currentPlace = location.name
                    }
                }
                DETAIL_HOTEL -> {
                    val hotel = detail.hotel
                    // Hotels follow the same rule as locations: only a located hotel adds a route
                    // and becomes the new current point.
                    if (hotel != null && CoordinateChecker.isLocated(hotel.record)) {
                        val previous = currentRecord
                        if (previous != null) {
                            val transportType = plan?.getTransportType(
                                CoordinateChecker.distance(previous, hotel.record).toInt()) ?: -1

                            val route = LocationRouteEntity.createEntity(previous, hotel.record!!,
                                currentPlace, hotel.name, detail.planId,
                                transportType, routeList.size)
                            route.takeTime = -1

                            usedTransport = transports.firstOrNull {
                                it.depRecordId == route.depRecordId
                                    && it.arrRecordId == route.arrRecordId
                            }
                            if (usedTransport != null) {
                                route.setData(usedTransport)
                            }

                            routeList.add(route)
                        }

                        currentRecord = hotel.record
                        currentPlace = hotel.name
                    }
                }
            }
        }

        // Pads trailing empty days so there is one entry per day through totalDays.
        while (currentIndex < totalDays) {
            val detailMap = DetailMapEntity()
            detailMap.day = ++currentIndex
            detailMap.let { days.add(it) }
        }

        // Merge the markers and details of all days into one entity
        val detailMapEntity = DetailMapEntity()
        // Markers are copied so the merged entry numbers them 1..n across all days while each day
        // keeps its own numbering. With two markers on day 1 and one on day 2, the merged indexes
        // are 1, 2 and 3.
        var index = 0
        for (day in days) {
            for (marker in day.markerList) {
                val copy = marker.copy()
                copy.index = ++index
                detailMapEntity.markerList.add(copy)
            }
            detailMapEntity.detailMapList.addAll(day.detailMapList)
        }
        // Inserted at index 0, so the per-day entries follow from position 1.
        days.add(0, detailMapEntity)

        // Deleted undated details are dropped, and the rest are ordered by sort alone.
        val dayWithoutTime = details
            .filter { it.day == DAY_WITHOUT_TIME && !it.isDeleted }
            .sortedWith(compareBy<DetailListEntity> { it.sort })
        // The undated entry is kept even when empty if requested
        if (useFallbackEmptyDay || dayWithoutTime.isNotEmpty()) {
            days.add(buildDetailMaps(dayWithoutTime))
        }

        return DetailMapWithTransport(totalDays, routeList, days, safeOwnerUserId, startTimeMillis)
    }

    /**
     * Adds markers for a detail's located points and adds the detail to detailMapList only if at
     * least one marker was added. A detail whose typed payload is null returns early and is
     * dropped. Image-text and city-walk details never add markers, so they never appear in
     * detailMapList.
     */
    private suspend fun collectDetailMarkers(detail: DetailListEntity,
        markerList: MutableList<MapMarker>, detailMapList: MutableList<DetailListEntity>) {

        var hasLocated = false
        when (detail.scheduleType) {
            DETAIL_LOCATION -> {
                val location = detail.location ?: return
                hasLocated = addMarkerIfLocated(markerList, location.record,
                    location.name, location.id, location.recordId)
            }
            DETAIL_HOTEL -> {
                val hotel = detail.hotel ?: return
                hasLocated = addMarkerIfLocated(markerList, hotel.record,
                    hotel.name, hotel.id, hotel.recordId)
            }
            DETAIL_TRAFFIC -> {
                val traffic = detail.traffic ?: return

                // Traffic of type 1 loads its stations from the train station source
                if (traffic.type == 1) {
                    // This changes the detail itself: stations are loaded by tripDetailId and kept
                    // on it.
                    detail.stationList = trainStationDataSource.queryStations(detail.tripDetailId)
                }

                // Both ends are tried independently and share tripDetailId as their detail id, so
                // one traffic item adds zero, one or two markers.
                val hasFromLocation = addMarkerIfLocated(markerList, traffic.depRecord,
                    traffic.depPlace, detail.tripDetailId, traffic.depRecordId)
                val hasToLocation = addMarkerIfLocated(markerList, traffic.arrRecord,
                    traffic.arrPlace, detail.tripDetailId, traffic.arrRecordId)
                hasLocated = hasFromLocation || hasToLocation
            }
        }

        if (hasLocated) {
            detailMapList.add(detail)
        }
    }

    /**
     * Adds nothing and returns false unless the record exists, has both latitude and longitude,
     * and passes CoordinateChecker.isLocated. The new marker's index is its 1-based position in
     * the list, so with three markers already present it gets 4.
     */
    private fun addMarkerIfLocated(
        markerList: MutableList<MapMarker>, record: TravelRecordEntity?,
        place: String?, detailId: String?, recordId: String?): Boolean {
        val latitude = record?.lat
        val longitude = record?.lon
        if (record == null || latitude == null || longitude == null
            || !CoordinateChecker.isLocated(record)) {
            return false
        }

        val detailMarker = MapMarker(latitude, longitude, place, detailId,
            markerList.size + 1, record.cityName, recordId)
        markerList.add(detailMarker)
        return true
    }

    /**
     * Schedule type codes are compared against scheduleType. DAY_WITHOUT_TIME is the day value for
     * undated details, which assemblePlanResult collects into a separate trailing entry.
     */
    companion object {
        private const val DETAIL_TRAFFIC = 0
        private const val DETAIL_LOCATION = 1
        private const val DETAIL_HOTEL = 2
        private const val DETAIL_IMAGE_TEXT = 3
        private const val DETAIL_CITY_WALK = 4
        private const val DAY_WITHOUT_TIME = 9999
    }
}
