/*
 * Exposes travel-plan member actions to the UI. Each public method launches a coroutine on the IO
 * dispatcher, calls the repository or its data sources, and posts the outcome to a private
 * MutableLiveData that is read through a matching read-only LiveData. syncMember alone guards
 * against overlap by tracking its job and a loading flag. On success it also refreshes the plan
 * into memberResult, which loadMemberResult feeds too. Values arrive through postValue, so several
 * quick posts may reach observers as only the latest one.
 */
package com.telvono.travel.viewmodel.activity.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.travel.TravelPlanEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.TravelPlanRepository2
import unnamed.ViewModelDependencies

class MemberManageViewModel(val travelPlanRepository: TravelPlanRepository2,
                            dependencies: ViewModelDependencies) : BaseViewModel(travelPlanRepository, dependencies) {

    private val memberResultData = MutableLiveData<ApiResult<*>>()
    val memberResult: LiveData<ApiResult<*>> get() = memberResultData

    fun loadMemberResult(planId: String, refresh: Boolean) {
        viewModelScope.launch(dispatchers.io()) {
            val result = travelPlanRepository.refreshPlanDetail(planId, refresh) as ApiResult<*>
            memberResultData.postValue(result)
        }
    }

    private val updateResultData = MutableLiveData<ApiResult<*>>()
    val updateResult: LiveData<ApiResult<*>> get() = updateResultData

    private val memberInfoData = MutableLiveData<Any?>()
    val memberInfo: LiveData<Any?> get() = memberInfoData

    fun loadMemberInfo(planId: String, memberId: String) {
        viewModelScope.launch(dispatchers.io()) {
            // Reads every member of the plan from the local DAO and keeps the first whose userId
            // matches; null is posted when none does.
            val result = travelPlanRepository.planMemberDataSource.dao.findByPlanId(planId).find { it.userId == memberId }
            memberInfoData.postValue(result)
        }
    }

    private var loadingJob: Job? = null
    private val loadingData = MutableLiveData(false)
    private val errorData = MutableLiveData<Pair<String, ApiResult<*>>>()
    val error: LiveData<Pair<String, ApiResult<*>>> get() = errorData
    val loading: LiveData<Boolean> get() = loadingData

    fun syncMember(key: String, planId: String, memberId: String) {
        // A call made while the previous sync is still active is dropped, not queued, so its key
        // never reaches error.
        if (loadingJob?.isActive == true) return
        loadingData.postValue(true)
        loadingJob = viewModelScope.launch(dispatchers.io()) {
            try {
                val result = travelPlanRepository.dataApiDataSource.setPlanNickname(planId, memberId) as ApiResult<*>
                if (result.isSuccess()) {
                    val plan = travelPlanRepository.loadPlanDetail(planId)
                    // A null plan leaves memberResult holding its previous value.
                    if (plan != null) {
                        memberResultData.postValue(ApiResult(plan))
                    }
                }
                // Posted for both success and failure, so observers must check isSuccess
                // themselves; key tells them which request the result belongs to.
                errorData.postValue(Pair(key, result))
            } finally {
                // Runs even if the call throws or the job is cancelled, so loading cannot stay
                // true.
                loadingData.postValue(false)
            }
        }

    }

    fun updatePlan(plan: TravelPlanEntity) {
        viewModelScope.launch(dispatchers.io()) {
            updateResultData.postValue(travelPlanRepository.submitPlan(plan))
        }
    }

    private val exitResultData = MutableLiveData<ApiResult<*>>()
    val exitResult: LiveData<ApiResult<*>> get() = exitResultData

    fun deletePlan(planId: String) {
        viewModelScope.launch(dispatchers.io()) {
            // The result goes to exitResult, separate from kickResult used by removeMember.
            exitResultData.postValue(travelPlanRepository.dataApiDataSource.exitPlanTeam(planId))
        }
    }

    private val kickResultData = MutableLiveData<ApiResult<*>>()
    val kickResult: LiveData<ApiResult<*>> get() = kickResultData

    fun removeMember(planId: String, memberId: String) {
        viewModelScope.launch(dispatchers.io()) {
            kickResultData.postValue(travelPlanRepository.dataApiDataSource.removePlanTeamMember(planId, memberId))
        }
    }

    private val membersData = MutableLiveData<Any?>()
    val members: LiveData<Any?> get() = membersData

    fun loadMembers(planId: String) {
        viewModelScope.launch(dispatchers.io()) {
            // Posts the whole member list straight from the local DAO, with no network call.
            membersData.postValue(travelPlanRepository.planMemberDataSource.dao.findByPlanId(planId))
        }
    }
}
