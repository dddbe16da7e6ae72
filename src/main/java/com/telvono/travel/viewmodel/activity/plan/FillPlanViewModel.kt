/*
 * Creates a plan and fills area recommendations on a background dispatcher, posting each
 * repository result to its own LiveData; the two calls are independent and share no state.
 */
package com.telvono.travel.viewmodel.activity.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.plan.PlanInfo
import kotlinx.coroutines.launch
import unnamed.TravelPlanService
import unnamed.ViewModelDependencies

class FillPlanViewModel(val repository: TravelPlanService, dependencies: ViewModelDependencies) : BaseViewModel(repository, dependencies) {

    private val _planResult = MutableLiveData<ApiResult<String>>()
    val planResult: LiveData<ApiResult<String>> get() = _planResult
    private val _listResult = MutableLiveData<MutableList<AreaInfo>>()
    val listResult: LiveData<MutableList<AreaInfo>> get() = _listResult

    fun fillPlan(planInfo: PlanInfo) {
        viewModelScope.launch(dispatchers.backgroundDispatcher()) {
            // createPlan answers with the cloud result (the new plan's id) or a failure without data.
            @Suppress("UNCHECKED_CAST")
            _planResult.postValue(repository.createPlan(planInfo) as ApiResult<String>)
        }
    }

    /**
     * Hands the area list and day count to fillRecommendations and posts the list it returns; the
     * same list object is passed in, so any change the service makes to it is visible to the
     * caller.
     */
    fun fillPlanList(planList: MutableList<AreaInfo>, dayTotal: Int) {
        viewModelScope.launch(dispatchers.backgroundDispatcher()) {
            _listResult.postValue(repository.fillRecommendations(planList, dayTotal))
        }
    }
}
