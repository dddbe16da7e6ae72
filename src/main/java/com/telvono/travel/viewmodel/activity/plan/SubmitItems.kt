package com.telvono.travel.viewmodel.activity.plan

import com.telvono.travel.entity.ApiResult
import java.util.concurrent.CancellationException

/**
 * Submits the given items and posts the result; an empty list counts as success,
 * any failure other than cancellation is posted as a 400 result.
 */
internal class SubmitItems(
    private val items: List<TravelPlanItemEntity>,
    private val model: QuickEditViewModel,
) {
    suspend operator fun invoke() {
        try {
            // An empty list skips the call entirely and posts 200.
            val info = if (items.isEmpty()) {
                ApiResult(200)
            } else {
                model.transportCache.revokeOneKeyPlan(items, model.planDetail.value?.userId)
            }
            model.version.postValue(info)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            model.version.postValue(ApiResult(400))
        }
    }
}
