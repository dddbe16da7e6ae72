/*
 * Runs after a post and calls onResumeReady only when the activity is still live and at least
 * RESUMED; otherwise it does nothing.
 */
package com.telvono.travel.ui.activity.planchat

import androidx.lifecycle.Lifecycle

class ResumeCheckRunnable(
    private val activity: PlanChatActivity
) : Runnable {
    override fun run() {
        if (!activity.isActive() || activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            activity.onResumeReady()
        }
    }
}
