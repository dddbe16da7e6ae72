/*
 * Listener for a view's fade-out animation that, when the fade ends normally, hides the view and
 * the mood markers and then resumes a waiting coroutine.
 */
package com.telvono.travel.ui.activity.map

import android.view.View
import kotlin.coroutines.resume

private class CancellableFadeOutListener(
    private val view: View,
    private val activity: DynamicTrajectoryActivity,
    private val continuation: kotlinx.coroutines.CancellableContinuation<Unit>
) : android.animation.AnimatorListenerAdapter() {
    private var cancelled = false
    override fun onAnimationCancel(animation: android.animation.Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: android.animation.Animator) {
        view.animate().setListener(null)
        // onAnimationEnd also runs after a cancel, so the flag skips the cleanup and the resume in
        // that case.
        if (cancelled) return
        view.visibility = View.GONE
        activity.hideMoodMarkers()
        // The start marker frame is kept only while the transport marker is still visible.
        if (activity.binding.transportMarker.visibility != View.VISIBLE) {
            activity.binding.startMarkerFrame.visibility = View.GONE
        }
        if (continuation.isActive) continuation.resume(Unit)
    }
}
