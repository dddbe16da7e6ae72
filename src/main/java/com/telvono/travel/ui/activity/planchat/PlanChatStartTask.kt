/*
 * Clears the activity's pending flag before any early return, then, if the activity is still
 * alive, sets muted, refreshes record state and posts a ResumeCheckRunnable.
 */
package com.telvono.travel.ui.activity.planchat

import android.view.View

class PlanChatStartTask(
    private val view: View,
    private val activity: PlanChatActivity
) : Runnable {
    override fun run() {
        activity.setPendingFlag(false)
        if (!activity.isActive() || activity.isFinishing || activity.isDestroyed) {
            return
        }
        activity.setMutedFlag(true)
        activity.refreshRecordState()
        activity.binding.root.post(ResumeCheckRunnable(activity))
    }
}
