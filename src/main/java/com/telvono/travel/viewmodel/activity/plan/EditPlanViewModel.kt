/*
 * Runs plan edit, delete, add, sync and detail lookups on a background dispatcher in
 * viewModelScope and posts each repository result to LiveData for the screen. Public getters carry
 * different names from their backing fields: updatePlanDetail feeds updateResult, updatePlan feeds
 * shareResult, requestPlanParse feeds copyResult or errorResult, and getPlanDetail feeds result.
 */
package com.telvono.travel.viewmodel.activity.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.travel.TravelPlanEntity
import kotlinx.coroutines.launch
import unnamed.AppPrefs
import unnamed.TravelPlanEditViewModel
import unnamed.ViewModelDependencies

class EditPlanViewModel(val repository: TravelPlanEditViewModel, dependencies: ViewModelDependencies) : BaseViewModel(repository, dependencies) {

    private val _saveResult = MutableLiveData<ApiResult<*>>()
    val updateResult: LiveData<ApiResult<*>> get() = _saveResult
    private val _updateResult = MutableLiveData<ApiResult<*>>()
    val shareResult: LiveData<ApiResult<*>> get() = _updateResult
    private val _searchResult = MutableLiveData<ApiResult<*>>()
    val result: LiveData<ApiResult<*>> get() = _searchResult
    private val _deleteResult = MutableLiveData<ApiResult<*>>()
    val deleteResult: LiveData<ApiResult<*>> get() = _deleteResult
    private val _uploadResult = MutableLiveData<ApiResult<*>>()
    val copyResult: LiveData<ApiResult<*>> get() = _uploadResult
    private val _errorResult = MutableLiveData<Int>()
    val errorResult: LiveData<Int> get() = _errorResult

    fun updatePlanDetail(travelPlanEntity: TravelPlanEntity, type: Int, isFromRemote: Boolean) {
        viewModelScope.launch(dispatchers.backgroundDispatcher()) {
            _saveResult.postValue(repository.editTravelPlan(travelPlanEntity, type, isFromRemote))
        }

    }

    fun deletePlan(travelPlanEntity: TravelPlanEntity) {
        viewModelScope.launch(dispatchers.backgroundDispatcher()) {
            _deleteResult.postValue(repository.deleteTravelPlan(travelPlanEntity))
        }
    }

    /**
     * For users who are not VIP, checks plan count, day count and entries per day first, posting a
     * code to errorResult and skipping addTravelPlan when a limit is hit.
     */
    fun requestPlanParse(travelPlanEntity: TravelPlanEntity) {
        viewModelScope.launch(dispatchers.backgroundDispatcher()) {
            // Non-VIP users are limited in plan count, number of days and items per day
            if (!AppPrefs.getUser().isVip()) {
                val spcae: Int = repository.loadUserPlans()?.size ?: 0
                // With a limit of 10, a user holding 10 plans gets 306; a null plan list counts as
                // 0.
                if (spcae >= ServerConfig.instance.travelPlanCountLimit){
                    _errorResult.postValue(306)
                    return@launch
                }
                // Entries with day 9999 are left out; grouping by day makes the map size the
                // number of distinct days, so 31 days posts 808 and a day with 7 entries posts
                // 111.
                repository.loadTravelDetail(travelPlanEntity).filter { it.day != 9999 }.groupBy { it.day }.apply {
                    if (this.size>30){
                        _errorResult.postValue(808)
                        return@launch
                    }
                    this.forEach{
                        if (  it.value.size>6){
                            _errorResult.postValue(111)
                            return@launch
                        }
                    }
                }



            }
            _uploadResult.postValue(repository.addTravelPlan(travelPlanEntity))
        }
    }

    fun updatePlan(travelPlanEntity: TravelPlanEntity) {
        viewModelScope.launch(dispatchers.backgroundDispatcher()) {
            _updateResult.postValue(repository.syncTravelPlan(travelPlanEntity))
        }
    }

    fun getPlanDetail(condition: String) {
        viewModelScope.launch(dispatchers.backgroundDispatcher()) {

            // The local detail goes out as a 200 result before the remote fetch; both use
            // postValue, so an observer may get only the second if the first was not yet
            // delivered.
            _searchResult.postValue(ApiResult(200, "", repository.loadPlanDetail(condition)))
            _searchResult.postValue(repository.fetchTravelDetail(condition, true))
        }
    }
}
