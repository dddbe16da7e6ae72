/*
 * Passes the pending-send entity to draftStore.saveDraft and returns whatever that suspending call
 * returns.
 */
package com.telvono.travel.viewmodel.activity.planchat

import com.telvono.travel.entity.planchat.PlanChatPendingSendEntity
import com.telvono.travel.viewmodel.activity.planchat.PlanChatViewModel

internal suspend fun PlanChatViewModel.deletePendingSend(draft: PlanChatPendingSendEntity) =
    draftStore.saveDraft(draft)
