/*
 * Runs deletePendingSend inside repository.safeCall, so the draft store call goes through that
 * wrapper, whose result is returned.
 */
package com.telvono.travel.viewmodel.activity.planchat

import com.telvono.travel.entity.planchat.PlanChatPendingSendEntity
import com.telvono.travel.viewmodel.activity.planchat.PlanChatViewModel

internal suspend fun PlanChatViewModel.deletePendingSendLauncher(draft: PlanChatPendingSendEntity) =
    repository.safeCall {
        deletePendingSend(draft)
    }
