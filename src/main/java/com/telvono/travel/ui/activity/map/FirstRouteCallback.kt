/*
 * Handles a route result for the first slot: a null result sets pending action 2, while a route is
 * stored at index 0 of selectedRoutes, applied and highlighted, and then pending action 1 is set.
 */
package com.telvono.travel.ui.activity.map

import com.telvono.travel.entity.map.LocationRouteEntity
import unnamed.Callback2

class FirstRouteCallback(val activity: DetailMapActivity) : Callback2<Any?> {

    override fun onResult(result: Any?) {
        setRouteEntity(result as LocationRouteEntity?)
    }

    fun setRouteEntity(locationRoute: LocationRouteEntity?) {
        if (locationRoute == null) {
            activity.setPendingAction(2)
        } else {
            activity.selectedRoutes[0] = locationRoute
            activity.applyRouteEntity(locationRoute)
            activity.updateRouteHighlightOf()
            activity.setPendingAction(1)
        }
    }
}
