/*
 * Shows every string from the view model's toast flow as a toast, and suspends while collecting.
 */
package com.telvono.travel.ui.activity.planchat

suspend fun observeMessages(activity: PlanChatActivity) {
    PlanChatActivity.getViewModel(activity).getToastFlow()
        .collect(ToastCollector(activity))
}
