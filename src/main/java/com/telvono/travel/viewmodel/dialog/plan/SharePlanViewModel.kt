/*
 * Shares one plan with a list of users by passing planId and the list to sharePlanRepository on
 * the IO dispatcher. The reply is then posted to a LiveData that the dialog observes.
 */
package com.telvono.travel.viewmodel.dialog.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import kotlinx.coroutines.launch
import unnamed.JsonCallHandler
import unnamed.ViewModelDependencies

class SharePlanViewModel(
    private val sharePlanRepository: JsonCallHandler,
    dependencies: ViewModelDependencies
) : BaseViewModel(sharePlanRepository, dependencies) {

    private val sharePlanResult = MutableLiveData<ApiResult<*>>()

    val sharePlanResultLiveData: LiveData<ApiResult<*>> get() = sharePlanResult

    fun getSharePlanRepository(): JsonCallHandler = sharePlanRepository

    /**
     * The username list is typed List<Any?> and forwarded as it is, so callWithParams decides
     * which element types and nulls it accepts.
     */
    fun sharePlan(planId: String, username: List<Any?>) {
        viewModelScope.launch(dispatchers.io) {
            sharePlanResult.postValue(sharePlanRepository.callWithParams(planId, username))
        }
    }
}
