/*
 * Saves a plan, requests an AI-generated plan and loads a date map, each in its own coroutine on
 * the IO dispatcher, and publishes each result through a separate LiveData that observers read. It
 * also maps collected locations to lodging entries synchronously on the caller's thread.
 */
package com.telvono.travel.viewmodel.activity.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ai.AICreateResult
import com.telvono.travel.entity.ai.AiCreateEntity
import com.telvono.travel.entity.collect.CollectLocationReq
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity
import com.telvono.travel.entity.plan.PlanInfo
import kotlinx.coroutines.launch
import unnamed.CreatePlanTools
import unnamed.ViewModelDependencies

class SelectDateViewModel(
    val repository30: CreatePlanTools,
    dependencies: ViewModelDependencies,
) : BaseViewModel(repository30, dependencies) {
    private val _planInfoResult = MutableLiveData<ApiResult<String>>()
    private val _dateListResult = MutableLiveData<Map<String, String>>()
    private val _aiCreateResult = MutableLiveData<ApiResult<AICreateResult>>()

    val aiCreateResult: LiveData<ApiResult<AICreateResult>>
        get() = _aiCreateResult

    val dateListResult: LiveData<Map<String, String>>
        get() = _dateListResult

    val planInfoResult: LiveData<ApiResult<String>>
        get() = _planInfoResult

    fun loadPlanInfo(planInfo: PlanInfo, strategy: Int, deleteExisting: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            // postValue is used because this runs off the main thread, and the result of savePlan
            // is passed through unchanged.
            _planInfoResult.postValue(repository30.savePlan(planInfo, strategy, deleteExisting))
        }
    }

    /**
     * Each call launches its own coroutine, so with overlapping calls the last value observed is
     * whichever finishes last, not whichever was called last.
     */
    fun createAiPlan(entity: AiCreateEntity) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository30.createAiPlan(entity)
            _aiCreateResult.postValue(result)
        }
    }

    fun loadDateList() {
        viewModelScope.launch(dispatcherProvider.io) {
            // A null result from loadVacationArrangement is posted as an empty map, so
            // dateListResult observers never receive null from this call.
            _dateListResult.postValue(repository30.loadVacationArrangement() ?: emptyMap())
        }
    }

    /** Converts collected locations into lodging entries, using each list position as the entry's index. */
    fun convertLocations(list: List<CollectLocationReq>): List<LodgingLocationInfoEntity> {
        val result = mutableListOf<LodgingLocationInfoEntity>()
        // Each entry gets type 1 (its day) and its list position as index (its sort), so the third
        // location gets index 2.
        list.forEachIndexed {index, it ->
            result.add(it.toLocationEntity(index, 1))
        }
        // An empty input list yields an empty result list.
        return result
    }
}
