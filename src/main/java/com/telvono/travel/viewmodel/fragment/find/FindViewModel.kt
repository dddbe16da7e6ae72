package com.telvono.travel.viewmodel.fragment.find

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.collect.CollectEntity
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

    private val featured = MutableLiveData<ApiResult<List<CollectEntity>>>()
    private val searchResults = MutableLiveData<ApiResult<*>>()
    /**
     * Every collect call posts its ApiResult, success or failure. Observers must check it
     * themselves.
     */
    private val collectResult = MutableLiveData<ApiResult<Any>>()
    private val hotList = MutableLiveData<ApiResult<*>>()
    fun collect(item: CollectEntity) {
        viewModelScope.launch(dispatchers.io) {
            collectResult.postValue(repository.saveCollect(item))
        }
    }

    /**
     * type is passed as city and isRefresh as isVip. pageIndex starts at 1.
     */
    fun search(keyword: String, type: String, isRefresh: Boolean, pageIndex: Int = 1) {
        viewModelScope.launch(dispatchers.io) {
            // searchResultsData holds only the latest page, not an accumulated list.
            searchResults.postValue(
                repository.fetchCollectsPage(
                    keyword = keyword,
                    city = type,
                    isVip = isRefresh,
                    page = pageIndex
                )
            )
        }
    }

    fun loadHotList() {
        viewModelScope.launch(dispatchers.io) {
            hotList.postValue(repository.loadCollectBasics())
        }
    }

    val collectResultData: LiveData<ApiResult<Any>> get() = collectResult
    /**
     * Exposes featured, which only loadFeatured fills.
     */
    val trips: LiveData<ApiResult<List<CollectEntity>>> get() = featured
    val searchResultsData: LiveData<ApiResult<*>> get() = searchResults
    val hotListData: LiveData<ApiResult<*>> get() = hotList

    fun loadFeatured(isRefresh: Boolean) {
        viewModelScope.launch(dispatchers.io) {
            featured.postValue(repository.refreshCollects(isRefresh))
        }
    }
}
