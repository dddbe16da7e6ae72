/*
 * Plans a route between an entity's departure and arrival records with the AMap route search
 * service and writes the first returned path back into the entity. planRoute either searches the
 * entity's own mode or, for mode -1, starts one asynchronous search per mode through
 * searchAllModes. Each search reports through RouteSearchListener, which hands the SDK result or
 * null to a callback. SingleRouteCallback and MultiModeCallback convert that result with
 * applyRouteResult and pad its polyline with both endpoints. MultiModeCallback collects copies
 * into a shared list, and FirstValidRouteCallback picks the fastest usable route once four have
 * arrived.
 */
package unnamed

import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.BusStep
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteBusLineItem
import com.amap.api.services.route.RouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.map.BusLineEntity
import com.telvono.travel.entity.map.LocationRouteEntity
import kotlin.math.roundToInt

/**
 * Apart from VALID_MODES it keeps no state; every search builds its own RouteSearch and listener.
 */
object RoutePlanner {

    /**
     * searchRoute answers any mode outside this list with null, and searchAllModes derives its
     * request count from it, so changing the contents changes both.
     */
    val VALID_MODES = mutableListOf(2, 3, 5, 6, 8)

    /**
     * 将高德 RouteResult 回调结果写入 LocationRouteEntity。
     */
    fun applyRouteResult(result: RouteResult, entity: LocationRouteEntity): LocationRouteEntity {
        // Only the first path of each result type is used. When paths is empty the mode is still
        // set, but distance, time, polyline and cost keep their earlier values.
        if (result is DriveRouteResult) {
            // Mode 3 also goes through a drive search, so it is kept; any other mode becomes 2.
            if (entity.mode != 3) {
                entity.mode = 2
            }
            if (!result.paths.isEmpty()) {
                val path = result.paths[0]
                // Distance is rounded to the nearest Int, e.g. 1234.6 becomes 1235.
                entity.distance = path.distance.roundToInt()
                entity.takeTime = path.duration
                entity.polyLine = path.polyline
                entity.money = path.tolls.toDouble()
            }
        } else if (result is BusRouteResult) {
            entity.mode = 8
            if (!result.paths.isEmpty()) {
                val path = result.paths[0]
                entity.distance = path.distance.roundToInt()
                entity.takeTime = path.duration
                entity.money = path.cost.toDouble()
                // The bus polyline is assembled by BusPolylineBuilder from the path instead of
                // being read from a polyline field.
                entity.polyLine = BusPolylineBuilder().buildPolyline(path)
                val busLines: MutableList<BusLineEntity> = java.util.ArrayList()
                // Each step can add up to three entries, in the order railway, taxi, bus line, so
                // busLine entries do not map one to one onto steps.
                for (step: BusStep in path.steps) {
                    if (step.railway != null) {
                        // Railway distance is multiplied by 1000 before rounding, e.g. 2.5 becomes
                        // 2500. The fare comes from the first space, or 0.0 when spaces is null or
                        // empty.
                        val busLineEntity =
                            BusLineEntity(
                                step.railway.type,
                                step.railway.name,
                                (step.railway.time.toFloat()),
                                (step.railway.distance * 1000).toFloat().roundToInt(),
                                if (step.railway.spaces == null || step.railway.spaces.isEmpty())
                                    0.0
                                else
                                    step.railway.spaces[0].cost.toDouble(),
                            )
                        busLines.add(busLineEntity)
                    }
                    // Taxi entries use a fixed label for both type and name and always carry a
                    // fare of 0.0.
                    if (step.taxi != null) {
                        val busLineEntity =
                            BusLineEntity(
                                "出租",
                                "出租",
                                step.taxi.duration,
                                step.taxi.distance.roundToInt(),
                                0.0,
                            )
                        busLines.add(busLineEntity)
                    }
                    // Only the first bus line of a step is recorded. Its distance is also scaled
                    // by 1000, e.g. 3.2 becomes 3200.
                    if (step.busLines.size > 0) {
                        val busLine: RouteBusLineItem = step.busLines[0]
                        val busLineEntity =
                            BusLineEntity(
                                busLine.busLineType,
                                busLine.busLineName,
                                busLine.duration,
                                (busLine.distance * 1000).roundToInt(),
                                busLine.totalPrice.toDouble(),
                            )
                        busLines.add(busLineEntity)
                    }
                }
                // busLine is replaced only when at least one path exists; otherwise the entity
                // keeps its previous list.
                entity.busLine = busLines
            }
        } else if (result is RideRouteResult) {
            // Ride and walk results never touch money, so any earlier value stays.
            entity.mode = 5
            if (!result.paths.isEmpty()) {
                val path = result.paths[0]
                entity.distance = path.distance.roundToInt()
                entity.takeTime = path.duration
                entity.polyLine = path.polyline
            }
        } else if (result is WalkRouteResult) {
            entity.mode = 6
            if (!result.paths.isEmpty()) {
                val path = result.paths[0]
                entity.distance = path.distance.roundToInt()
                entity.takeTime = path.duration
                entity.polyLine = path.polyline
            }
        }
        // The same instance that was passed in is mutated and returned, so callers that pass a
        // copy keep the original untouched.
        return entity
    }

