/*
 * Finishes a submit: clears pending changes and merges the list only on success, always clears
 * submitJob, then posts to the LiveData the success flag picks.
 */
package com.telvono.travel.viewmodel.activity.plan

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.travel.SortChangeEntity

class ResultPostCoroutine(
    private val result: ApiResult<Unit>,
    private val model: QuickEditViewModel,
    private val list: MutableList<SortChangeEntity>?,
    private val success: Boolean
){
    suspend fun run(){
        if (result.isSuccess) {
            model.pendingChanges.clear()
            list?.let { model.mergeRoutes(it) }
        }
        model.submitJob = null
        (if (success) model.successLiveData else
            model.failureLiveData).postValue(result)
    }

}
