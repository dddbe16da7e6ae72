/*
 * Ends a route animation. A normal end in the current generation draws the full route with its
 * original colours and then calls onFinished. A cancel or a newer generation leaves the partial
 * line as it is and skips the callback.
 */
package com.telvono.travel.ui.activity.map

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.amap.api.maps.model.LatLng
import com.telvono.travel.ui.activity.map.DynamicTrajectoryActivity.RoutePolylineLayers
import kotlin.jvm.internal.Ref

@Suppress("LongParameterList")
internal class RouteAnimatorListener(
    private val cancelled: Ref.BooleanRef,
    private val activity: DynamicTrajectoryActivity,
    private val generation: Int,
    private val layers: RoutePolylineLayers,
    private val points: List<LatLng>,
    private val colors: List<Int>,
    private val onFinished: () -> Unit
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        cancelled.element = true
    }

    override fun onAnimationEnd(animation: Animator) {
        // Runs before the early return, so the reference is released even after a cancel. The
        // identity check leaves a newer animator's reference in place.
        if (activity.cameraAnimator === animation) activity.cameraAnimator = null
        if (cancelled.element || generation != activity.currentGeneration) return
        activity.updateRouteLayers(layers, points, colors)
        onFinished()
    }
}
