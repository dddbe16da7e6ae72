/*
 * Loads a plan's road book and checks that it is usable, shares a plan, and publishes each outcome
 * through LiveData for the dialog to observe. Every repository call runs in viewModelScope on the
 * io dispatcher, so results are sent with postValue and reach observers on the main thread.
 * Clearing the ViewModel cancels any pending calls.
 */
package com.telvono.travel.viewmodel.dialog.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.roadbook.RoadBook
import kotlinx.coroutines.launch
import unnamed.TravelPlanRepository
import unnamed.ViewModelDependencies

class ShareSelectViewModel(
    val repository: TravelPlanRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {

    private val shareResult = MutableLiveData<ApiResult<*>>()
    private val roadBookResult = MutableLiveData<ApiResult<*>>()
    private val loadResult = MutableLiveData<ApiResult<*>>()

    fun loadRoadBook(planId: String) {
        viewModelScope.launch(dispatchers.io()) {
            val result = repository.dataApiDataSource.fetchRoadBook(planId)
            // A result counts as usable only if it succeeded and its RoadBook has status 0; null
            // data gives a null status, so it fails the check too.
            val ok = result.isSuccess && (result.data as RoadBook?)?.status == 0
            if (!ok) {
                // Failures are forwarded unchanged, so the observer sees the server's own code and
                // message.
                roadBookResult.postValue(result)
                return@launch
            }
            // 行程明细中没有 scheduleType 为 0..2 的日程时返回 2001
            val details = repository.fetchDetail(planId)
            // Detail types [3, 5] give false here; a single entry of type 1 is enough for true.
            val hasOriginal = details.any { it.scheduleType in 0..2 }
            if (!hasOriginal) {
                roadBookResult.postValue(
                    ApiResult<Any>(2001, TravelApplication.instance.getString(R.string.roadbook_empty_detail))
                )
            } else {
                roadBookResult.postValue(result)
            }
        }
    }

    fun share(planId: String) {
        viewModelScope.launch(dispatchers.io()) {
            val result = repository.share(planId)
            shareResult.postValue(result)
        }
    }

    fun getShareResult(): LiveData<ApiResult<*>> {
        return shareResult
    }

    fun getRoadBookResult(): LiveData<ApiResult<*>> {
        return roadBookResult
    }

    fun removeShare(id: String) {
        viewModelScope.launch(dispatchers.io()) { repository.removeShare(id) }
    }

    fun revokeShare(id: String) {
        viewModelScope.launch(dispatchers.io()) { repository.revokeShare(id) }
    }
}
