/*
 * Plays one trajectory segment as a chain of steps. When the departure point has no marker yet, it
 * loads that marker and runs the capture pipeline first. It then animates the route, runs the
 * suspending hide-transport step, loads the arrival marker, captures again and asks the activity
 * to play the next segment. Each launched coroutine is stored through setVideoJob, and the
 * captured generation is compared with the activity's between steps, so a restart abandons the
 * chain.
 */
package com.telvono.travel.ui.activity.map

import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.model.LatLng
import com.telvono.travel.entity.map.LocationRouteEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** 依次加载出发点标记、播放路线、加载到达点标记；generation 变化时中止。 */
class RouteSegmentAction(
    private val generation: Int,
    private val activity: DynamicTrajectoryActivity,
    private val from: LatLng,
    private val segment: LocationRouteEntity,
    private val routes: List<LatLng>,
    private val to: LatLng,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        // A stale action exits before touching the map.
        if (generation != DynamicTrajectoryActivity.getGeneration(activity)) return
        val segmentLoad = {
            val routeMode = segment.mode
            DynamicTrajectoryActivity.animateRoutesForActivity(activity, routes, routeMode, generation) {
                val animId = segment.arrRecord?.id ?: ""
                DynamicTrajectoryActivity.setVideoJob(activity, activity.lifecycleScope.launch {
                    DynamicTrajectoryActivity.hideTransportSuspendForActivity(activity, generation)
                    if (generation != DynamicTrajectoryActivity.getGeneration(activity)) return@launch
                    val title2 = segment.arrAddress.trim()
                    // The arrival marker is numbered index + 2 and the departure marker index + 1,
                    // so segment 0 uses numbers 1 and 2 and segment 1 uses 2 and 3.
                    val arrLoaded = DynamicTrajectoryActivity.loadMarkersForActivity(activity, to, animId, title2, index + 2, generation)
                    DynamicTrajectoryActivity.runCapturePipelineForActivity(activity, arrLoaded, generation)
                    if (generation != DynamicTrajectoryActivity.getGeneration(activity)) return@launch
                    DynamicTrajectoryActivity.playNextRouteForActivity(activity, index, generation)
                })
            }
        }
        // If the activity already reports a marker at from, the departure load is skipped and the
        // route plays right away.
        if (!DynamicTrajectoryActivity.isRouteMarkerAddedForActivity(activity, from)) {
            val animIdFrom = segment.depRecord?.id ?: ""
            DynamicTrajectoryActivity.setVideoJob(activity, activity.lifecycleScope.launch {
                // An 800 ms pause applies only while no marker keys exist yet, which is before the
                // very first point.
                if (DynamicTrajectoryActivity.getMarkerKeys(activity).isEmpty()) {
                    delay(800)
                }
                if (generation != DynamicTrajectoryActivity.getGeneration(activity)) return@launch
                val title = segment.depAddress.trim()
                val depLoaded = DynamicTrajectoryActivity.loadMarkersForActivity(activity, from, animIdFrom, title, index + 1, generation)
                DynamicTrajectoryActivity.runCapturePipelineForActivity(activity, depLoaded, generation)
                // The generation is checked again after the suspending load and capture, since a
                // restart may have happened while they ran.
                if (generation != DynamicTrajectoryActivity.getGeneration(activity)) return@launch
                segmentLoad()
            })
        } else {
            segmentLoad()
        }
    }
}
