/*
 * Adapts a route callback to a suspended caller by resuming it once with a copy of the entity, or
 * null.
 */
package com.telvono.travel.viewmodel.activity.plan

import com.telvono.travel.entity.map.LocationRouteEntity
import kotlinx.coroutines.CancellableContinuation
import unnamed.Callback2

class RouteCallback(private val continuation: CancellableContinuation<LocationRouteEntity?>): Callback2<LocationRouteEntity> {
    override fun onRouteLoaded(entity: LocationRouteEntity?) {
        // Once resumed or cancelled the continuation is inactive, so later calls are ignored.
        if (continuation.isActive) continuation.resumeWith(Result.success(
            entity?.copy()
        ))
    }

}
