/*
 * Camera-animation callback for marker steps that passes its done flag, tag, zoom and map to the
 * activity's zoom-and-log helper on finish or cancel.
 */
package com.telvono.travel.ui.activity.map

import com.amap.api.maps.AMap
import kotlin.jvm.internal.Ref.BooleanRef

class MarkerAnimationCallback(
    private val cameraRequestId: Int,
    private val activity: DynamicTrajectoryActivity,
    private val generation: Int,
    private val onDone: () -> Unit,
    private val done: BooleanRef,
    private val tag: String,
    private val zoom: Float,
    private val map: AMap
) : AMap.CancelableCallback {
    override fun onFinish() {
        DynamicTrajectoryActivity.zoomOnceAndLog(done, activity, tag, zoom, map)
        // onDone runs only after a finish whose request id and generation both still match the
        // activity.
        if (cameraRequestId == DynamicTrajectoryActivity.getCameraRequestId(activity) && generation == DynamicTrajectoryActivity.getGeneration(activity)) onDone()
    }

    /**
     * Cancel never calls onDone, so the chained step is not triggered by an interrupted animation.
     */
    override fun onCancel() {
        DynamicTrajectoryActivity.zoomOnceAndLog(done, activity, tag, zoom, map)
    }
}
