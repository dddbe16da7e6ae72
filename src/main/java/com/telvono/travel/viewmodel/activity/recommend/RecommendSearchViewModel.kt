/*
 * Runs a keyword search on the IO dispatcher and posts one combined SearchEntity holding matching
 * cities and travels. Page 1 fetches cities afresh, while later pages copy the cities from the
 * last posted result, so paging keeps the city list while only travels change.
 */
package com.telvono.travel.viewmodel.activity.recommend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.recommend.SearchEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.RecommendSearchRepository
import unnamed.ViewModelDependencies

/**
 * 搜索视图模型
 */
class RecommendSearchViewModel(
    val searchRepository: RecommendSearchRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(searchRepository, dependencies) {

    private val _searchResults = MutableLiveData<SearchEntity>()
    val searchResults: LiveData<SearchEntity>
        get() = _searchResults

    /**
     * 加载列表
     */
    fun search(key: String, page: Int) {
        viewModelScope.launch(dispatchers.io) {
            val searchEntity = SearchEntity()
            if (page != 1) {
                //第一页刷新城市列表
                searchEntity.citys = searchResults.value?.citys
            } else {
                // Each async is awaited at once, so the city and travel requests run one after the
                // other, not in parallel.
                val apiResult = async { searchRepository.loadCities(key) }.await()
                if (apiResult.isSuccess) {
                    searchEntity.citys = apiResult.data
                }
            }
            val apiResult = async { searchRepository.loadTravels(key, page) }.await()
            // A failed request leaves that field unset instead of aborting, so a partial result is
            // still posted.
            if (apiResult.isSuccess) {
                searchEntity.recommend = apiResult.data
            }
            _searchResults.postValue(searchEntity)
        }
    }
}
