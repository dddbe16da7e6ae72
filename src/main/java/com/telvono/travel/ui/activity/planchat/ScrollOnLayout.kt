/*
 * One-shot layout listener that scrolls the chat to the bottom after the next layout. It skips the
 * scroll if the activity is destroyed or its avatar URL no longer matches the one captured here.
 */
package com.telvono.travel.ui.activity.planchat

import android.view.View

class ScrollOnLayout(private val activity: PlanChatActivity, private val avatarUrl: String) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener first keeps it to a single run, even when the scroll is skipped.
        view.removeOnLayoutChangeListener(this)
        if (!activity.isDestroyed && PlanChatActivity.getAvatarUrl(activity) == avatarUrl) {
            PlanChatActivity.scrollToBottomStatic(activity)
        }
    }

}
