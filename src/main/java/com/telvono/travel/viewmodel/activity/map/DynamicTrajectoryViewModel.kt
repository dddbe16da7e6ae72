/*
 * Builds a day's map trajectory from route entities and publishes it as Loading, Empty, Error or
 * Success on routeState. loadRoutes gives each segment a polyline, in one of three ways: straight
 * endpoints, endpoints merged into the existing points, or an asynchronous RoutePlanner call. It
 * waits until every segment reports back, then hands the ordered results to loadSegments.
 * loadSegments fetches records and members, groups consecutive equal stops, and matches each pair
 * of stops back to an entity. A request counter guarded by lock makes results from a superseded
 * load drop out. setPlanId separately posts a place count and creator id to planInfo.
 */
package com.telvono.travel.viewmodel.activity.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.services.core.LatLonPoint
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.user.PlanMemberEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppPrefs
import unnamed.Callback2
import unnamed.PlanSummary
import unnamed.RoutePlanner
import unnamed.StopInfo
import unnamed.TripPlanRepository
import unnamed.ViewModelDependencies

class DynamicTrajectoryViewModel(private val repository: TripPlanRepository, dependencies: ViewModelDependencies) : BaseViewModel(repository, dependencies) {

    companion object

    // Incremented on every load; results belonging to an older load are discarded.
    private var requestId: Int = 0
    /**
     * Written with setValue on the caller's thread in loadRoutes and on the main dispatcher in
     * loadSegments, and with postValue from io coroutines everywhere else.
     */
    private val routeLiveData: MutableLiveData<DynamicTrajectoryUiState> = MutableLiveData()
    private val summaryLiveData: MutableLiveData<PlanSummary> = MutableLiveData()

    val routeState: LiveData<DynamicTrajectoryUiState>
        get() = routeLiveData

    val planInfo: LiveData<PlanSummary>
        get() = summaryLiveData

    private val lock = Any()
    /**
     * routes and tripDate keep the last filtered inputs so retry can replay them.
     */
    var routes: List<LocationRouteEntity> = emptyList()
    var tripDate: String = ""

    /**
     * The result holds 1 to 4 entries, and the first may be null. The user's own avatar comes from
     * prefs, or else from the member with the same id. After it come up to three other members
     * with status 1, deduplicated by userId, with blank avatars turned into null. For example,
     * five such members where two share an id give four distinct ids, three are kept, and the list
     * has four entries.
     */
    private fun collectAvatars(members: Collection<PlanMemberEntity>): List<String?> {
        val myId = AppPrefs.getUserId()
        val myAvatar = AppPrefs.getUser().avatar?.takeIf { !it.isNullOrBlank() }
            ?: members.find { it.userId == myId }?.avatar?.takeIf { !it.isNullOrBlank() }
        val others = members
            .asSequence()
            .filter { it.userId != myId && it.status == 1 }
            .distinctBy { it.userId }
            .take(3)
            .map { it.avatar?.takeIf { a -> !a.isNullOrBlank() } }
            .toList()
        return mutableListOf(myAvatar).also { it.addAll(others) }
    }

    fun setPlanId(tripId: String) {
        viewModelScope.launch(dispatchers.io) {
            // Each lookup falls back on its own, so a failing detail load still posts with a count
            // of 0, and a failing creator lookup still posts with an empty id.
            val placeCount = runCatching { repository.loadAllDetails(tripId).count { it.scheduleType == 1 } }.getOrDefault(0)
            val creatorId = runCatching { repository.getPlanUserId(tripId) }.getOrDefault("")
            summaryLiveData.postValue(PlanSummary(placeCount, creatorId))
        }
    }

