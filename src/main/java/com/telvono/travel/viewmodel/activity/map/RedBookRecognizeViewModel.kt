package com.telvono.travel.viewmodel.activity.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.collect.CollectBasicsEntity
import com.telvono.travel.entity.collect.CollectEntity
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.plan.PlanParcelable
import kotlinx.coroutines.launch
import unnamed.TravelItineraryEditor
import unnamed.ViewModelDependencies

class RedBookRecognizeViewModel(
    private val repository: TravelItineraryEditor,
    dependencies: ViewModelDependencies,
) : BaseViewModel(repository, dependencies) {
    private val _planLive = MutableLiveData<ApiResult<*>>()
    private val _searchLive = MutableLiveData<Int?>()
    private val _latestLive = MutableLiveData<MutableList<CollectBasicsEntity>>()
    private val _collectLive = MutableLiveData<ApiResult<*>>()

    val planLive: LiveData<ApiResult<*>> get() = _planLive
    val searchLive: LiveData<Int?> get() = _searchLive
    val latestLive: LiveData<MutableList<CollectBasicsEntity>> get() = _latestLive
    val collectLive: LiveData<ApiResult<*>> get() = _collectLive

    /** The number of places the plan already holds on [day]; 0 when there is no plan. */
    fun searchPlan(planId: String, day: Int) {
        viewModelScope.launch(dispatchers.io()) {
            _searchLive.postValue(if (planId.isEmpty()) 0 else repository.loadTravelDetails(planId, day).size)
        }
    }

    /** Adds [locations] to [plan] on [day]; [source] is told to the plan members as where they came from. */
    fun recognizePlan(day: Int, plan: PlanParcelable, locations: List<LocationAddress>, source: String) {
        viewModelScope.launch(dispatchers.io()) {
            plan.day = day
            _planLive.postValue(repository.insertLocations(plan, locations, List(locations.size) { source }, false))
        }
    }

    fun saveCollect(entity: CollectEntity) {
        viewModelScope.launch(dispatchers.io()) {
            _collectLive.postValue(repository.toggleCollect(entity))
        }
    }

    /** The basics of every collected place, to mark the recognized ones already collected. */
    fun loadLatest() {
        viewModelScope.launch(dispatchers.io()) {
            _latestLive.postValue(repository.loadCollectBasics().toMutableList())
        }
    }
}
