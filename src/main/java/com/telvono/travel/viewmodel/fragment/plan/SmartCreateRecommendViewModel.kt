package com.telvono.travel.viewmodel.fragment.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.smartCreate.SmartCreateRecommendReq
import kotlinx.coroutines.launch
import unnamed.ListUtils
import unnamed.SmartCreateRecommendRepository
import unnamed.ViewModelDependencies

class SmartCreateRecommendViewModel(
    val repository: SmartCreateRecommendRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {
    private val _recommendLiveData = MutableLiveData<Any?>()

    val recommendLiveData: LiveData<Any?> get() = _recommendLiveData

    fun loadRecommend(cityId: String, currentPage: Int, pageSize: Int) {
        viewModelScope.launch(dispatchers.io) {
            // The request's first argument is built from the single cityId by ListUtils.toList.
            // Page values are forwarded without checks.
            val request = SmartCreateRecommendReq(ListUtils.toList(cityId), currentPage = currentPage, pageSize = pageSize)
            val result = repository.fetchRecommend(request)
            if (result.isSuccess) {
                _recommendLiveData.postValue(result.data)
            } else {
                // Null replaces the previous page on failure, so observers must handle null.
                _recommendLiveData.postValue(null)
            }
        }
    }
}
