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
import unnamed.TravelPlanDetailRepository
import unnamed.ViewModelDependencies

class TravelPlanDetailViewModel(
    val service: TravelPlanDetailRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(service, dependencies) {

    private val detailData = MutableLiveData<ApiResult<PlanDetailEntity>>()

    /**
     * 数据 规划详情
     */
    fun getDetailData(): LiveData<ApiResult<PlanDetailEntity>> = detailData

    private val planResult: MutableLiveData<ApiResult<String>> = MutableLiveData()

    fun getPlanResult(): LiveData<ApiResult<String>> {
        return planResult
    }

    private val planDetailData = MutableLiveData<PlanDetailEntity?>()

    /**
     * 数据 规划详情
     */
    fun getPlanDetailData(): LiveData<PlanDetailEntity?> = planDetailData

    private val saveResult = MutableLiveData<ApiResult<String>>()

    /**
     * 数据 行程保存结果
     */
    fun getSaveResult(): LiveData<ApiResult<String>> {
        return saveResult
    }

    private val smartPlanResult = MutableLiveData<ApiResult<TravelPlanEntity>>()

    /**
     * 数据 优化方案
     */
    fun getSmartPlanResult(): LiveData<ApiResult<TravelPlanEntity>> {
        return smartPlanResult
    }

    /**
     * This is the same fetch as loadPlanData, but the whole ApiResult goes to detailData, so
     * status and message stay visible.
     */
    fun fetchPlan(planId: String) {
        viewModelScope.launch(dependencies.io()) {
            val res: ApiResult<PlanDetailEntity> = service.fetchPlan(planId, true)
            detailData.postValue(res)
        }
    }

    /**
     * This and loadPlanDetail both post to planDetailData, and whichever finishes last is what
     * observers see. Only res.data is posted, so the result's status and message never reach
     * observers.
     */
    fun loadPlanData(planId: String) {
        viewModelScope.launch(dependencies.io()) {
            val res: ApiResult<PlanDetailEntity> = service.fetchPlan(planId, true)
            planDetailData.postValue(res.data)
        }
    }

    fun fetchPlanResult(planId: String) {
        viewModelScope.launch(dependencies.io()) {
            val res: ApiResult<String> = service.fetchPlanResult(planId)
            planResult.postValue(res)
        }
    }

    fun loadPlanDetail(planId: String) {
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
            val res: AreaInfo? = service.loadAreaInfo(planId)
            if (res != null) {
                AppPrefs.setMapRangeNew(res)
            } else {
                AppPrefs.setMapRangeNew(AreaInfo())
            }
        }
    }

    fun savePlan(entity: TravelPlanEntity) {
        viewModelScope.launch(dependencies.io()) {
            saveResult.postValue(service.savePlan(entity))
        }
    }

    /**
     * Neither this nor updatePlanScore posts a result, so their outcome cannot be observed here.
     */
    fun deletePlan(planId: String) {
        viewModelScope.launch(dependencies.io()) {
            service.deletePlan(planId)
        }
    }

    fun updatePlanScore(planId: String, score: Double) {
        viewModelScope.launch(dependencies.io()) {
            service.updatePlanScore(planId, score)
        }
    }

    fun updateSmartPlan(entity: TravelPlanEntity) {
        viewModelScope.launch(dependencies.io()) {
            val res = service.updateSmartPlan(entity)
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
            val smartId = userSetting.smartId
            if (smartId.contains(smartPlanId)) {
                smartId.remove(smartPlanId)
            }
            smartId.add(smartPlanId)
            val smartPlanList = JsonHelper.toJson(smartId)
            userSetting.setSmartPlanIdList(smartPlanList)
            // 保存数据
            AppPrefs.setUserSetting(userSetting)
            service.requestByKeys("smartPlanIdList", smartPlanList)
        }
    }

}
