/*
 * Runs each repository call on the background dispatcher and publishes its outcome to one private
 * MutableLiveData, which the UI reads through a matching getter. Every load or action method
 * writes to exactly one of the six holders, so a screen observes the getter first and then calls
 * the method that fills it. Because postValue hands the value to the main thread, only the latest
 * of several rapid posts may reach observers.
 */
package com.telvono.travel.viewmodel.activity.collect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.collect.CollectBasicsEntity
import com.telvono.travel.entity.collect.CollectCityEntity
import com.telvono.travel.entity.collect.CollectEntity
import com.telvono.travel.entity.collect.CollectListEntity
import com.telvono.travel.entity.collect.CollectLocationPageEntity
import com.telvono.travel.entity.collect.CollectLocationReq
import kotlinx.coroutines.launch
import unnamed.AppPrefs
import unnamed.CollectRepository2
import unnamed.ViewModelDependencies

class CollectLocationViewModel(val repository: CollectRepository2, dependencies: ViewModelDependencies) : BaseViewModel(repository, dependencies) {
    private val saveResult = MutableLiveData<CollectLocationPageEntity?>()
    private val collectList = MutableLiveData<List<CollectCityEntity>?>()
    private val collectStatus = MutableLiveData<ApiResult<*>>()
    private val locationHistory = MutableLiveData<List<CollectBasicsEntity>>()
    private val searchResult = MutableLiveData<ApiResult<*>>()
    private val limitCheck = MutableLiveData<Int>()
    fun getCollectList(): LiveData<List<CollectCityEntity>?> {
        return collectList
    }

    fun loadCollectList() {
        viewModelScope.launch(dispatchers.background(), block = {
            val result = repository.fetchCollectList()
            if (result.isSuccess()) {
                val data = result.data
                // A null or empty list is posted as null, the same as a failed call, so observers
                // cannot tell "nothing collected" from an error.
                if ((data?.size ?: 0) > 0) {
                    collectList.postValue(data)
                } else {
                    collectList.postValue(null)
                }
            } else {
                collectList.postValue(null)
            }
        })
    }

    fun getCollectStatus(): LiveData<ApiResult<*>> {
        return collectStatus
    }

    fun getSaveResult(): LiveData<CollectLocationPageEntity?> {
        return saveResult
    }

    fun saveCollect(request: CollectListEntity, planId: String?) {
        viewModelScope.launch(dispatchers.background(), block = {
            val itineraries = repository.markAddedLocations(request, planId)
            if (itineraries.isSuccess()) {
                // On success the response data is published as the page entity; on failure null is
                // published instead.
                saveResult.postValue(itineraries.data as CollectLocationPageEntity?)
            } else {
                saveResult.postValue(null)
            }
        })
    }

    fun getLimitCheck(): LiveData<Int> {
        return limitCheck
    }

    /**
     * The whole ApiResult from saveLocationsToPlan is posted unchanged into searchResult, so
     * observers check success themselves.
     */
    fun searchLocations(directoryId: String, actionId: String, namesLimit: Int, locations: List<CollectLocationReq>) {
        viewModelScope.launch(dispatchers.background(), block = {
            searchResult.postValue(repository.saveLocationsToPlan(directoryId, actionId, namesLimit, locations))
        })
    }

    // Posts 1 when the regular limit is exceeded, -1 when the extended limit is exceeded, else 0
    fun checkCollectLimit(ironPart: String, preApplication: Int, preLandline: Int) {
        // The fetched count plus preLandline is compared with a threshold: 50 when preApplication
        // is 9999 or the user is VIP, otherwise 5. For example, a non-VIP with a count of 3 and
        // preLandline 3 gets 6 > 5 and posts 1.
        viewModelScope.launch(dispatchers.background(), block = {
            val cachedUrl = repository.fetchTravelDetail(ironPart, preApplication)
            if (preApplication == 9999 || AppPrefs.getUser().isVip()) {
                if (cachedUrl + preLandline > 50) {
                    limitCheck.postValue(-1)
                    // Returning here keeps the trailing 0 from overwriting the limit signal.
                    return@launch
                }
            } else {
                if (cachedUrl + preLandline > 5) {
                    limitCheck.postValue(1)
                    return@launch
                }
            }
            limitCheck.postValue(0)
        })
    }

    fun toggleCollect(request: CollectEntity) {
        // The ApiResult from syncCollectEntity is posted as-is, failures included.
        viewModelScope.launch(dispatchers.background(), block = {
            collectStatus.postValue(repository.syncCollectEntity(request))
        })
    }

    fun getSearchResult(): LiveData<ApiResult<*>> {
        return searchResult
    }

    fun getLocationHistory(): LiveData<List<CollectBasicsEntity>> {
        return locationHistory
    }

    fun loadLocationHistory() {
        viewModelScope.launch(dispatchers.background(), block = {
            locationHistory.postValue(repository.fetchCollectBasics())
        })
    }
}
