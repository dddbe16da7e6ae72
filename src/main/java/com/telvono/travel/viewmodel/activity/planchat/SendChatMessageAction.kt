/*
 * Forwards content and type, with the view model's planId and memberId, to
 * repository.setMemberMute and returns its result.
 */
package com.telvono.travel.viewmodel.activity.planchat

import com.telvono.travel.viewmodel.activity.planchat.PlanChatViewModel

internal suspend fun PlanChatViewModel.sendChatMessage(content: String, type: Int) =
    repository.setMemberMute(
        planId,
        memberId,
        content,
        type
    )