    fun planRoute(entity: LocationRouteEntity, callback: Callback2<Any?>) {
        if (TravelApplication.isSdkInitialized()) {
            callback.onResult(null)
            return
        }
        // Resetting takeTime means a single-mode search that fails or finds no path reports 0
        // rather than a stale time.
        entity.takeTime = 0L
        val mode = entity.mode
        // Mode -1 selects the multi-mode search; every other value is passed straight to
        // searchRoute.
        if (mode == -1) {
            searchAllModes(entity, FirstValidRouteCallback(entity, callback))
            return
        }

        searchRoute(entity, mode, SingleRouteCallback(entity, callback))
    }

    /**
     * The callback receives a raw RouteResult or null, asynchronously from the SDK. If either
     * record lacks coordinates it returns without calling the callback at all.
     */
    fun searchRoute(entity: LocationRouteEntity, mode: Int, callback: Callback2<Any?>) {
        val depRecord = entity.depRecord
        val arrRecord = entity.arrRecord
        if (!CoordinateChecker.hasCoordinate(depRecord) || !CoordinateChecker.hasCoordinate(arrRecord)) {
            return
        }
        if (!VALID_MODES.contains(mode)) {
            callback.onResult(null)
            return
        }

        val listener = RouteSearchListener(callback)
        val fromPoint = LatLonPoint(depRecord!!.lat!!, depRecord.lon!!)
        val toPoint = LatLonPoint(arrRecord!!.lat!!, arrRecord.lon!!)
        val fromAndTo = RouteSearch.FromAndTo(fromPoint, toPoint)
        val application = TravelApplication.getInstance()
        // A new RouteSearch bound to the application context is created on every call, and the
        // listener is attached before the query starts.
        val routeSearch = RouteSearch(application)
        routeSearch.setRouteSearchListener(listener)

        // Modes 2 and 3 issue the same drive query; applyRouteResult later tells them apart by
        // keeping mode 3.
        if (mode == 2 || mode == 3) {
            routeSearch.calculateDriveRouteAsyn(
                RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "")
            )
        } else if (mode == 5) {
            routeSearch.calculateRideRouteAsyn(
                RouteSearch.RideRouteQuery(fromAndTo)
            )
        } else if (mode == 6) {
            routeSearch.calculateWalkRouteAsyn(
                RouteSearch.WalkRouteQuery(fromAndTo)
            )
        } else if (mode == 8) {
            val cityName = entity.depRecord?.cityName
            // The bus query takes the departure city here and the arrival city through setCityd;
            // either name may be null.
            val query = RouteSearch.BusRouteQuery(fromAndTo, 0, cityName, 0)
            query.setCityd(entity.arrRecord?.cityName)
            routeSearch.calculateBusRouteAsyn(query)
        }
    }

    /**
     * Every search outcome becomes exactly one callback call: the result on CODE_AMAP_SUCCESS,
     * otherwise null.
     */
    private class RouteSearchListener(private val callback: Callback2<Any?>) : RouteSearch.OnRouteSearchListener {
        override fun onBusRouteSearched(busRouteResult: BusRouteResult?, code: Int) {
            if (code == AMapException.CODE_AMAP_SUCCESS) {
                callback.onResult(busRouteResult)
            } else {
                callback.onResult(null)
            }
        }

        override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, code: Int) {
            if (code == AMapException.CODE_AMAP_SUCCESS) {
                callback.onResult(driveRouteResult)
            } else {
                callback.onResult(null)
            }
        }

        override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, code: Int) {
            if (code == AMapException.CODE_AMAP_SUCCESS) {
                callback.onResult(rideRouteResult)
            } else {
                callback.onResult(null)
            }
        }

        override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, code: Int) {
            if (code == AMapException.CODE_AMAP_SUCCESS) {
                callback.onResult(walkRouteResult)
            } else {
                callback.onResult(null)
            }
        }
    }

    /**
     * Modes 3 and 4 are skipped, so with VALID_MODES as 2, 3, 5, 6, 8 this starts four searches
     * (2, 5, 6, 8), which is the count MultiModeCallback waits for. All of them share the entities
     * list.
     */
    fun searchAllModes(entity: LocationRouteEntity, callback: Callback2<Any?>) {
        val entities: MutableList<LocationRouteEntity> = java.util.ArrayList()
        for (mode: Int in VALID_MODES) {
            if (mode == 3 || mode == 4) {
                continue
            }
            searchRoute(entity, mode, MultiModeCallback(entity, entities, callback, mode))
        }
    }

    /**
     * 按耗时从快到慢排序，返回首个耗时大于 0 的结果；没有可用结果时将模式置为 9 返回原实体
     */
    private class FirstValidRouteCallback(private val routeEntity: LocationRouteEntity, private val callback: Callback2<Any?>) : Callback2<Any?> {
        override fun onResult(result: Any?) {
                // The result is expected to be the list that MultiModeCallback delivers after all
                // four modes have answered.
                handleModeResults(result as MutableList<LocationRouteEntity>?)
        }

        fun handleModeResults(results: MutableList<LocationRouteEntity>?) {
            if (results != null && !results.isEmpty()) {
                // The sort is by takeTime, with mode breaking ties: a drive of 600 (mode 2) comes
                // before a walk of 600 (mode 6). Entries with 0 sort first, which is why the loop
                // below skips them.
                results.sortWith(compareBy<LocationRouteEntity>({ locationRouteEntity -> locationRouteEntity.takeTime }, { locationRouteEntity -> locationRouteEntity.mode }))
                for (locationRouteEntity: LocationRouteEntity in results) {
                    if (locationRouteEntity.takeTime > 0L) {
                        callback.onResult(locationRouteEntity)
                        return
                    }
                }
            }
            // The original entity, not one of the copies, is returned with mode 9 when no entry
            // has a positive takeTime.
            routeEntity.mode = 9
            callback.onResult(routeEntity)
        }
    }

    /**
     * planRoute 内部使用的单模式回调
     */
    private class SingleRouteCallback(private val routeEntity: LocationRouteEntity, private val callback: Callback2<Any?>) : Callback2<Any?> {
        override fun onResult(result: Any?) {
            onRouteResult(result as RouteResult?)
        }

        fun onRouteResult(result: RouteResult?) {
            if (result != null) {
                // This writes into the entity given to planRoute, so the caller gets back the same
                // object it passed in.
                var routeEntity = applyRouteResult(result, this@SingleRouteCallback.routeEntity)
                val routePoints = routeEntity.polyLine?.toMutableList()
                if (routePoints == null) {
                    routeEntity.polyLine = mutableListOf(
                        LatLonPoint(routeEntity.depRecord!!.lat!!, routeEntity.depRecord!!.lon!!),
                        LatLonPoint(routeEntity.arrRecord!!.lat!!, routeEntity.arrRecord!!.lon!!)
                    )
                } else {
                    // This inserts into a copy of the result's polyline. Adding departure first and
                    // arrival last gives a line that runs from endpoint to endpoint.
                    routePoints.add(0, LatLonPoint(routeEntity.depRecord!!.lat!!, routeEntity.depRecord!!.lon!!))
                    routePoints.add(LatLonPoint(routeEntity.arrRecord!!.lat!!, routeEntity.arrRecord!!.lon!!))
                    routeEntity.polyLine = routePoints
                }
                callback.onResult(routeEntity)
            } else {
                // On failure the polyline becomes a straight line from departure to arrival, while
                // mode and the other fields keep their values.
                this@SingleRouteCallback.routeEntity.polyLine = mutableListOf(
                    LatLonPoint(routeEntity.depRecord!!.lat!!, routeEntity.depRecord!!.lon!!),
                    LatLonPoint(routeEntity.arrRecord!!.lat!!, routeEntity.arrRecord!!.lon!!)
                )
                callback.onResult(this@SingleRouteCallback.routeEntity)
            }
        }
    }

    /**
     * searchAllModes 多模式并行请求使用的回调，收齐 4 个结果后统一回调
     */
    private class MultiModeCallback(private val routeEntity: LocationRouteEntity, private val results: MutableList<LocationRouteEntity>, private val callback: Callback2<Any?>, private val mode: Int) : Callback2<Any?> {
        override fun onResult(result: Any?) {
            onModeRouteResult(result as RouteResult?)
        }

        fun onModeRouteResult(result: RouteResult?) {
            // Each mode writes into its own copy so the concurrent searches do not overwrite one
            // another on the shared entity.
            val copy = routeEntity.copy(false)
            if (result != null) {
                var routeEntity = applyRouteResult(result, copy)
                val routePoints = routeEntity.polyLine?.toMutableList()
                if (routePoints == null) {
                    routeEntity.polyLine = mutableListOf(
                        LatLonPoint(routeEntity.depRecord!!.lat!!, routeEntity.depRecord!!.lon!!),
                        LatLonPoint(routeEntity.arrRecord!!.lat!!, routeEntity.arrRecord!!.lon!!)
                    )
                } else {
                    routePoints.add(0, LatLonPoint(routeEntity.depRecord!!.lat!!, routeEntity.depRecord!!.lon!!))
                    routePoints.add(LatLonPoint(routeEntity.arrRecord!!.lat!!, routeEntity.arrRecord!!.lon!!))
                    routeEntity.polyLine = routePoints
                }
                results.add(routeEntity)
                // The callback that adds the fourth entry, whichever mode finishes last, delivers
                // the whole list; the list is in completion order, not mode order.
                if (results.size == 4) {
                    callback.onResult(results)
                }
            } else {
                // applyRouteResult did not run here, so the mode is set explicitly to record which
                // search failed.
                copy.mode = mode
                copy.polyLine = mutableListOf(
                    LatLonPoint(copy.depRecord!!.lat!!, copy.depRecord!!.lon!!),
                    LatLonPoint(copy.arrRecord!!.lat!!, copy.arrRecord!!.lon!!)
                )
                results.add(copy)
                if (results.size == 4) {
                    callback.onResult(results)
                }
            }
        }
    }
}
