package com.telvono.travel.viewmodel.activity.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import kotlinx.coroutines.launch
import unnamed.AppPrefs
import unnamed.JsonHelper
import unnamed.TravelPlanRepository5
import unnamed.ViewModelDependencies

class TravelPlanDetailViewModel(
    val service: TravelPlanRepository5,
    dependencies: ViewModelDependencies
) : BaseViewModel(service, dependencies) {

    private val detailData = MutableLiveData<ApiResult<*>>()

    /**
     * 数据 规划详情
     */
    val planDetailResult: LiveData<ApiResult<*>> get() = detailData

    private val planResult: MutableLiveData<ApiResult<*>> = MutableLiveData()

    /** The shared plan as the server holds it (no membership needed). */
    val sharedPlanResult: LiveData<ApiResult<*>> get() = planResult

    private val planDetailData = MutableLiveData<PlanDetailEntity?>()

    /**
     * 数据 规划详情
     */
    val cachedPlan: LiveData<PlanDetailEntity?> get() = planDetailData

    private val saveResult = MutableLiveData<ApiResult<*>>()

    /**
     * 数据 行程保存结果
     */
    val shareTypeResult: LiveData<ApiResult<*>> get() = saveResult

    private val copyCheck = MutableLiveData<ApiResult<Boolean>>()

    /** Whether the user has copied this plan before (data true). */
    val copyCheckResult: LiveData<ApiResult<Boolean>> get() = copyCheck

    private val smartPlanResult = MutableLiveData<ApiResult<TravelPlanEntity>>()

    /**
     * 数据 优化方案
     */
    fun getSmartPlanResult(): LiveData<ApiResult<TravelPlanEntity>> {
        return smartPlanResult
    }

    /**
     * This is the same fetch as reloadPlanData, but the whole ApiResult goes to detailData, so
     * status and message stay visible.
     */
    fun fetchPlanDetail(planId: String) {
        viewModelScope.launch(dependencies.io()) {
            val res = service.loadPlanDetailOrFallback(planId, true)
            detailData.postValue(res)
        }
    }

    /**
     * This and loadCachedPlan both post to planDetailData, and whichever finishes last is what
     * observers see. Only res.data is posted, so the result's status and message never reach
     * observers.
     */
    fun reloadPlanData(planId: String) {
        viewModelScope.launch(dependencies.io()) {
            val res = service.loadPlanDetailOrFallback(planId, true)
            planDetailData.postValue(res.data as PlanDetailEntity?)
        }
    }

    fun fetchSharedPlan(planId: String) {
        viewModelScope.launch(dependencies.io()) {
            val res = service.queryTravelPlan(planId)
            planResult.postValue(res)
        }
    }

    fun loadCachedPlan(planId: String) {
        viewModelScope.launch(dependencies.io()) {
            val res = service.loadPlanDetail(planId)
            planDetailData.postValue(res)
        }
    }

    /**
     * A missing area still overwrites mapRangeNew with an empty AreaInfo, so a range from an
     * earlier plan is not left behind.
     */
    fun loadAreaInfo(planId: String) {
        viewModelScope.launch(dependencies.io()) {
            val res = service.queryMapRange(planId).data as AreaInfo?
            if (res != null) {
                AppPrefs.setMapRangeNew(res)
            } else {
                AppPrefs.setMapRangeNew(AreaInfo())
            }
        }
    }

    /** Saves the plan after its share type was changed (uploaded, then stored locally). */
    fun updateShareType(entity: TravelPlanEntity) {
        viewModelScope.launch(dependencies.io()) {
            saveResult.postValue(service.savePlan(entity))
        }
    }

    fun checkPlanCopied(entity: TravelPlanEntity) {
        viewModelScope.launch(dependencies.io()) {
            copyCheck.postValue(service.dataApiDataSource.hasCopiedPlan(entity.id))
        }
    }

    /**
     * Neither this nor updateBudget posts a result, so their outcome cannot be observed here.
     */
    fun syncCates(planId: String) {
        viewModelScope.launch(dependencies.io()) {
            service.loadCateList(planId)
        }
    }

    fun updateBudget(planId: String, budget: Double) {
        viewModelScope.launch(dependencies.io()) {
            service.updatePlanAmount(planId, budget)
        }
    }

    fun updateSmartPlan(entity: TravelPlanEntity) {
        viewModelScope.launch(dependencies.io()) {
            @Suppress("UNCHECKED_CAST")
            val res = service.fetchPlanById(entity) as ApiResult<TravelPlanEntity>
            smartPlanResult.postValue(res)
        }
    }

    /**
     * Removing before adding keeps the id in smartId only once; in an ordered list it also moves
     * to the end. The same JSON is saved locally and then sent under the "smartPlanIdList" key, so
     * both copies hold one list.
     */
    fun addSmartPlanId(smartPlanId: String) {
        viewModelScope.launch(dependencies.io()) {
            val userSetting = AppPrefs.getUserSetting()
            val smartId = userSetting.getSmartId()
            if (smartId.contains(smartPlanId)) {
                smartId.remove(smartPlanId)
            }
            smartId.add(smartPlanId)
            val smartPlanList = JsonHelper.toJson(smartId)
            userSetting.smartPlanIdList = smartPlanList
            // 保存数据
            AppPrefs.setUserSetting(userSetting)
            service.requestByKeys("smartPlanIdList", smartPlanList)
        }
    }

}
