package com.telvono.travel.viewmodel.activity.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.plan.PlanInfo
import com.telvono.travel.entity.travel.TravelPlanEntity
import kotlinx.coroutines.launch
import unnamed.TravelPlanService
import unnamed.ViewModelDependencies

/**
 * Results are posted as Any, so observers must know the shape each repository call returns.
 */
class FillPlanViewModel(val repository: TravelPlanService, dependencies: ViewModelDependencies) : BaseViewModel(repository, dependencies) {

    private val _planResult = MutableLiveData<Any>()
    val planResult: LiveData<Any> get() = _planResult
    private val _listResult = MutableLiveData<Any>()
    val listResult: LiveData<Any> get() = _listResult

    fun fillPlan(planInfo: PlanInfo) {
        viewModelScope.launch(dispatchers.backgroundDispatcher()) {
            _planResult.postValue(repository.createPlan(planInfo))
        }
    }

    fun fillPlanList(planList: List<TravelPlanEntity>, dayTotal: Int) {
        viewModelScope.launch(dispatchers.backgroundDispatcher()) {
            // dayTotal is passed to fillRecommendations unchanged and is not checked here.
            _listResult.postValue(repository.fillRecommendations(planList, dayTotal))
        }
    }
}
