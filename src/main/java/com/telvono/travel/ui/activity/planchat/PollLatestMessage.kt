/*
 * Checks the view model's latest chat about once a second while the scope is active, and passes
 * any non-null value to updatePlanChat. The delay is where cancellation ends the loop.
 */
package com.telvono.travel.ui.activity.planchat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.pollLatestMessage(activity: PlanChatActivity) {
    while (isActive) {
        PlanChatActivity.getViewModel(activity).getLatestChat().value?.let {
            PlanChatActivity.updatePlanChat(activity, it)
        }
        delay(1_000)
    }
}
