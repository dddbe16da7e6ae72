/*
 * Calls one of two repository2 requests, chosen by whether cloud is null, then pairs that
 * ApiResult with the cached removed flag.
 */
package com.telvono.travel.viewmodel.activity.planchat

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.planchat.PlanChatLocalStateEntity
import com.telvono.travel.viewmodel.activity.planchat.PlanChatViewModel

internal suspend fun PlanChatViewModel.sendPendingChatResult(
    cloud: String?,
    planId: String,
    ids: List<String>
): Pair<ApiResult<*>, Boolean> {
    val result = if (cloud == null) {
        repository2.syncXhsPlaces(planId, ids)
    } else {
        repository2.setLuggageLike(planId, cloud)
    }
    // Keyed by this.planId and the planId argument, which are separate values; a missing state
    // gives removed = false.
    val cached: PlanChatLocalStateEntity? = repository.getRepository().dao.getState(this.planId, planId)
    val removed = cached != null && cached.removed
    return Pair(result, removed)
}