    /**
     * Must run on the main thread because it calls setValue. Each call starts a new request, which
     * makes every in-flight result of earlier calls stale.
     */
    fun loadRoutes(entities: List<LocationRouteEntity>, date: String) {
        val copied = entities
            .filter { it.day != 9999 }
            .map { route -> route.copy().apply { polyLine = route.polyLine?.toMutableList() } }
        routes = copied
        tripDate = date
        val currentRequestId = synchronized(lock) { ++requestId }
        routeLiveData.value = DynamicTrajectoryUiState.Loading

        // With nothing left after filtering, no work is started and the state ends at Empty.
        if (copied.isEmpty()) {
            routeLiveData.value = DynamicTrajectoryUiState.Empty
            return
        }

        viewModelScope.launch(dispatchers.io) {
            // Results are stored by input index, so the final list keeps input order whatever
            // order the callbacks arrive in.
            val results = MutableList<LocationRouteEntity?>(copied.size) { null }
            var pending = copied.size
            var hasIncomplete = false

            // Runs once per segment, from io coroutines or planner callbacks, so the shared
            // counters are only read and written under lock. A null entity, or a polyline with
            // fewer than two points, marks the load incomplete. Only the call that brings pending
            // to zero continues to loadSegments.
            fun onSegmentDone(index: Int, entity: LocationRouteEntity?) {
                val failed = synchronized(lock) {
                    // After one segment is incomplete, every later callback for this load is
                    // ignored, so Error is posted only once.
                    if (currentRequestId != requestId || hasIncomplete) return
                    val routes = entity?.polyLine ?: emptyList()
                    if (entity == null || routes.size < 2) {
                        hasIncomplete = true
                        true
                    } else {
                        results[index] = entity
                        // pending drops only on success, so reaching zero means every slot in
                        // results is filled.
                        if (--pending != 0) return
                        false
                    }
                }
                if (failed) {
                    routeLiveData.postValue(DynamicTrajectoryUiState.Error)
                    return
                }
                val successEntities = results.filter { it != null }.mapNotNull { it }
                loadSegments(currentRequestId, successEntities, date)
            }

            // Every segment is handled by exactly one branch. Missing coordinates count as a
            // failure. Mode 9 is drawn as the straight pair of endpoints. Two or more existing
            // points get the endpoints merged in. Anything else is sent to the planner.
            copied.forEachIndexed { index, source ->
                val route = source.copy().apply { polyLine = source.polyLine?.toMutableList() }
                val endpoints = buildEndpoints(route)
                when {
                    endpoints == null -> {
                        onSegmentDone(index, null)
                    }
                    route.mode == 9 -> {
                        route.polyLine = endpoints
                        onSegmentDone(index, route)
                    }
                    (route.polyLine ?: emptyList()).size >= 2 -> {
                        mergePolyLine(route, endpoints)
                        onSegmentDone(index, route)
                    }
                    else -> {
                        // The callback moves work back onto the io dispatcher. A null result falls
                        // back to the locally copied route.
                        RoutePlanner.planRoute(route, object : Callback2<Any?> {
                            override fun onResult(result: Any?) {
                                viewModelScope.launch(dispatchers.io) {
                                    val updated = result as LocationRouteEntity? ?: route
                                    val polyline = updated.polyLine ?: emptyList()
                                    // When the planner returns fewer than two points, the segment
                                    // degrades to a straight line between the endpoints instead of
                                    // failing.
                                    if (polyline.size < 2) {
                                        updated.polyLine = endpoints
                                    } else {
                                        mergePolyLine(updated, endpoints)
                                    }
                                    onSegmentDone(index, updated)
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    private fun loadSegments(id: Int, entities: List<LocationRouteEntity>, tripDate: String) {
        viewModelScope.launch(dispatchers.io) {
            // requestId is checked again after each repository call. A load that was replaced
            // meanwhile then exits without posting anything.
            synchronized(lock) { if (id != requestId) return@launch }
            if (entities.isEmpty()) {
                routeLiveData.postValue(DynamicTrajectoryUiState.Empty)
                return@launch
            }
            // If the lookup fails, the map is empty, and pickSegmentRecord then simply takes the
            // first stop of each group.
            val recordById = runCatching { repository.groupMoodsForPlan(tripDate) }.getOrDefault(emptyMap())
            synchronized(lock) { if (id != requestId) return@launch }
            val segments = buildSegments(entities, recordById)
            if (segments == null) {
                synchronized(lock) {
                    if (id != requestId) return@launch
                    routeLiveData.postValue(DynamicTrajectoryUiState.Error)
                }
                return@launch
            }
            if (segments.isEmpty()) {
                synchronized(lock) {
                    if (id != requestId) return@launch
                    routeLiveData.postValue(DynamicTrajectoryUiState.Empty)
                }
                return@launch
            }
            val members = runCatching {
                repository.getPlanMembers(tripDate).values.toList()
            }.getOrDefault(emptyList())
            val avatars = collectAvatars(members)
            // Success is set on the main dispatcher, and the request id is checked under lock at
            // the moment of setting.
            withContext(dispatchers.main) {
                synchronized(lock) {
                    if (id == requestId) routeLiveData.value = DynamicTrajectoryUiState.Success(segments, recordById, avatars)
                }
            }
        }
    }

    /**
     * Turns entities into stops and merges adjacent equal stops. Each consecutive pair of grouped
     * stops is matched to the next entity that runs between them. For example, A→B, B→C and C→D
     * give the stops A,B,B,C,C,D, which group to A,B,C,D, and the pairs (A,B), (B,C) and (C,D)
     * match the three entities in order. The result is null if a record is missing or a pair finds
     * no entity. It is empty when fewer than two groups remain, such as a single A→A entity.
     */
    private fun buildSegments(entities: List<LocationRouteEntity>, recordById: Map<String, List<*>>): List<LocationRouteEntity>? {
        val stops = collectStops(entities) ?: return null
        val segmentStops = groupSegments(stops, recordById)
        if (segmentStops.size < 2) return emptyList()

        val segments = mutableListOf<LocationRouteEntity>()
        var searchIndex = 0
        for (index in 0 until segmentStops.lastIndex) {
            val departure = segmentStops[index]
            val arrival = segmentStops[index + 1]
            // The search only moves forward from searchIndex. An entity that matches a pair can
            // therefore never be reused for a later pair.
            val matchIndex = (searchIndex until entities.size).firstOrNull { candidateIndex ->
                val candidate = entities[candidateIndex]
                val candidateDeparture = buildDeparture(candidate) ?: return@firstOrNull false
                val candidateArrival = buildArrival(candidate) ?: return@firstOrNull false
                isSameStop(candidateDeparture, departure) && isSameStop(candidateArrival, arrival)
            } ?: return null
            searchIndex = matchIndex + 1

            segments.add(
                entities[matchIndex].copy().apply {
                    depRecord = departure.record
                    arrRecord = arrival.record
                    depAddress = departure.address
                    arrAddress = arrival.address
                    depRecordId = departure.recordId
                    arrRecordId = arrival.recordId
                    depPoiId = departure.poiId
                    arrPoiId = arrival.poiId
                    polyLine = entities[matchIndex].polyLine?.toMutableList()
                }
            )
        }
        return segments
    }

    /**
     * Stops are added departure first, then arrival, for each entity. The whole list is abandoned
     * as soon as any entity lacks either record.
     */
    private fun collectStops(entities: List<LocationRouteEntity>): List<StopInfo>? {
        val stops = mutableListOf<StopInfo>()
        entities.forEach { entity ->
            buildDeparture(entity)?.also(stops::add) ?: return null
            buildArrival(entity)?.also(stops::add) ?: return null
        }
        return stops
    }

    /**
     * Each stop is compared only with the last stop of the current group, so equality can chain.
     * For example, A,A,B,A groups to A,B,A, because the final A is not adjacent to the first
     * group.
     */
    private fun groupSegments(stops: List<StopInfo>, recordById: Map<String, List<*>>): List<StopInfo> {
        if (stops.isEmpty()) {
            return emptyList()
        }
        val segments = mutableListOf<StopInfo>()
        var currentGroup = mutableListOf(stops.first())
        stops.drop(1).forEach { stop ->
            if (isSameStop(currentGroup.last(), stop)) {
                currentGroup.add(stop)
                return@forEach
            }
            segments.add(pickSegmentRecord(currentGroup, recordById))
            currentGroup = mutableListOf(stop)
        }
        segments.add(pickSegmentRecord(currentGroup, recordById))
        return segments
    }

    private fun pickSegmentRecord(group: List<StopInfo>, recordById: Map<String, List<*>>): StopInfo {
        // Prefers the first stop whose recordId has a non-empty list in recordById. Otherwise it
        // takes the first stop.
        return group.firstOrNull { !(recordById[it.recordId] ?: emptyList<Any?>()).isNullOrEmpty() }
            ?: group.first()
    }

    private fun buildDeparture(entity: LocationRouteEntity): StopInfo? {
        val record = entity.depRecord ?: return null
        // Non-blank ids on the record win over the ids stored on the entity.
        return StopInfo(record, entity.depAddress, record.id.takeIf { it.isNotBlank() } ?: entity.depRecordId, record.poiId.takeIf { it.isNotBlank() } ?: entity.depPoiId)
    }

    private fun buildArrival(entity: LocationRouteEntity): StopInfo? {
        val record = entity.arrRecord ?: return null
        return StopInfo(record, entity.arrAddress, record.id.takeIf { it.isNotBlank() } ?: entity.arrRecordId, record.poiId.takeIf { it.isNotBlank() } ?: entity.arrPoiId)
    }

    /**
     * Stops match by recordId, then by poiId, then by exact coordinates with no tolerance. An
     * empty id on the left side never counts as a match, and the coordinate test needs all four
     * values to be non-null.
     */
    private fun isSameStop(left: StopInfo, right: StopInfo): Boolean {
        if (left.recordId.isNotEmpty() && left.recordId == right.recordId) return true
        if (left.poiId.isNotEmpty() && left.poiId == right.poiId) return true
        val leftLat = left.record.lat
        val leftLng = left.record.lon
        val rightLat = right.record.lat
        val rightLng = right.record.lon
        return leftLat != null && leftLng != null && rightLat != null && rightLng != null &&
                leftLat == rightLat && leftLng == rightLng
    }

    /**
     * Returns null if either record or any of its coordinates is missing. Otherwise it returns the
     * departure point followed by the arrival point.
     */
    private fun buildEndpoints(entity: LocationRouteEntity): MutableList<LatLonPoint>? {
        val depRecord = entity.depRecord ?: return null
        val depLat = depRecord.lat ?: return null
        val depLng = depRecord.lon ?: return null
        val arrRecord = entity.arrRecord ?: return null
        val arrLat = arrRecord.lat ?: return null
        val arrLng = arrRecord.lon ?: return null
        return mutableListOf(LatLonPoint(depLat, depLng), LatLonPoint(arrLat, arrLng))
    }

    /**
     * Adds the start and the end only where the polyline does not already begin or end exactly
     * there. For example, the points P,Q with start S and end Q become S,P,Q. An empty or null
     * polyline becomes S,D.
     */
    private fun mergePolyLine(entity: LocationRouteEntity, endpoints: List<LatLonPoint>) {
        val polyLine = entity.polyLine?.toMutableList() ?: mutableListOf()
        val starting = endpoints.first()
        val destination = endpoints.last()
        if (polyLine.firstOrNull()?.takeIf { isSameCoordinate(it, starting) } == null) {
            polyLine.add(0, starting)
        }
        if (polyLine.lastOrNull()?.takeIf { isSameCoordinate(it, destination) } == null) {
            polyLine.add(destination)
        }
        entity.polyLine = polyLine
    }

    private fun isSameCoordinate(left: LatLonPoint, right: LatLonPoint): Boolean {
        return left.latitude == right.latitude && left.longitude == right.longitude
    }

    /**
     * Replays the stored routes, which were already filtered, under a new request id.
     */
    fun retry() {
        loadRoutes(routes, tripDate)
    }

}
