/*
 * Backs a map search screen. Each public method launches a coroutine on the IO dispatcher and
 * calls the repository. Most of them post the outcome to a private MutableLiveData, which the
 * screen observes through a read-only LiveData getter. Area and keyword searches check the area
 * name first. Plan additions check location counts against limits before inserting. Values are
 * delivered with postValue from background threads, so an observer may see only the latest of
 * several quick posts.
 */
package com.telvono.travel.viewmodel.activity.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.collect.CollectBasicsEntity
import com.telvono.travel.entity.collect.CollectEntity
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.plan.PlanParcelable
import com.telvono.travel.entity.search.KeyWordEntity
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.TravelItineraryEditor
import unnamed.AppPrefs
import unnamed.ViewModelDependencies

/**
 * Keeps one MutableLiveData and LiveData pair per operation, so each observer receives only its
 * own result type.
 */
class MapSearchViewModel(
    private val repository: TravelItineraryEditor,
    dependencies: ViewModelDependencies,
) : BaseViewModel(repository, dependencies) {
    private val _searchResults = MutableLiveData<ApiResult<List<LocationAddress>>>()
    private val _areaSearchResult = MutableLiveData<ApiResult<List<LocationAddress>>>()
    private val _cityArea = MutableLiveData<AreaInfo>()
    private val _cities = MutableLiveData<MutableList<CollectBasicsEntity>>()
    private val _collectResult = MutableLiveData<ApiResult<*>>()
    private val _nearbyLocation = MutableLiveData<ApiResult<List<LocationAddress>>>()


    private val _planAddResult = MutableLiveData<ApiResult<*>>()

    val searchResults: LiveData<ApiResult<List<LocationAddress>>> get() = _searchResults
    val areaSearchResult: LiveData<ApiResult<List<LocationAddress>>> get() = _areaSearchResult
    val cityArea: LiveData<AreaInfo> get() = _cityArea
    val cities: LiveData<MutableList<CollectBasicsEntity>> get() = _cities
    val collectResult: LiveData<ApiResult<*>> get() = _collectResult
    val nearbyLocation: LiveData<ApiResult<List<LocationAddress>>> get() = _nearbyLocation
    val planAddResult: LiveData<ApiResult<*>> get() = _planAddResult

    fun loadCities() {
        viewModelScope.launch(dispatchers.io()) {
            // The repository list is copied into a new MutableList before it is posted.
            _cities.postValue(repository.loadCollectBasics().toMutableList())
        }
    }

    fun searchNearby(latLng: LatLng) {
        viewModelScope.launch(dispatchers.io()) {
            _nearbyLocation.postValue(repository.searchNearbyCollects(latLng))
        }
    }

    fun selectArea(key: String, areaInfo: AreaInfo) {
        viewModelScope.launch(dispatchers.io()) {
            // Only persists the range and posts nothing, so observers get no confirmation or error
            // from this call.
            repository.saveMapRange(key, areaInfo)
        }
    }

    fun searchArea(areaInfo: AreaInfo, keyword: String) {
        viewModelScope.launch(dispatchers.io()) {
            // An empty name or the "全国" name posts an ApiResult with code 201 without calling the
            // repository.
            if (areaInfo.name.isEmpty() || areaInfo.name == "全国") {
                _areaSearchResult.postValue(ApiResult(201))
                return@launch
            }
            val areaPois = repository.searchAreaLocations(areaInfo, keyword)
            // On success the data is wrapped in a fresh ApiResult; otherwise the repository result
            // is posted as it came.
            if (areaPois.isSuccess())
                _areaSearchResult.postValue(ApiResult(areaPois.data))
            else
                _areaSearchResult.postValue(areaPois as ApiResult<List<LocationAddress>>)
        }
    }

    fun searchPlanArea(prefix: String, key: String) {
        viewModelScope.launch(dispatchers.io()) {
            var area: AreaInfo? = null
            val plan = repository.trackEvent(key);
            // isNullOrEmpty is true for both a null plan and a plan with no travelCity, so either
            // case falls through to the prefix lookup.
            if (plan?.travelCity.isNullOrEmpty()) {
                // A prefix starting with "川西" posts a null area without a lookup, so cityArea
                // observers must handle null.
                if (prefix.startsWith("川西")) {
                    _cityArea.postValue(area)
                    return@launch
                }
                area = repository.queryAreaInfo(prefix)
            } else {
                area = plan?.areaInfo
            }
            _cityArea.postValue(area)
        }
    }

    fun searchKeyword(
        keyword: String,
        areaInfo: AreaInfo,
        needCounty: Boolean,
    ) {
        viewModelScope.launch(dispatchers.io()) {
            // The scope is "国外" only when the name isn't "全国" and the area isn't domestic; e.g. a
            // non-domestic area named "全国" still reports "国内".
            AnalyticsTracker.track(
                "place_search",
                mapOf(
                    "search_scope" to if (areaInfo.name != "全国" && !areaInfo.isDomestic) "国外" else "国内",
                    "city" to arrayOf(areaInfo.name).toList(),
                    "source" to "搜索"
                )
            )
            // code and cName each fall back on the other, so if one is empty, both positions carry
            // the other; e.g. code "" with cName "X" puts "X" in both.
            val poi = KeyWordEntity(
                keyword,
                areaInfo.code.ifEmpty { areaInfo.cName },
                areaInfo.isDomestic,
                null,
                areaInfo.cName.ifEmpty { areaInfo.code },
                null,
                null,
            )
            val list = repository.searchLocation(poi, needCounty)
            if (list.isSuccess())
                _searchResults.postValue(ApiResult(list.data))
            else
                _searchResults.postValue(list as ApiResult<List<LocationAddress>>)
        }
    }

    fun addLocationsToPlan(
        planParcelable: PlanParcelable,
        locations: List<LocationAddress>,
        geocodeCity: String,
    ) {
        viewModelScope.launch(dispatchers.io()) {
            val planId = planParcelable.planId
            val day = planParcelable.day
            // Counts the locations already stored for this plan day; both limits below add the new
            // batch to this count.
            val locationCount = repository.loadTravelDetails(planId, day).size
            // Repeats geocodeCity once per location, so the list lines up index for index with
            // locations.
            val geocodeCities = MutableList(locations.size) { geocodeCity }
            // Day 9999 is exempt from the non-VIP location limit
            if (planParcelable.day != 9999 && !AppPrefs.getUser().isVip() && locations.size + locationCount > 5) {
                _planAddResult.postValue(ApiResult<Any?>(201))
                return@launch
            }
            // This cap also applies to VIP users and to day 9999; e.g. 48 stored plus 3 new gives
            // code 202 with the message.
            if (locationCount + locations.size > 50) {
                _planAddResult.postValue(ApiResult<Any?>(202, "单日行程最多添加50个"))
                return@launch
            }
            val insertResult = repository.insertLocations(planParcelable, locations, geocodeCities, false)
            // The insert's ApiResult is posted unchanged, whatever its status.
            _planAddResult.postValue(insertResult)
        }
    }

    fun addCollect(entity: CollectEntity) {
        viewModelScope.launch(dispatchers.io()) {
            val collect = repository.toggleCollect(entity)
            // Whatever toggleCollect returns, success or failure, is posted without being
            // inspected.
            _collectResult.postValue(collect)
        }
    }
}
