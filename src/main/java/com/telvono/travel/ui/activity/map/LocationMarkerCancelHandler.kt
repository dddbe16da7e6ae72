/*
 * Cancellation handler that cancels and resets the location marker animation view, whatever cause
 * it is given.
 */
package com.telvono.travel.ui.activity.map

import com.telvono.travel.ui.view.TrajectoryLocationMarkerAnimationView

private class LocationMarkerCancelHandler(
    private val view: TrajectoryLocationMarkerAnimationView
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        view.cancelAndReset()
    }
}
