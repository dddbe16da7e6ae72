/*
 * Collects route updates from a flow and passes each non-null route to the fragment; null
 * emissions are dropped without any call.
 */
package com.telvono.travel.ui.fragment.travel

import com.telvono.travel.entity.map.LocationRouteEntity
import kotlinx.coroutines.flow.FlowCollector

/** Forwards each non-null route to the fragment. */
internal class RouteFlowCollector(private val fragment: DetailTripFragment) : FlowCollector<LocationRouteEntity?> {

    private suspend fun handleRoute(entity: LocationRouteEntity?) {
        if (entity != null) {
            fragment.updateRoute(entity)
        }
    }

    override suspend fun emit(value: LocationRouteEntity?) {
        handleRoute(value)
    }

}
