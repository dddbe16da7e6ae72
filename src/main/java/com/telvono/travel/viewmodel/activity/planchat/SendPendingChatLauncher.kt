/*
 * Wraps sendPendingChatResult in repository.safeCall; the result comes back as Any?, so callers
 * must cast or inspect it.
 */
package com.telvono.travel.viewmodel.activity.planchat

import com.telvono.travel.viewmodel.activity.planchat.PlanChatViewModel

internal suspend fun PlanChatViewModel.sendPendingChatLauncher(
    cloud: String?,
    planId: String,
    ids: List<String>
): Any? =
    repository.safeCall {
        sendPendingChatResult(cloud, planId, ids)
    }
