/*
 * Adds chosen luggage items to a plan or to temporary luggage, and builds the pickable luggage
 * groups for the add screen. saveLuggage runs on the IO dispatcher and takes one of two paths by
 * type. Type 0 uploads the items, then stores them locally under the ids the server returns, and
 * any other type merges them into the stored temporary JSON. Outcomes reach observers through
 * result, loadLuggageGroups posts names before groups, and EventBus events tell other subscribers
 * about changes.
 */
package com.telvono.travel.viewmodel.activity.luggage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.event.UpdatePlanLuggage
import com.telvono.travel.entity.luggage.AddLuggageEntity
import com.telvono.travel.entity.luggage.CommonLuggage
import com.telvono.travel.entity.luggage.CommonLuggageGroup
import com.telvono.travel.entity.luggage.LuggageTempEntity
import com.telvono.travel.entity.travel.TravelLuggageEntity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.AppPrefs
import unnamed.JsonHelper
import unnamed.TravelLuggageRepository
import unnamed.ViewModelDependencies

class AddLuggageViewModel(
    val repository: TravelLuggageRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {
    private val groups = MutableLiveData<List<CommonLuggageGroup>>()
    private val result = MutableLiveData<ApiResult<Any?>>()
    private val names = MutableLiveData<List<String>>()

    fun saveLuggage(list: List<CommonLuggage>, id: String, type: Int) {
        viewModelScope.launch(dispatchers.io) {
            if (type == 0) {
                // The existing item count offsets the sort numbers so new items follow the
                // existing ones: with count 3, two new items get sort 4 and 5.
                val count = repository.loadLuggageCount(id)
                val luggage =
                    list.mapIndexed { index, it ->
                        AddLuggageEntity(
                            id,
                            it.name,
                            index + count + 1,
                            it.groupName,
                            AppPrefs.getUserId(),
                            0,
                            1,
                            false
                        )
                    }
                // Sends the built entities to the repository; on success the response data is read
                // as the new ids, matched to the entities by position.
                val response = repository.loadLuggageByIds(luggage)
                if (response.isSuccess) {
                    EventBus.getDefault().post(EvaluateEvent())
                    // A null data list means no entries are stored locally, yet UpdatePlanLuggage
                    // is still posted.
                    val data = response.data ?: mutableListOf<String>()
                    // Entries without a returned id are not stored locally
                    repository.saveLuggageList(luggage.mapIndexedNotNull { index, it ->
                        if (index < data.size) {
                            TravelLuggageEntity(
                                data[index],
                                it.userId,
                                id,
                                it.name,
                                it.sort,
                                0,
                                it.categoryName,
                                it.count,
                                it.share
                            )
                        } else {
                            null
                        }
                    })
                    EventBus.getDefault().post(UpdatePlanLuggage())
                }
                // Posted whether or not the call succeeded, carrying only the code and message;
                // the type 0 path ends here.
                result.postValue(ApiResult(response.code, response.msg))
                return@launch
            }
            // For every other type, the new items are appended to the temporary list and the whole
            // list is renumbered.
            val temp = repository.queryTempLuggage(id)
            val gsonList = temp.getGsonList().toMutableList()
            val newItems = list.map {
                TravelLuggageEntity().apply {
                    name = it.name
                    categoryName = it.groupName
                }
            }
            gsonList.addAll(newItems)
            // groupBy keeps categories in first-appearance order and items in list order, so a new
            // item joins its category's block: existing A(X) and B(Y) plus new C(X) become A, C, B
            // with sort 0, 1, 2.
            val groupBy = gsonList.groupBy { it.categoryName }
            var index = 0
            val mutableListOf = mutableListOf<TravelLuggageEntity>()
            groupBy.forEach { (_, value) ->
                value.forEach {
                    it.sort = index++
                    mutableListOf.add(it)
                }
            }
            temp.tempJson = JsonHelper.toJson(mutableListOf).orEmpty()
            val response = repository.saveTempLuggage(temp)
            if (response.isSuccess) {
                // The updated temp entity itself is the event posted to subscribers, only on
                // success.
                EventBus.getDefault().post(temp)
            }
            result.postValue(ApiResult(response.code, response.msg))
        }
    }

    fun getResult(): LiveData<ApiResult<Any?>> {
        return result
    }

    fun getNames(): LiveData<List<String>> {
        return names
    }

    fun loadLuggageGroups(id: String, type: Int) {
        viewModelScope.launch(dispatchers.io) {
            val json = repository.loadSystemLuggageList()
            // The system list JSON is read as a list of maps from group name to item names; a null
            // parse result posts an empty group list.
            val groupList = JsonHelper.fromJson<List<MutableMap<String, MutableList<String>>>>(json,
                object : TypeToken<List<MutableMap<String, MutableList<String>>>>() {}.type)
            val categoryMap = repository.loadLuggageByCategory(id, type)
            val selectNames = mutableListOf<String>()
            // Collects the names already chosen for this id and type across all categories, used
            // to preselect matching items.
            categoryMap.forEach { (_, value) ->
                value.forEach { selectNames.add(it.name) }
            }
            names.postValue(selectNames)

            val list = mutableListOf<CommonLuggageGroup>()
            groupList?.forEach { it ->
                it.forEach { (key, value) ->
                    val luggageList = mutableListOf<CommonLuggage>()
                    // One group is made per map key, so the same key in two maps yields two
                    // separate groups.
                    val commonLuggageGroup = CommonLuggageGroup(key, mutableListOf())
                    value.forEach { name ->
                        luggageList.add(CommonLuggage(name, key, selectNames.contains(name)))
                    }
                    commonLuggageGroup.list = luggageList
                    list.add(commonLuggageGroup)
                }
            }

            groups.postValue(list)
        }
    }

    fun getGroups(): LiveData<List<CommonLuggageGroup>> {
        return groups
    }
}
