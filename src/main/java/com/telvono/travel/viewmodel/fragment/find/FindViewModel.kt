/*
 * Backs the find page. Each load or collect call launches one IO coroutine that calls CollectSaver
 * and posts the result into a private MutableLiveData, which a matching getter exposes read-only.
 * Featured cities, search pages, the hot list and the collect result are separate streams, so
 * calls can come in any order, and a repeated call replaces that stream's value.
 */
package com.telvono.travel.viewmodel.fragment.find

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.collect.CollectBasicsEntity
import com.telvono.travel.entity.collect.CollectEntity
import com.telvono.travel.entity.find.FindCityResp
import kotlinx.coroutines.launch
import unnamed.CollectSaver
import unnamed.ViewModelDependencies

/**
 * 发现页 ViewModel。
 */
class FindViewModel(
    val repository: CollectSaver,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {

    private val featured = MutableLiveData<ApiResult<List<FindCityResp>>>()
    /**
     * Typed ApiResult<*>, so observers must check the payload type before they use it.
     */
    private val _searchResults = MutableLiveData<ApiResult<*>>()
    private val _collectResult = MutableLiveData<ApiResult<Any>>()
    private val _hotList = MutableLiveData<List<CollectBasicsEntity>>()
    fun collect(item: CollectEntity) {
        viewModelScope.launch(dispatchers.io) {
            _collectResult.postValue(repository.saveCollect(item))
        }
    }

    /**
     * keyword, type and isRefresh go to the repository's page call in its order. pageIndex starts
     * at 1.
     */
    fun search(keyword: String, type: String, isRefresh: Boolean, pageIndex: Int = 1) {
        viewModelScope.launch(dispatchers.io) {
            _searchResults.postValue(repository.fetchCollectsPage(keyword, type, isRefresh, pageIndex))
        }
    }

    /** The first page of a city's places, posted to searchResults like [search]. */
    fun loadCityPlaces(cityId: String?, cityName: String?, isOneCity: Boolean) =
        search(cityId.orEmpty(), cityName.orEmpty(), isOneCity)

    fun loadHotList() {
        viewModelScope.launch(dispatchers.io) {
            // Posted as a bare list with no ApiResult wrapper, so observers get no error state
            // from this stream.
            _hotList.postValue(repository.loadCollectBasics())
        }
    }

    val collectResult: LiveData<ApiResult<Any>> get() = _collectResult
    /**
     * A function, unlike the other getters, but it returns the same backing LiveData on every
     * call.
     */
    fun getFeatured(): LiveData<ApiResult<List<FindCityResp>>> = featured
    val searchResults: LiveData<ApiResult<*>> get() = _searchResults
    val hotList: LiveData<List<CollectBasicsEntity>> get() = _hotList

    /**
     * isRefresh goes straight to refreshCollects, and the ApiResult reaches whoever observes
     * getFeatured.
     */
    fun loadFeatured(isRefresh: Boolean) {
        viewModelScope.launch(dispatchers.io) {
            featured.postValue(repository.refreshCollects(isRefresh))
        }
    }
}
