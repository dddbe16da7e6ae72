/*
 * Requests one page of topic travel recommendations for a single city and trip length, and
 * publishes it through recommendLiveData. Each call replaces the previous value instead of
 * appending pages, so the caller must keep earlier pages if it wants them.
 */
package com.telvono.travel.viewmodel.fragment.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.recommend.TopicTravelPageEntity
import com.telvono.travel.entity.smartCreate.SmartCreateRecommendReq
import kotlinx.coroutines.launch
import unnamed.ListUtils
import unnamed.SmartCreateRecommendRepository
import unnamed.ViewModelDependencies

class SmartCreateRecommendViewModel(
    val repository: SmartCreateRecommendRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {
    private val _recommendLiveData = MutableLiveData<TopicTravelPageEntity?>()

    val recommendLiveData: LiveData<TopicTravelPageEntity?> get() = _recommendLiveData

    fun loadRecommend(cityId: String, days: Int, page: Int) {
        viewModelScope.launch(dispatchers.io) {
            // The single cityId goes through ListUtils.toList before the request is built with
            // days and page.
            val request = SmartCreateRecommendReq(ListUtils.toList(cityId), days, page)
            @Suppress("UNCHECKED_CAST")
            val result = repository.fetchRecommend(request) as ApiResult<TopicTravelPageEntity>
            // A failed request posts null. Observers therefore see the same null for a failure as
            // for a successful response with no data.
            if (result.isSuccess) {
                _recommendLiveData.postValue(result.data)
            } else {
                _recommendLiveData.postValue(null)
            }
        }
    }
}
