/*
 * Sends a report about a plan chat, allowing it to succeed only once: report logs an analytics
 * event, calls the repository in the background and posts the outcome to reportResult while
 * loading tracks the call. resetReportResult clears only a failed result, so the user can retry
 * after a failure, while a successful result blocks further reports.
 */
package com.telvono.travel.viewmodel.activity.planchat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.PlanChatRepository
import unnamed.ViewModelDependencies

class PlanChatReportViewModel(
    private val planRepository: PlanChatRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(planRepository, dependencies) {

    private var job: Job? = null

    private val mutableSubmitting = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableSubmitting

    private val mutableResult = MutableLiveData<ApiResult<*>?>()
    val reportResult: LiveData<ApiResult<*>?> = mutableResult

    fun resetReportResult() {
        val value = mutableResult.value
        // A successful result is kept, since report checks it to refuse a second report.
        if (value != null && !value.isSuccess()) {
            mutableResult.postValue(null)
        }
    }

    fun report(planId: String, reportType: String, reportOther: String) {
        // Returns early while a report is still running or after one has succeeded.
        if (job?.isActive == true || mutableResult.value?.isSuccess() == true) return
        mutableSubmitting.postValue(true)
        job = viewModelScope.launch(dispatchers.background()) {
            try {
                AnalyticsTracker.track(
                    "report_content",
                    mapOf(
                        "action" to "群聊",
                        "plan_id" to planId,
                        "type" to reportType,
                        "other" to if (reportType == "其他" && !reportOther.isBlank()) reportOther else "无"
                    )
                )
                val response = planRepository.safeCall {
                    planRepository.reportChat(planId, reportType, reportOther)
                }
                // Posts the response's data when present, otherwise a result built from its code
                // and message.
                mutableResult.postValue(
                    response.data ?: ApiResult<Any>(response.code, response.msg)
                )
            } finally {
                mutableSubmitting.postValue(false)
            }
        }
    }
}
