/*
 * Loads a trip plan's map data, the route lines between its locations and its members on
 * background coroutines, and hands each result to observers through read-only LiveData rather than
 * return values. Callers must observe detailMapData, memberData or routeData to get the result of
 * getDetailMap, getRecommendDetailMap, getPlanMembers or getRoutes. getRoutes keeps routes that
 * already have a polyline, draws a straight segment for mode 9, and asks RoutePlanner for the
 * rest. It posts the list once it holds as many routes as the input. Shared, own and recommended
 * plan data all go to one transport LiveData.
 */
package com.telvono.travel.viewmodel.activity.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.services.core.LatLonPoint
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.map.DetailMapWithTransport
import com.telvono.travel.entity.map.LocationRouteEntity
import com.telvono.travel.entity.user.PlanMemberEntity
import kotlinx.coroutines.launch
import unnamed.Callback2
import unnamed.RoutePlanner
import unnamed.TripPlanRepository
import unnamed.ViewModelDependencies

class DetailMapViewModel(
    private val repository: TripPlanRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {

    /**
     * Written by getDetailMap and getRecommendDetailMap alike, so observers see whichever load
     * posted last.
     */
    private val transportLiveData = MutableLiveData<DetailMapWithTransport>()
    private val routesLiveData = MutableLiveData<List<LocationRouteEntity>>()
    private val membersLiveData = MutableLiveData<Map<String, PlanMemberEntity>>()

    /**
     * 插入路线
     */
    fun updateRouteWay(entity: LocationRouteEntity) {
        // Only saves the route; nothing is posted, so routeData does not refresh from this call.
        viewModelScope.launch(dispatchers.background()) {
            repository.saveLocationRoute(entity)
        }
    }

    /**
     * 填充路线
     */
    fun getRoutes(routes: List<LocationRouteEntity>) {
        viewModelScope.launch(dispatchers.background()) {
            // Routes are added in the order they finish, so planned routes can come out in a
            // different order than the input.
            val results = arrayListOf<LocationRouteEntity>()
            if (routes.isEmpty()) {
                routesLiveData.postValue(results)
                return@launch
            }

            // The list is posted once, and only after every route has been added. An empty input
            // posts an empty list at once, and a route whose callback never fires holds back the post.
            routes.forEach { entity ->
                if (!entity.polyLine.isNullOrEmpty()) {
                    results.add(entity)
                    if (results.size == routes.size) {
                        routesLiveData.postValue(results)
                    }
                } else {
                    // mode 9：直接连接出发地与到达地
                    if (entity.mode == 9) {
                        // Mode 9 is drawn as a straight two-point line from departure to arrival,
                        // so depRecord, arrRecord and their lat and lon must be non-null here or
                        // the !! throws.
                        entity.polyLine =
                            arrayListOf(
                                LatLonPoint(
                                    entity.depRecord!!.lat!!,
                                    entity.depRecord!!.lon!!
                                ),
                                LatLonPoint(
                                    entity.arrRecord!!.lat!!,
                                    entity.arrRecord!!.lon!!
                                )
                            )
                        results.add(entity)
                        if (results.size == routes.size) {
                            routesLiveData.postValue(results)
                        }
                        // Skips RoutePlanner for this entity, since its polyline is now filled.
                        return@forEach
                    }
                    // Returns before the result arrives; the callback adds the route later, so the
                    // size check must run inside it.
                    RoutePlanner.planRoute(entity, object : Callback2<Any?> {
                        override fun onResult(data: Any?) {
                            if (data == null) {
                                // With no planner result, a mode of -1 becomes 9, so the route is
                                // kept and marked as a straight line. Any other mode is kept
                                // unchanged.
                                if (entity.mode == -1) {
                                    entity.mode = 9
                                }
                                results.add(entity)
                            } else {
                                // A non-null result replaces the input entity and must be a
                                // LocationRouteEntity, or the cast throws.
                                results.add(data as LocationRouteEntity)
                            }
                            // Example: with 3 input routes, one with a polyline, one of mode 9 and
                            // one planned, the post happens on whichever add makes the size 3.
                            if (results.size == routes.size) {
                                routesLiveData.postValue(results)
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * 加载交通信息
     */
    fun getDetailMap(planId: String, selectedLocationId: Int, tripPlanId: Long, isShared: Boolean) {
        viewModelScope.launch(dispatchers.background()) {
            // isShared picks loadSharedPlan. Otherwise the details come from assemblePlanDetails
            // with the same three arguments.
            if (isShared) {
                transportLiveData.postValue(
                    repository.loadSharedPlan(
                        planId,
                        selectedLocationId,
                        tripPlanId
                    )
                )
            } else {
                transportLiveData.postValue(
                    repository.assemblePlanDetails(
                        planId,
                        selectedLocationId,
                        tripPlanId
                    )
                )
            }
        }
    }

    fun getPlanMembers(planId: String) {
        viewModelScope.launch(dispatchers.background()) {
            membersLiveData.postValue(repository.getPlanMembers(planId))
        }
    }

    fun getRecommendDetailMap(planId: String) {
        viewModelScope.launch(dispatchers.background()) {
            transportLiveData.postValue(repository.loadRecommendPlan(planId))
        }
    }

    val detailMapData: LiveData<DetailMapWithTransport> get() = transportLiveData

    val memberData: LiveData<Map<String, PlanMemberEntity>> get() = membersLiveData

    val routeData: LiveData<List<LocationRouteEntity>> get() = routesLiveData

}
