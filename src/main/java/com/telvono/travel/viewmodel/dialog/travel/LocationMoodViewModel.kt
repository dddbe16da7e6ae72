package com.telvono.travel.viewmodel.dialog.travel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import kotlinx.coroutines.launch
import unnamed.TravelPlanRepository
import unnamed.ViewModelDependencies

/**
 * 位置心情 ViewModel。
 */
class LocationMoodViewModel(
    private val repository: TravelPlanRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {

    private val moods = MutableLiveData<ApiResult<*>>()
    /**
     * Queries the moods of recordId from startNumber to endNumber and publishes the result
     * unchanged. Nothing is written here.
     */
    fun saveLocationMood(recordId: String, startNumber: Int, endNumber: String) {
        viewModelScope.launch(dispatchers.io) {
            val mList = repository.queryUserTravelMoods(recordId, startNumber, endNumber)
            // Overlapping calls race, so the last to finish wins, not the last started.
            moods.postValue(mList)
        }
    }

    val moodsData: LiveData<ApiResult<*>> get() = moods
}
