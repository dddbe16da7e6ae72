package com.telvono.travel.viewmodel.activity.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import kotlinx.coroutines.launch
import unnamed.TravelPlanRepository6
import unnamed.ViewModelDependencies

class TravelCoverViewModel(
    private val repository: TravelPlanRepository6,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {

    private val coverData = MutableLiveData<ApiResult<PlanDetailEntity>>()

    val cover: LiveData<ApiResult<PlanDetailEntity>> get() = coverData

    private val titleData = MutableLiveData<ApiResult<String>>()

    /** The uploaded cover image's address. */
    val title: LiveData<ApiResult<String>> get() = titleData

    private val themeData = MutableLiveData<ApiResult<Int>>()

    val theme: LiveData<ApiResult<Int>> get() = themeData


    fun loadCover(planId: String) {
        // Work runs on the io dispatcher, so results are delivered with postValue rather than
        // setValue.
        viewModelScope.launch(dependencies.io()) {
            val res = repository.getPlanDetail(planId)
            coverData.postValue(res)
        }
    }

    fun loadTitle(title: String) {
        viewModelScope.launch(dependencies.io()) {
            val res = repository.uploadCover(title)
            titleData.postValue(res)
        }
    }

    /**
     * Observers get, as the result's data, which theme fields are set, but only after submitPlan
     * succeeds: 0 for both theme and themeColor, 1 for only theme, 2 for only themeColor, 3 for
     * neither. An empty string counts as unset.
     */
    fun checkTheme(travelPlanEntity: TravelPlanEntity) {
        viewModelScope.launch(dependencies.io()) {
            val uploadRes = repository.submitPlan(travelPlanEntity)
            if (uploadRes.isSuccess) {

                if (travelPlanEntity.theme.isNullOrEmpty().not() &&
                    travelPlanEntity.themeColor.isNullOrEmpty().not()
                ) {

                    val res: ApiResult<Int> = ApiResult(data = 0)
                    themeData.postValue(res)

                } else if (travelPlanEntity.theme.isNullOrEmpty().not() &&
                    travelPlanEntity.themeColor.isNullOrEmpty()
                ) {
                    val res: ApiResult<Int> = ApiResult(data = 1)
                    themeData.postValue(res)

                } else if (travelPlanEntity.themeColor.isNullOrEmpty()
                        .not() && travelPlanEntity.theme.isNullOrEmpty()
                ) {
                    val res: ApiResult<Int> = ApiResult(data = 2)
                    themeData.postValue(res)
                } else {
                    val res: ApiResult<Int> = ApiResult(data = 3)
                    themeData.postValue(res)
                }

            } else {
                // A failed submit posts a result built from 201, the server message and -1
                // instead, so observers must check it before reading the data.
                val res: ApiResult<Int> = ApiResult(201, uploadRes.msg, -1)
                themeData.postValue(res)
            }
        }
    }
}
