package com.telvono.travel.ui.activity.planchat

import unnamed.CoroutineScopes
import unnamed.Delay2
import unnamed.x60

suspend fun x60.pollLatestMessage(activity: PlanChatActivity) {
    // Once a second, renders the latest chat if non-null, until the scope is inactive.
    while (CoroutineScopes.isScopeActive(this)) {
        PlanChatActivity.getViewModel(activity).getLatestChat().value?.let {
            PlanChatActivity.updatePlanChat(activity, it)
        }
        Delay2.delay(1_000)
    }
}
