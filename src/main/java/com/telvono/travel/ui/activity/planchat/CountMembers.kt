/*
 * Counts the locally stored chat messages for the activity's chat and plan, and returns the list
 * size.
 */
package com.telvono.travel.ui.activity.planchat

suspend fun countMembers(activity: PlanChatActivity): Int {
    return activity.getFeatures().loadLocalChatMessages(
        PlanChatActivity.getViewModel(activity).getChatId(),
        PlanChatActivity.getPlanId(activity)
    ).size
}
