/*
 * Runs keyword and POI-id place lookups through GeoRepository on a background coroutine. Each
 * result is posted to its own nullable LiveData, and a null there means nothing was found.
 */
package com.telvono.travel.viewmodel.activity.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.search.KeyWordEntity
import com.telvono.travel.entity.travel.DetailListEntity
import kotlinx.coroutines.launch
import unnamed.GeoRepository
import unnamed.ViewModelDependencies

/**
 * 位置详情搜索
 */
class LocationDetailMapViewModel(
    private val geoRepository: GeoRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(geoRepository, dependencies) {

    private val poiLiveData = MutableLiveData<DetailListEntity?>()
    private val locationLiveData = MutableLiveData<LocationAddress?>()

    /**
     * 搜索地点
     */
    fun searchLocation(keyword: String, region: String) {
        viewModelScope.launch(dispatchers.background()) {
            val key = region + keyword
            // Example: keyword "" and region "北京" give key "北京" and name "北京". A non-empty keyword
            // is used as the name alone.
            val name = if (keyword.length == 0) region else keyword
            // The third argument is true only when region is exactly "中国".
            val keyWordEntity =
                KeyWordEntity(key, name, region == "中国", null, null, null, null)

            val result = geoRepository.searchLocation(keyWordEntity)
            if (result.isSuccess()) {
                val data = result.data
                if (!data.isNullOrEmpty()) {
                    // Only the first match is kept.
                    locationLiveData.postValue(data[0])
                    return@launch
                }
            }
            // A failed search and an empty result both post null, so observers handle one null
            // case for no match.
            locationLiveData.postValue(null)
        }
    }

    /**
     * 根据poi id搜索地点
     */
    fun searchPoi(poiId: String) {
        viewModelScope.launch(dispatchers.background()) {
            poiLiveData.postValue(geoRepository.searchPoiById(poiId))
        }
    }

    fun getLocationData(): LiveData<LocationAddress?> = locationLiveData
    fun getPoiLiveData(): LiveData<DetailListEntity?> = poiLiveData
}
