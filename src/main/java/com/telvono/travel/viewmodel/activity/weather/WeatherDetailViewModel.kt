/*
 * Runs two independent background lookups for a plan and exposes each boolean outcome through its
 * own LiveData, read-only to observers via the getters. Each call launches on the dispatcher
 * context from the dependencies and posts its result with postValue, so results arrive
 * asynchronously and a later call can overwrite an earlier one.
 */
package com.telvono.travel.viewmodel.activity.weather

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.RequestBuilder
import unnamed.ViewModelDependencies

/**
 * 天气详情 ViewModel：查询行程类型与行李清单状态
 */
class WeatherDetailViewModel(val repository: RequestBuilder, dispatchers: ViewModelDependencies) :
    BaseViewModel(repository, dispatchers) {

    private val typeLive = MutableLiveData<Boolean>()

    private val missingLive = MutableLiveData<Boolean>()

    /**
     * 查询行程详情，发布其类型是否为 1
     */
    fun checkPlanType(planId: String) {
        viewModelScope.launch(dispatchers.context()) {
            val planResult = repository.fetchPlanDetail(planId)
            // A null plan result gives false rather than an error, as does any other type, e.g.
            // type 2.
            val isType1 = planResult != null && planResult.type == 1
            typeLive.postValue(isType1)
        }
    }

    /**
     * 检查行李清单：取出各行李名称，发布是否缺少所需物品
     */
    fun checkLuggage(planId: String, requiredItems: List<String>) {
        viewModelScope.launch(dispatchers.context()) {
            val dbLuggages = repository.fetchLuggage(planId)
            val dbNames = dbLuggages.map { it.name }

            // An empty requiredItems list makes hasAll true, so false is posted as missing.
            val hasAll = dbNames.containsAll(requiredItems)
            missingLive.postValue(!hasAll)
        }
    }

    fun getTypeLive(): LiveData<Boolean> = typeLive

    fun getMissingLive(): LiveData<Boolean> = missingLive
}
