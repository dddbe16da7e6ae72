/*
 * Camera-animation callback that runs the same steps on finish and on cancel. It first hands the
 * shared done flag, tag and zoom to the activity's helper, then checks whether its captured
 * request id and generation are still current.
 */
package com.telvono.travel.ui.activity.map

import com.amap.api.maps.AMap
import kotlin.jvm.internal.Ref.BooleanRef

class AnimationEndCallback(
    private val cameraRequestId: Int,
    private val activity: DynamicTrajectoryActivity,
    private val generation: Int,
    private val onDone: () -> Unit,
    private val done: BooleanRef,
    private val tag: String,
    private val zoom: Float
) : AMap.CancelableCallback {
    override fun onFinish() {
        DynamicTrajectoryActivity.zoomIfNotDoneForActivity(done, activity, tag, zoom)
        // Both ids must still match, because a newer camera request or generation makes this
        // callback stale and onDone is then skipped.
        if (cameraRequestId == DynamicTrajectoryActivity.getCameraRequestId(activity) && generation == DynamicTrajectoryActivity.getGeneration(activity)) onDone()
    }

    override fun onCancel() {
        DynamicTrajectoryActivity.zoomIfNotDoneForActivity(done, activity, tag, zoom)
        if (cameraRequestId == DynamicTrajectoryActivity.getCameraRequestId(activity) && generation == DynamicTrajectoryActivity.getGeneration(activity)) onDone()
    }
}
