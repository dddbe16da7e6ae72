/*
 * Draws a route progressively over a 2.6 s linear animation while the camera follows the moving
 * tip. Cumulative distances map each animation fraction to a point on one segment. The drawn
 * polyline and its colours are rebuilt up to that point, with the last colour blended. Camera and
 * line updates are throttled, and each step stops if the activity's generation has changed.
 */
package com.telvono.travel.ui.activity.map

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.core.graphics.ColorUtils
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.telvono.travel.ui.activity.map.DynamicTrajectoryActivity.RoutePolylineLayers
import kotlin.jvm.internal.Ref

@Suppress("LongParameterList", "LongMethod", "CyclomaticComplexMethod", "NestedBlockDepth")
private class RouteAnimationAction(
    private val generation: Int,
    private val activity: DynamicTrajectoryActivity,
    private val points: List<LatLng>,
    private val colors: List<Int>,
    private val map: com.amap.api.maps.AMap,
    private val checkDirection: Boolean,
    private val reversed: Ref.BooleanRef,
    private val onFinished: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // A newer generation has already started, so this action draws nothing.
        if (generation != activity.currentGeneration) return
        // Needs at least two points and one colour per point. The first point is doubled so the
        // initial line has two vertices, and the last vertex is the movable tip.
        val drawnPoints = arrayListOf(points.first(), points.first())
        val drawnColors = arrayListOf(colors.first(), colors.first())
        val layers = activity.addRoutePolylines(map, drawnPoints, drawnColors)
        // Holds the cumulative distance to each point: legs of 100 and 50 give [0, 100, 150], so
        // the last entry is the route length.
        val routeFractions = FloatArray(points.size)
        for (index in 1..points.lastIndex) {
            routeFractions[index] =
                routeFractions[index - 1] + AMapUtils.calculateLineDistance(points[index - 1], points[index])
        }
        val routeLength = routeFractions.last()
        // Ref holders keep mutable state across update frames. cancelled is shared with the
        // listener, which sets it on cancel.
        val segmentIndex = Ref.IntRef()
        val drawnSegmentIndex = Ref.IntRef()
        val lastCameraTime = Ref.LongRef()
        val lastRouteTime = Ref.LongRef()
        val lastCameraPoint = Ref.ObjectRef<LatLng>()
        val cancelled = Ref.BooleanRef()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.setDuration(2600L)
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { value ->
            if (generation != activity.currentGeneration) {
                return@addUpdateListener
            }
            val fraction = value.animatedFraction.coerceIn(0f, 1f)
            val targetLength = routeLength * fraction
            // Advances while the target has reached the next point's distance, stopping at
            // lastIndex - 1 so that segmentIndex + 1 stays valid. With [0, 100, 150] and a target
            // of 120, the index moves from 0 to 1.
            while (segmentIndex.element < points.lastIndex - 1 && targetLength >= routeFractions[segmentIndex.element + 1]) {
                segmentIndex.element += 1
            }
            val segmentStart = routeFractions[segmentIndex.element]
            val segmentEnd = routeFractions[segmentIndex.element + 1]
            // A zero-length segment counts as fully covered, which avoids dividing by zero. In the
            // example above, (120 - 100) / 50 gives 0.4.
            val segmentFraction = if (segmentEnd - segmentStart <= 0f) {
                1f
            } else {
                ((targetLength - segmentStart) / (segmentEnd - segmentStart)).coerceIn(0f, 1f)
            }
            val startPoint = points[segmentIndex.element]
            val endPoint = points[segmentIndex.element + 1]
            val movingPoint = activity.interpolatePoint(startPoint, endPoint, segmentFraction)
            if (checkDirection) {
                val nextReversed = activity.checkReverseDirection(
                    points,
                    segmentIndex.element,
                    reversed.element
                )
                if (nextReversed != reversed.element) {
                    reversed.element = nextReversed
                    activity.binding.transportMarker.setTransportDirection(reversed.element)
                }
            }
            val currentTime = value.currentPlayTime
            // Both timestamps start at 0, so neither the camera nor the line updates in the first
            // 16 ms of play time unless fraction reaches 1. After that, each update waits at least
            // 16 ms.
            if (currentTime - lastCameraTime.element >= 16L || fraction >= 1f) {
                val previousPoint = lastCameraPoint.element
                val distance =
                    if (previousPoint != null) AMapUtils.calculateLineDistance(previousPoint, movingPoint) else Float.MAX_VALUE
                // The first move is unconditional. Later moves need the tip to have moved at least
                // 0.5 in line distance, or the animation to be finished.
                val shouldMoveCamera =
                    lastCameraPoint.element == null || distance >= 0.5f || fraction >= 1f
                if (shouldMoveCamera) {
                    map.moveCamera(CameraUpdateFactory.changeLatLng(movingPoint))
                    lastCameraPoint.element = movingPoint
                }
                lastCameraTime.element = currentTime
            }
            // Line redraws use the same 16 ms throttle, and returning here skips only the polyline
            // because the camera has already been handled.
            if (currentTime - lastRouteTime.element < 16L && fraction < 1f) {
                return@addUpdateListener
            }
            // Drops the old tip, appends the vertices passed since the last redraw and then the
            // new tip. drawnPoints therefore holds the vertices up to the current segment plus the
            // tip.
            drawnPoints.removeAt(drawnPoints.lastIndex)
            while (drawnSegmentIndex.element < segmentIndex.element) {
                drawnSegmentIndex.element += 1
                drawnPoints += points[drawnSegmentIndex.element]
            }
            drawnPoints += movingPoint
            drawnColors.clear()
            // Adds one colour per copied vertex, then the tip colour blended between the segment's
            // two end colours by segmentFraction, which keeps both lists the same length.
            for (colorIndex in 0..drawnSegmentIndex.element) {
                drawnColors += colors[colorIndex]
            }
            drawnColors += ColorUtils.blendARGB(
                colors[segmentIndex.element],
                colors[segmentIndex.element + 1],
                segmentFraction
            )
            activity.updateRouteLayers(layers, drawnPoints, drawnColors)
            lastRouteTime.element = currentTime
        }
        animator.addListener(
            RouteAnimatorListener(
                cancelled,
                activity,
                generation,
                layers,
                points,
                colors,
                onFinished
            )
        )
        animator.start()
        // The listener clears this field on end only while it still refers to this animator.
        activity.cameraAnimator = animator
    }
}
