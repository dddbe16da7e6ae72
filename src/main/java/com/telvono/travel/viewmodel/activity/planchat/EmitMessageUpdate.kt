/*
 * Asks repository.refreshMembers, with this plan's id, for an event built from the local messages,
 * then forwards it to updates.
 */
package com.telvono.travel.viewmodel.activity.planchat

import com.telvono.travel.entity.planchat.PlanChatLocalMessageEntity
import com.telvono.travel.viewmodel.activity.planchat.PlanChatViewModel

/** 把消息列表交给仓库处理，结果非空时发射到 updates。 */
internal suspend fun PlanChatViewModel.emitMessageUpdate(messages: List<PlanChatLocalMessageEntity>) {
    val event = repository.refreshMembers(planId, messages)
    // A null event means nothing to publish, so collectors see no emission.
    if (event != null) {
        updates.emit(event)
    }
}
