/*
 * Applies the outcome of a plan request to the view model: on success it resets state, clears the
 * save, refresh and pending-trip collections, restores the selection for key and ids and applies
 * the returned list to the plan.
 */
package com.telvono.travel.viewmodel.activity.plan

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.travel.PlanDetailEntity

class ResultPostHandler(private val result: ApiResult<*>, private val viewModel: QuickEditViewModel, private val key: String, private val ids: List<String?>, private val plan: PlanDetailEntity) {
    fun invoke() {
        if (result.isSuccess) {
            viewModel.resetState()
            viewModel.getSaveResult().clear()
            viewModel.getRefreshResult().clear()
            viewModel.getPendingTrips().clear()
            viewModel.restoreSelection(key to ids)
            // A missing payload is applied as an empty list.
            val data = result.data as List<*>?
            viewModel.applyPlan(data ?: ArrayList<Any>(), plan)
        }
        // The error LiveData is posted on failure as well as success.
        viewModel.errorLiveData.postValue(result.toResult(result.isSuccess))
    }
}
