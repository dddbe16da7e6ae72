/*
 * Handles collected-location work for a smart-create location screen: saving a collect entry,
 * requesting a page of created locations, and loading basic location data. Each method runs on the
 * base class's io dispatcher. Each posts the repository result unchanged to its LiveData, with no
 * success filtering. Observers of the ApiResult streams must check success themselves.
 */
package com.telvono.travel.viewmodel.fragment.plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.collect.CollectBasicsEntity
import com.telvono.travel.entity.collect.CollectEntity
import com.telvono.travel.entity.collect.CollectLocationReq
import kotlinx.coroutines.launch
import unnamed.CollectRepository
import unnamed.ViewModelDependencies

class SmartCreateLocationViewModel(
    val repository: CollectRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {
    private val _createResultLiveData = MutableLiveData<ApiResult<List<CollectLocationReq>>>()
    private val _collectLiveData = MutableLiveData<ApiResult<*>>()
    private val _smartLocationsLiveData = MutableLiveData<List<CollectBasicsEntity>>()

    val createResultLiveData: LiveData<ApiResult<List<CollectLocationReq>>> get() = _createResultLiveData
    val collectLiveData: LiveData<ApiResult<*>> get() = _collectLiveData
    val smartLocationsLiveData: LiveData<List<CollectBasicsEntity>> get() = _smartLocationsLiveData

    fun saveCollect(collect: CollectEntity) {
        viewModelScope.launch(dispatchers.io) {
            _collectLiveData.postValue(repository.syncCollect(collect))
        }
    }

    /**
     * cursor defaults to 1 when the caller leaves it out. type, style and usePrevious are passed
     * straight to the repository.
     */
    fun createLocation(type: String, style: String, usePrevious: Boolean, cursor: Int = 1) {
        viewModelScope.launch(dispatchers.io) {
            // The cast only sets the static type the LiveData needs. Because of erasure, the
            // element type of the list is not checked here.
            @Suppress("UNCHECKED_CAST")
            _createResultLiveData.postValue(repository.fetchCollectPage(type, style, usePrevious, cursor) as ApiResult<List<CollectLocationReq>>)
        }
    }

    fun loadSmartLocations() {
        viewModelScope.launch(dispatchers.io) {
            // The list is posted as the repository returns it.
            _smartLocationsLiveData.postValue(repository.fetchCollectBasics())
        }
    }
}
