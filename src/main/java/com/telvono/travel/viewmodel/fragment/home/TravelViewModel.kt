/*
 * Loads, copies, deletes and refreshes travel plans through TravelPlanManager2 and publishes each
 * outcome through LiveData. Each public method launches a coroutine in viewModelScope on the IO
 * dispatcher, so results are sent with postValue rather than setValue. The plan list stream is
 * shared by loading, removal, deletion, refresh and reload, so whichever coroutine posts last
 * decides what observers see. Copying can instead post a numeric code to the VIP dialog stream and
 * stop without adding anything.
 */
package com.telvono.travel.viewmodel.fragment.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.travel.TravelPlanEntity
import kotlinx.coroutines.launch
import unnamed.AppPrefs
import unnamed.TravelPlanManager2
import unnamed.ViewModelDependencies

class TravelViewModel(
    val travelPlanManager: TravelPlanManager2,
    dependencies: ViewModelDependencies
) :
    BaseViewModel(travelPlanManager,dependencies) {

    private val planListLiveData = MutableLiveData<ApiResult<out Any?>>()
    private val deleteResultLiveData = MutableLiveData<ApiResult<out Any?>>()
    private val pendingLiveData = MutableLiveData<ApiResult<out Any?>>()
    private val addResultLiveData = MutableLiveData<ApiResult<out Any?>>()
    private val errorCodeLiveData = MutableLiveData<Int>()

    val plansLiveData: LiveData<ApiResult<out Any?>> get() = planListLiveData
    /**
     * Receives only the numeric codes that copyPlan posts when a non-VIP check fails.
     */
    val vipDialogLiveData: LiveData<Int> get() = errorCodeLiveData
    val planCreatedLiveData: LiveData<ApiResult<out Any?>> get() = addResultLiveData
    val actionLiveData: LiveData<ApiResult<out Any?>> get() = deleteResultLiveData

    fun loadPlans() {
        viewModelScope.launch(dispatchers.io()) {
            val localResult = travelPlanManager.loadSortedPlans()
            val localData = localResult.data
            // The local list is posted first and only when it is non-empty, so an empty cache does
            // not blank the list before the remote result arrives.
            if (!localData.isNullOrEmpty()) {
                planListLiveData.postValue(localResult)
            }
            val remoteResult = travelPlanManager.refreshTravelDetails()
            // A failed remote refresh is not posted, so any local list already shown stays in
            // place.
            if (remoteResult.isSuccess) {
                planListLiveData.postValue(remoteResult)
            }
        }
    }

    fun copyPlan(plan: TravelPlanEntity) {
        viewModelScope.launch(dispatchers.io()) {
            // Non-VIP users are limited in plan count, number of days and entries per day
            if (!AppPrefs.getUser().isVip()) {
                val count = travelPlanManager.loadLocalPlans().size
                val limit = ServerConfig.instance.travelPlanCountLimit
                // For example, with a limit of 5 and 5 local plans, code 307 is posted and the
                // copy is skipped.
                if (count >= limit) {
                    errorCodeLiveData.postValue(307)
                    return@launch
                }
                // Entries with day 9999 are left out, then the rest are grouped into a map from
                // day to its entries.
                val groupedDays = travelPlanManager.detailDataSource.listDetail(plan.id)
                    .filter { it.day != 9999 }
                    .groupBy { it.day }

                // Exactly 30 distinct days still passes, while 31 posts 809.
                if (groupedDays.size > 30) {
                    errorCodeLiveData.postValue(809)
                    return@launch
                }

                // With no entries the max is null, which becomes 0 and passes; days holding 3 and
                // 7 entries give 7, which posts 112.
                val maxDailyCount = groupedDays.values.maxOfOrNull { it.size } ?: 0
                if (maxDailyCount > 6) {
                    errorCodeLiveData.postValue(112)
                    return@launch
                }
            }

            // VIP users reach this line with no checks.
            addResultLiveData.postValue(travelPlanManager.addTravelPlan(plan))
        }
    }

    fun removePlan(planId: String) {
        viewModelScope.launch(dispatchers.io()) {
            travelPlanManager.fetchPlanById(planId)
            // The sorted list is reloaded and posted whatever fetchPlanById returns.
            val result = travelPlanManager.loadSortedPlans()
            planListLiveData.postValue(result)
        }
    }

    fun deletePlan(plan: TravelPlanEntity) {
        viewModelScope.launch(dispatchers.io()) {
            val result = travelPlanManager.deleteTravelPlans(mutableListOf(plan))
            // The list is reposted only after a successful delete, but the delete result always
            // goes to actionLiveData.
            if (result.isSuccess) {
                val sorted = travelPlanManager.loadSortedPlans()
                planListLiveData.postValue(sorted)
            }
            deleteResultLiveData.postValue(result)
        }
    }

    fun refreshPlans() {
        viewModelScope.launch(dispatchers.io()) {
            val result = travelPlanManager.refreshTravelDetails()
            // Unlike loadPlans, this posts the remote result even when it failed.
            planListLiveData.postValue(result)
        }
    }

    fun reloadPlans() {
        viewModelScope.launch(dispatchers.io()) {
            // This posts the local result even when its list is empty.
            val result = travelPlanManager.loadSortedPlans()
            planListLiveData.postValue(result)
        }
    }
}
