/*
 * Allows a new trip plan only when the user is VIP or the plan count read from the repository is
 * below the server's limit, and reports the outcome through LiveData. Both public methods run on
 * the background dispatcher and publish with postValue.
 */
package com.telvono.travel.viewmodel.activity.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.plan.PlanInfo
import kotlinx.coroutines.launch
import unnamed.AppPrefs
import unnamed.TravelPlanCreator2
import unnamed.ViewModelDependencies

class SmartCreatePlanViewModel(
    val repository: TravelPlanCreator2,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {

    /**
     * Receives false when the limit is reached and true otherwise. It is typed Any? although only
     * Booleans are posted here.
     */
    private val limitCheckResultData = MutableLiveData<Any?>()
    val limitCheckResult: LiveData<Any?> get() = limitCheckResultData

    private val createResultData = MutableLiveData<Any?>()
    val createResult: LiveData<Any?> get() = createResultData

    fun checkPlanLimit() {
        viewModelScope.launch(dispatchers.background()) {
            val count = repository.fetchPlanList()
            // 非VIP用户受行程数量上限限制
            if (!AppPrefs.getUser().isVip() && count >= ServerConfig.instance.travelPlanCountLimit) {
                limitCheckResultData.postValue( false)
            } else {
                limitCheckResultData.postValue( true)
            }
        }
    }

    /**
     * Re-checks the limit itself, so it does not depend on checkPlanLimit having been called
     * first.
     */
    fun createPlan(info: PlanInfo, isRecommendedCity: Boolean,placeId: String) {
        viewModelScope.launch(dispatchers.background()) {
            val count = repository.fetchPlanList()
            if (!AppPrefs.getUser().isVip() && count >= ServerConfig.instance.travelPlanCountLimit) {
                // With a limit of 3 and a count of 3, this posts an ApiResult with code 305 and
                // returns without calling createTravelPlan.
                val res = ApiResult<Any>(305)
                createResultData.postValue( res)
                return@launch
            }
            val res = repository.createTravelPlan(info, isRecommendedCity, placeId)
            createResultData.postValue( res)
        }
    }
}
