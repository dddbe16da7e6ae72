/*
 * Runs publish-management requests off the main thread and reports each outcome through its own
 * LiveData. Each method launches a coroutine in viewModelScope on dispatchers.io() and awaits one
 * repository call. It then posts the success payload, or on failure an ApiResult with the code,
 * the message and the original input, so observers can match the result to its item.
 */
package com.telvono.travel.viewmodel.fragment.publish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.publish.PublishPageEntity
import com.telvono.travel.entity.publish.PublishEntity
import kotlinx.coroutines.launch
import unnamed.PublishRepository
import unnamed.ViewModelDependencies

class PublishManageViewModel(val repository: PublishRepository,dependencies: ViewModelDependencies):BaseViewModel(repository,dependencies) {


    /**
     * Null is posted when a fetch fails, and also when a successful result carries null data.
     */
    private val _fetchResult = MutableLiveData<PublishPageEntity?>()
    val fetchResult: LiveData<PublishPageEntity?> get() = _fetchResult
    private val _submitResult = MutableLiveData<ApiResult<String>>()
    val submitResult: LiveData<ApiResult<String>> get() = _submitResult
    private val _toggleResult = MutableLiveData<ApiResult<PublishEntity>>()
    val toggleResult: LiveData<ApiResult<PublishEntity>> get() = _toggleResult


    fun submitPublish(publishId: String) {
        viewModelScope.launch(dispatchers.io()) {
            val result = repository.submitPublish(publishId)
            if (result.isSuccess) {
                // postValue is required here because the coroutine runs on the IO dispatcher
                // rather than the main thread.
                _submitResult.postValue(ApiResult(publishId))
            } else {
                _submitResult.postValue(ApiResult(result.code, result.msg, publishId))
            }
        }
    }

    fun togglePublishEnable(publish: PublishEntity) {
        viewModelScope.launch(dispatchers.io()) {

            val travelId = publish.planId?:""

            // The requested state is the inverse of the current one; the entity itself is flipped
            // only after the repository succeeds, so on failure it keeps its old state.
            val enable = !publish.enable

            val result = repository.setPublishEnabled(travelId, enable)
            if (result.isSuccess) {
                publish.enable = !publish.enable
                _toggleResult.postValue(ApiResult(publish))
            } else {
                _toggleResult.postValue(ApiResult(result.code, result.msg, publish))
            }
        }

    }

    fun fetchPublishData(userId: Int?, pageNo: Int, isH5Publish: Boolean) {
        viewModelScope.launch(dispatchers.io()) {
            val result =
                repository.fetchPublishData(userId, pageNo, isH5Publish)
            if (result.isSuccess) {
                _fetchResult.postValue(result.data)
            } else {
                _fetchResult.postValue(null)
            }
        }
    }

}
