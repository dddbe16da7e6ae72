/*
 * Forwards a recorder and its error to handleRecordingFailed, posted through runOnUiThread so the
 * handler runs on the UI thread.
 */
package com.telvono.travel.ui.activity.map

import unnamed.TrajectoryVideoRecorder

private class ErrorReportAction(
    private val activity: DynamicTrajectoryActivity
) : (TrajectoryVideoRecorder, Throwable) -> Unit {
    override fun invoke(p1: TrajectoryVideoRecorder, p2: Throwable) {
        activity.runOnUiThread { activity.handleRecordingFailed(p1, p2) }
    }
}
