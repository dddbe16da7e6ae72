/*
 * Fetches missing routes for one day's locations in the background while that day still matches
 * routeLiveData, the user is VIP and the server uses the default transport. Because any of these
 * can change while waiting, they are checked on entry, after the optional 1.5-second delay, before
 * each launch, and inside each job both before and after the fetch. Each job runs on the view
 * model's IO dispatcher under a routeSemaphore permit, which bounds how many fetches run at once.
 */
package com.telvono.travel.viewmodel.activity.plan

import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.map.LocationRouteEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withPermit
import unnamed.AppPrefs

class RouteSyncLoop(private val dayIndex: Int, private val viewModel: QuickEditViewModel, private val list: List<LocationRouteEntity>, private val delayFirst: Boolean) {
    suspend fun invoke(scope: CoroutineScope) {
        if (dayIndex != viewModel.routeLiveData || !AppPrefs.getUser().isVip || !ServerConfig.instance.isDefaultTransport) {
            return
        }
        // One request per departure/arrival pair
        val pending = list
            .filter { viewModel.needsRoute(it) }
            .distinctBy { it.depRecordId to it.arrRecordId }
        if (pending.isEmpty()) {
            return
        }
        if (delayFirst) {
            delay(1500L)
        }
        if (dayIndex == viewModel.routeLiveData && AppPrefs.getUser().isVip && ServerConfig.instance.isDefaultTransport) {
            for (entity in pending) {
                scope.ensureActive()
                if (dayIndex != viewModel.routeLiveData) {
                    return
                }
                scope.launch(viewModel.getDispatchers().io()) {
                    viewModel.routeSemaphore.withPermit {
                        if (dayIndex == viewModel.routeLiveData && AppPrefs.getUser().isVip
                            && ServerConfig.instance.isDefaultTransport
                            && viewModel.needsRoute(entity)
                        ) {
                            val route = viewModel.fetchRoute(entity)
                            ensureActive()
                            // A pair that has entered the pending trips during the fetch is
                            // skipped, so the fetched route does not overwrite it.
                            if (dayIndex == viewModel.routeLiveData && AppPrefs.getUser().isVip
                                && ServerConfig.instance.isDefaultTransport
                                && !viewModel.getPendingTrips().containsKey(entity.depRecordId to entity.arrRecordId)
                            ) {
                                // The refresh map stores a copy keyed by the returned route's own
                                // pair, so later changes to the route object do not alter the
                                // cached one.
                                viewModel.getRefreshResult()[route.depRecordId to route.arrRecordId] = route.copy()
                                viewModel.onRouteLoaded(route)
                            }
                        }
                    }
                }
            }
        }
    }
}
