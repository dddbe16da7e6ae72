/*
 * Calls updateMentions with a one-element set holding only the given id.
 */
package com.telvono.travel.viewmodel.activity.planchat

import com.telvono.travel.viewmodel.activity.planchat.PlanChatViewModel

internal suspend fun PlanChatViewModel.updateSetAction(id: String) {
    updateMentions(setOf(id))
}
