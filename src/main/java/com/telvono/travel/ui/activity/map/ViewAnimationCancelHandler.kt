/*
 * On cancellation, detaches the view's animation listener, cancels its animation and hides the
 * mood markers, whatever the cause.
 */
package com.telvono.travel.ui.activity.map

import android.view.View

private class ViewAnimationCancelHandler(
    private val view: View,
    private val activity: DynamicTrajectoryActivity
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        view.animate().setListener(null); view.animate().cancel(); activity.hideMoodMarkers()
    }
}
