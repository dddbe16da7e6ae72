/*
 * On cancellation, detaches the transport marker's animation listener before cancelling, so that
 * listener's end callback does not run. It then hides the marker and resets it in the activity.
 */
package com.telvono.travel.ui.activity.map

import android.view.View
import com.telvono.travel.ui.view.TrajectoryTransportMarkerView

private class MarkerCancelHandler(
    private val view: TrajectoryTransportMarkerView,
    private val activity: DynamicTrajectoryActivity
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        view.animate().setListener(null); view.animate().cancel(); view.visibility = View.GONE; activity.resetTransportMarker()
    }
}
