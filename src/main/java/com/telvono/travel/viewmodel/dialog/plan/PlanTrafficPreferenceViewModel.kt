/*
 * Loads transport records and saves travel settings through planRepository on the IO dispatcher,
 * and publishes each result into its own LiveData for the dialog to observe. Loads and saves use
 * separate streams, so a save result never overwrites the loaded options. Neither call waits for
 * the other, so a caller that needs the options before saving must observe trafficOptionsLiveData
 * first.
 */
package com.telvono.travel.viewmodel.dialog.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.travel.TravelPlanEntity
import kotlinx.coroutines.launch
import unnamed.TransportPlanViewModel
import unnamed.ViewModelDependencies

class PlanTrafficPreferenceViewModel(
    private val planRepository: TransportPlanViewModel,
    dependencies: ViewModelDependencies
) : BaseViewModel(planRepository, dependencies) {

    /**
     * Typed nullable, so whatever loadTransportRecords returns, including null, is posted to
     * observers as it is.
     */
    private val trafficOptions = MutableLiveData<TravelPlanEntity?>()
    private val planResult = MutableLiveData<ApiResult<TravelPlanEntity>>()

    val planResultLiveData: LiveData<ApiResult<TravelPlanEntity>> get() = planResult

    val trafficOptionsLiveData: LiveData<TravelPlanEntity?> get() = trafficOptions

    fun getPlanRepository(): TransportPlanViewModel = planRepository

    fun queryTrafficOptions(op: String) {
        viewModelScope.launch(dispatchers.io) {
            // postValue hands the value to the main thread, and if two queries finish before it
            // runs, observers see only the later one.
            trafficOptions.postValue(planRepository.loadTransportRecords(op))
        }
    }

    fun savePlan(entity: TravelPlanEntity, min: Int, op: String) {
        viewModelScope.launch(dispatchers.io) {
            planResult.postValue(planRepository.saveGlobalTravelSettings(entity, min, op))
        }
    }
}
