/*
 * Backs a luggage sort screen: it saves temporary luggage, rebuilds a grouped list for display and
 * syncs an edited list. Each call runs on the IO dispatcher and posts either the repository's
 * result or the built list to its own LiveData. loadTitles flattens luggage into category headers,
 * each followed by its items.
 */
package com.telvono.travel.viewmodel.activity.luggage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.luggage.LuggageTempEntity
import com.telvono.travel.entity.luggage.LuggageTitleEntity
import com.telvono.travel.entity.travel.TravelLuggageEntity
import kotlinx.coroutines.launch
import unnamed.LuggageSyncRepository
import unnamed.ViewModelDependencies

class LuggageSortViewModel(
    val repository: LuggageSyncRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {
    private val saveResult = MutableLiveData<ApiResult<*>>()
    private val titles = MutableLiveData<List<Any>>()
    private val submitResult = MutableLiveData<ApiResult<*>>()

    fun saveTempEntity(entity: LuggageTempEntity) {
        viewModelScope.launch(dispatchers.io) {
            saveResult.postValue(repository.saveLuggageTemp(entity))
        }
    }

    fun getSaveResult(): LiveData<ApiResult<*>> {
        return saveResult
    }

    fun getTitles(): LiveData<List<Any>> {
        return titles
    }

    fun loadTitles(planId: String) {
        viewModelScope.launch(dispatchers.io) {
            val entityList = repository.queryLuggage(planId)
            // Categories appear in first-appearance order; every header precedes its items, so the
            // flat list and each header's subItems hold the same entities.
            val groupBy = entityList.groupBy { it.categoryName }
            val entities = mutableListOf<Any>()
            groupBy.forEach { (group, value) ->
                val entity = LuggageTitleEntity()
                val list = mutableListOf<Any>()
                entity.group = group
                entity.isExpanded = true
                entities.add(entity)
                var checkAll = true
                value.forEach {
                    // A header is check-all only when none of its items has status 0: statuses 1,
                    // 0 give false, while 1, 1 give true.
                    if (checkAll && it.status == 0) {
                        checkAll = false
                    }
                    list.add(it)
                    entities.add(it)
                }
                // Count is the number of items in this category.
                entity.count = list.size
                entity.isCheckAll = checkAll
                entity.subItems = list
            }
            titles.postValue(entities)
        }
    }

    fun getSubmitResult(): LiveData<ApiResult<*>> {
        return submitResult
    }

    fun submitLuggage(id: String, list: List<TravelLuggageEntity>) {
        viewModelScope.launch(dispatchers.io) {
            // The repository response is posted unchanged, success or failure.
            val response = repository.syncLuggageList(id, list)
            submitResult.postValue(response)
        }
    }
}
