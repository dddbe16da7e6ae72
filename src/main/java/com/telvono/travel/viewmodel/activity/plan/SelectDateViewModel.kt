package com.telvono.travel.viewmodel.activity.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ai.AiCreateEntity
import com.telvono.travel.entity.collect.CollectLocationReq
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity
import com.telvono.travel.entity.plan.MapRecordEntity
import com.telvono.travel.entity.plan.PlanInfo
import kotlinx.coroutines.launch
import unnamed.CreatePlanTools
import unnamed.ViewModelDependencies

/**
 * Each loader launches on viewModelScope, so pending work is cancelled when this view model is
 * cleared.
 */
class SelectDateViewModel(
    val repository30: CreatePlanTools,
    dependencies: ViewModelDependencies,
) : BaseViewModel(repository30, dependencies) {
    /**
     * Results arrive on the io dispatcher, so postValue is required; rapid repeated loads may
     * deliver only the latest value to observers.
     */
    private val _planInfoResult = MutableLiveData<ApiResult<PlanInfo>>()
    private val _dateListResult = MutableLiveData<ApiResult<*>>()
    private val _aiCreateResult = MutableLiveData<ApiResult<*>>()

    val aiCreateResult: LiveData<ApiResult<*>>
        get() = _aiCreateResult

    val dateListResult: LiveData<ApiResult<*>>
        get() = _dateListResult

    val planInfoResult: LiveData<ApiResult<PlanInfo>>
        get() = _planInfoResult

    /**
     * strategy and deleteExisting are passed to savePlan unchanged; no range is checked here.
     */
    fun loadPlanInfo(planInfo: PlanInfo, strategy: Int, deleteExisting: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            _planInfoResult.postValue(repository30.savePlan(planInfo, strategy, deleteExisting))
        }
    }

    fun createAiPlan(entity: AiCreateEntity) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository30.createAiPlan(entity)
            _aiCreateResult.postValue(result)
        }
    }

    fun loadDateList() {
        viewModelScope.launch(dispatcherProvider.io) {
            _dateListResult.postValue(repository30.loadVacationArrangement())
        }
    }

    /** Converts collected locations into lodging entries, using each list position as the entry's index. */
    fun convertLocations(list: List<CollectLocationReq>): List<LodgingLocationInfoEntity> {
        val result = mutableListOf<LodgingLocationInfoEntity>()
        // Each entry gets type 1 and its list position as index, so the third location gets index
        // 2; lon maps to lng.
        list.forEachIndexed {index, it ->
            result.add(
                LodgingLocationInfoEntity(
                    type = 1,
                    index = index,
                    location = MapRecordEntity(
                        address = it.address,
                        pname = it.pName,
                        pcode = it.pCode,
                        adcode = it.adCode,
                        cityname = it.cityName,
                        citycode = it.cityCode,
                        adname = it.adName,
                        lat = it.lat,
                        lng = it.lon,
                        poiId = it.poiId,
                        avatar = it.avatar,
                        weeks = it.opentimeWeek,
                        score = it.score,
                        type = it.type
                    ),
                    name = it.name,
                    address = it.address
                )
            )
        }
        // An empty input list yields an empty result.
        return result
    }
}
