/*
 * Listener for the transport marker's fade-out that, when the fade ends normally, hides and resets
 * the marker and then resumes a waiting coroutine.
 */
package com.telvono.travel.ui.activity.map

import android.view.View
import com.telvono.travel.ui.view.TrajectoryTransportMarkerView
import kotlin.coroutines.resume

private class MarkerFadeOutListener(
    private val view: TrajectoryTransportMarkerView,
    private val activity: DynamicTrajectoryActivity,
    private val continuation: kotlinx.coroutines.CancellableContinuation<Unit>
) : android.animation.AnimatorListenerAdapter() {
    private var cancelled = false
    override fun onAnimationCancel(animation: android.animation.Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: android.animation.Animator) {
        view.animate().setListener(null)
        // A cancel still triggers onAnimationEnd, so the flag skips the cleanup and leaves the
        // coroutine suspended.
        if (cancelled) return
        view.visibility = View.GONE
        activity.resetTransportMarker()
        // The shared start marker frame is hidden only when no mood marker is left showing.
        if (!activity.isMoodMarkerVisible()) {
            activity.binding.startMarkerFrame.visibility = View.GONE
        }
        if (continuation.isActive) continuation.resume(Unit)
    }
}
