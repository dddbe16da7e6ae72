/*
 * Sets booleanLiveData to false; assigning value must happen on the main thread.
 */
package com.telvono.travel.viewmodel.activity.planchat

import com.telvono.travel.viewmodel.activity.planchat.PlanChatViewModel

internal fun PlanChatViewModel.resetLoadingState() {
    booleanLiveData.value = false
}
