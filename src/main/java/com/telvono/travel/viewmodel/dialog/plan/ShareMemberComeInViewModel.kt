/*
 * Runs two independent repository calls on the IO dispatcher: a share invite query keyed by the op
 * string, and a plan detail sync keyed by guid. Each reply is posted to its own LiveData stream.
 * The calls are unordered, and because their streams are separate, one outcome never masks the
 * other.
 */
package com.telvono.travel.viewmodel.dialog.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import kotlinx.coroutines.launch
import unnamed.ResultQuery
import unnamed.ViewModelDependencies

class ShareMemberComeInViewModel(
    private val shareRepository: ResultQuery,
    dependencies: ViewModelDependencies
) : BaseViewModel(shareRepository, dependencies) {

    private val shareInviteResult = MutableLiveData<ApiResult<*>>()
    private val memberComeInResult = MutableLiveData<ApiResult<*>>()

    val shareInviteResultLiveData: LiveData<ApiResult<*>> get() = shareInviteResult

    val memberComeInResultLiveData: LiveData<ApiResult<*>> get() = memberComeInResult

    fun getShareRepository(): ResultQuery = shareRepository

    fun requestShareInvite(op: String) {
        viewModelScope.launch(dispatchers.io) {
            // If queryOnce returns anything other than an ApiResult, the cast throws
            // ClassCastException inside the coroutine and nothing is posted.
            shareInviteResult.postValue(shareRepository.queryOnce(op) as ApiResult<*>)
        }
    }

    fun requestMemberComeIn(guid: String, needRefresh: Boolean) {
        viewModelScope.launch(dispatchers.io) {
            // needRefresh is passed through untouched, and its effect is decided by
            // syncPlanDetail.
            memberComeInResult.postValue(shareRepository.syncPlanDetail(guid, needRefresh))
        }
    }
}
