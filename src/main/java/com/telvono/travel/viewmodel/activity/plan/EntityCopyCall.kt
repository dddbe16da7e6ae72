/*
 * Wraps the callback-based route request for one location pair in a suspending call that returns
 * the route the callback delivers, or null if issuing the request throws.
 */
package com.telvono.travel.viewmodel.activity.plan

import com.telvono.travel.entity.map.LocationRouteEntity
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.RouteService

class EntityCopyCall(private val entity: LocationRouteEntity) {
    suspend fun invoke(): LocationRouteEntity? = suspendCancellableCoroutine { cont ->
        try {
            // The service gets a copy of the held entity, and the isActive check stops a late
            // callback from resuming an already cancelled or finished continuation.
            RouteService.requestRoute(entity.copy()) { route ->
                if (cont.isActive) {
                    cont.resume(route)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that only other exceptions are turned into a null route.
            throw e
        } catch (e: Exception) {
            // A failed request resolves to no route instead of failing the caller
            if (cont.isActive) {
                cont.resume(null)
            }
        }
    }
}
