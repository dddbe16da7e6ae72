/*
 * Backs a luggage dialog that loads category names, checks names, and adds, edits and deletes
 * luggage items, either in a plan (tabIndex 0) or in a template kept as a JSON list inside a
 * LuggageTempEntity. Each public action launches a coroutine on dispatchers.io, calls
 * LuggageRepository, and posts its outcome with postValue to a private MutableLiveData that is
 * exposed read-only. Template edits follow one read-modify-write cycle: fetch the temp (or start a
 * new one with id = planId), decode its list, change it, re-serialize it into tempJson and save it
 * with addLuggageTemp. Adding or editing an item so that its name repeats within a category is
 * rejected with a code 201 ApiResult on the toast stream instead of the action's own stream.
 * Successful writes also send analytics and EventBus events so other screens can refresh.
 */
package com.telvono.travel.viewmodel.dialog.luggage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.event.UpdatePlanLuggage
import com.telvono.travel.entity.luggage.AddLuggageEntity
import com.telvono.travel.entity.luggage.LuggageTempEntity
import com.telvono.travel.entity.travel.TravelLuggageEntity
import kotlinx.coroutines.launch
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.JsonHelper
import unnamed.LuggageRepository
import unnamed.ViewModelDependencies
import org.greenrobot.eventbus.EventBus

class SelectCategoryViewModel(
    val repository: LuggageRepository,
    viewThread: ViewModelDependencies
) : BaseViewModel(repository, viewThread) {

    /**
     * Filled by loadCategoryNames with the category keys of the system luggage list.
     */
    private val _categoryNames = MutableLiveData<List<String>>()
    /**
     * Receives the unchanged repository result of updateLuggage.
     */
    private val _editResult = MutableLiveData<ApiResult<*>>()
    
    /**
     * Holds whatever hasMultipleMembers returns, unchanged: it shows the share row.
     */
    private val _checkResult = MutableLiveData<Boolean>()
    
    /**
     * Shared by addLuggage (every outcome) and modifyLuggage (duplicate rejection only), so an
     * observer here sees messages from both actions.
     */
    private val _toastResult = MutableLiveData<ApiResult<*>>()


    /**
     * Set only when a template edit reaches the save step; a rejected edit goes to _toastResult
     * instead.
     */
    private val _modifyResult = MutableLiveData<ApiResult<*>>()
    
    private val _deleteResult = MutableLiveData<ApiResult<*>>()

    val modifyResult: LiveData<ApiResult<*>>
        get() = _modifyResult

    fun checkName(name: String) {
        viewModelScope.launch(dispatchers.io) {
            _checkResult.postValue(
                repository.hasMultipleMembers(name)
            )
        }
    }

    /**
     * Passes planId as the repository's name argument and tabIndex as its quantity argument, then
     * posts whatever saveLuggageItem3 returns to _editResult.
     */
    fun updateLuggage(
        oldEntity: TravelLuggageEntity,
        planId: String,
        tabIndex: Int,
        categoryName: String
    ) {
        viewModelScope.launch(dispatchers.io) {
            _editResult.postValue(
                repository.saveLuggageItem3(
                    entity = oldEntity,
                    name = planId,
                    quantity = tabIndex,
                    categoryName = categoryName
                )
            )
        }
    }

    fun modifyLuggage(planId: String, oldEntity: TravelLuggageEntity, newEntity: TravelLuggageEntity) {
        viewModelScope.launch(dispatchers.io) {
            // A missing template is replaced by an empty one with id planId, so the save below
            // creates it.
            val temp = repository.fetchTemp(planId) ?: LuggageTempEntity(id = planId)
            val list = temp.getGsonList()
            val newItem = list.find {
                it.name == newEntity.name && it.categoryName == newEntity.categoryName
            }

            // A match counts as a clash only when the name or category changes: editing just the
            // count of "Towel" in "Bath" from 1 to 3 finds the item itself, and this test sends it
            // to the update branch.
            if (newItem != null && (oldEntity.categoryName != newEntity.categoryName || oldEntity.name != newEntity.name)) {
                // duplicate name under this category; block before assigning to list
                _toastResult.postValue(
                    ApiResult<Any>(
                        code = 201,
                        msg = TravelApplication.instance.getString(
                            R.string.name_is_already_in_the_luggage_list,
                            newEntity.name
                        )
                    )
                )
            } else {
                // update existing old item in list
                for (item in list) {
                    // Items are identified by name plus category, not by id; the first match is
                    // changed in place and the loop stops, so the objects serialized below carry
                    // the edit.
                    if (item.name == oldEntity.name && item.categoryName == oldEntity.categoryName) {
                        item.name = newEntity.name
                        item.count = newEntity.count
                        item.categoryName = newEntity.categoryName
                        // A moved item goes to the end of the order: with sorts 0, 2 and 5 (the
                        // edited item included), it gets 6.
                        if (oldEntity.categoryName != newEntity.categoryName) {
                            // category changed, move order to the last
                            val maxSort = list.maxByOrNull { item -> item.sort }?.sort ?: 999
                            item.sort = maxSort + 1
                        }
                        break
                    }
                }
                // If no item matched the old name and category, the list is saved again unchanged.
                temp.tempJson = JsonHelper.toJson(list) ?: ""

                // The result is posted whether or not the save succeeded; analytics is tracked
                // only on success.
                val result = repository.addLuggageTemp(temp)
                // Report List Item Modify
                if (result.isSuccess()) {
                    Analytics2.track(
                        "list_item_modify",
                        mapOf(
                            "quantity_num" to newEntity.count,
                            "source" to "模板清单"
                        )
                    )
                }
                _modifyResult.postValue(result)
            }
        }
    }



    fun addLuggage(entity: AddLuggageEntity, planId: String, tabIndex: Int) {
        viewModelScope.launch(dispatchers.io) {
            // tabIndex 0 targets the plan's luggage, stored per item through the repository and
            // the remote API; any other value targets the template JSON list.
            if (tabIndex == 0){
                val hasLuggage = repository.hasLuggageName(
                    planId = planId,
                    name = entity.name,
                    categoryName = entity.categoryName
                )
                if (hasLuggage){
                    _toastResult.postValue(
                        ApiResult<Any>(
                            code = 201,
                            msg = TravelApplication.instance.getString(R.string.name_is_already_in_the_luggage_list, entity.name)
                        )
                    )
                    return@launch
                }
                // New plan items go after all existing ones: a plan whose highest sort is 7 gives
                // this item 8.
                entity.sort = repository.getMaxSort(planId = planId) + 1
                val result = repository.dataApiDataSource.submitItems3(listOf(entity))
                if (result.isSuccess()){
                    EventBus.getDefault().post(EvaluateEvent())
                    // 自定义添加成功后上报
                    Analytics2.track("list_item_add_finish", mapOf(
                        "source" to "自定义添加",
                        "add_list" to mapOf(
                            "num" to 1,
                            "quantity_num" to entity.count,
                            "custom_category" to entity.categoryName,
                            "is_shared" to entity.share
                        )
                    ))

                    // The first returned id becomes the local row's id; the row is cached through
                    // luggageDataSource, and UpdatePlanLuggage tells listeners to reload.
                    val idList = result.data ?: emptyList()
                    val travel = TravelLuggageEntity(
                        idList[0], AppPrefs.getUserId(), planId, entity.name,
                        entity.sort, 0, entity.categoryName, entity.count, entity.share
                    )
                    repository.luggageDataSource.saveLuggage(listOf(travel))
                    EventBus.getDefault().post(UpdatePlanLuggage())
                }

                // Success and failure both reach the user through the toast stream, carrying the
                // server's code and message.
                _toastResult.postValue(
                    ApiResult<Any>(
                        code = result.code,
                        msg = result.msg
                    )
                )
            } else {
                val temp = repository.fetchTemp(planId) ?: LuggageTempEntity(id = planId)
                val list = temp.getGsonList()
                if (list.find { it.name == entity.name && it.categoryName == entity.categoryName } != null){
                    // If an item with the same name exists under this category, report an error.
                    _toastResult.postValue(
                        ApiResult<Any>(
                            code = 201,
                            msg = TravelApplication.instance.getString(R.string.name_is_already_in_the_luggage_list, entity.name)
                        )
                    )
                    return@launch
                }

                // Template entries have an empty id and plan id; their sort is set by the
                // regrouping below.
                val travel = TravelLuggageEntity(
                    "", AppPrefs.getUserId(), "", entity.name, 0, 0, entity.categoryName, entity.count, entity.share
                )
                list.add(travel)
                // 按照分类重新排序
                val colorGroups = mutableMapOf<String?, MutableList<TravelLuggageEntity>>()
                list.forEach { category ->
                    colorGroups.getOrPut(category.categoryName) { mutableListOf() }.add(category)
                }
                val newList = mutableListOf<TravelLuggageEntity>()
                var index = 0
                // Sorts are renumbered from 0 group by group: [A(x), B(y), C(x)] plus new D(y)
                // becomes A0, C1, B2, D3.
                colorGroups.values.forEach { groupList ->
                    groupList.forEach {
                        it.sort = index++
                        newList.add(it)
                    }
                }
                temp.tempJson = JsonHelper.toJson(newList) ?: ""

                val result = repository.addLuggageTemp(temp)
                // Report template editing completion
                if (result.isSuccess()) {
                    Analytics2.track("template_management", mapOf(
                        "action" to "添加清单项",
                        "list_item_num" to 1,
                        "template_name" to temp.tempName,
                        "source" to "自定义添加"
                    ))
                    // The saved temp itself is posted on EventBus for listeners that hold the
                    // template.
                    EventBus.getDefault().post(temp)
                }

                _toastResult.postValue(
                    ApiResult<Any>(
                        code = result.code,
                        msg = result.msg
                    )
                )
            }
        }
    }

    fun deleteLuggage(entity: TravelLuggageEntity, planId: String, tabIndex: Int) {
        viewModelScope.launch(dispatchers.io) {
            if (tabIndex == 0){
                // Plan items are deleted by id, unlike template items, which are matched by name
                // and category.
                val result = repository.deleteLuggages(listOf(entity.id))
                // Report luggage item deletion completion
                if (result.isSuccess()){
                    Analytics2.track("list_item_delete_finish", mapOf(
                        "type" to "删除清单项",
                        "source" to "行李清单tab"
                    ))
                }
                // Posted even when the delete fails, so listeners reload either way.
                EventBus.getDefault().post(UpdatePlanLuggage())
                _deleteResult.postValue(result)
            } else {
                val temp = repository.fetchTemp(planId) ?: LuggageTempEntity(id = planId)
                val list = temp.getGsonList()
                // Every entry with this name and category is removed; if none match, the unchanged
                // list is still saved.
                list.removeAll {
                    it.name == entity.name && it.categoryName == entity.categoryName
                }
                temp.tempJson = JsonHelper.toJson(list) ?: ""
                val result = repository.addLuggageTemp(temp)
                // Report template item deletion completion
                if (result.isSuccess()){
                    Analytics2.track("list_item_delete_finish", mapOf(
                        "type" to "删除清单项",
                        "source" to "模板清单"
                    ))
                    EventBus.getDefault().post(temp)
                }
                // Only code and msg are passed on; any data in the save result is dropped.
                _deleteResult.postValue(
                    ApiResult<Any>(
                        code = result.code,
                        msg = result.msg
                    )
                )
            }
        }
    }

    fun getToastResult(): LiveData<ApiResult<*>> {
        return _toastResult
    }

    fun getDeleteResult(): LiveData<ApiResult<*>> {
        return _deleteResult
    }

    fun loadCategoryNames() {
        viewModelScope.launch(dispatchers.io) {
            val json = repository.loadSystemLuggageList()
            // The JSON is read as an array of objects that map a category name to item names; if
            // parsing yields null, an empty list is posted.
            val categories = JsonHelper.fromJson<List<Map<String, List<String>>>?>(
                json, object : TypeToken<List<Map<String, List<String>>>>() {}.type
            )

            var categoryNames = mutableListOf<String>()

            // Keys are collected in array order, and a key present in two objects is added twice.
            categories?.forEach { map ->
                map.entries.forEach { entry ->
                    categoryNames.add(entry.key)
                }
            }

            _categoryNames.postValue(categoryNames)
        }
    }


    fun getCategoryNames(): LiveData<List<String>> {
        return _categoryNames
    }

    fun getEditResult(): LiveData<ApiResult<*>> {
        return _editResult
    }

    fun getCheckResult(): LiveData<Boolean> {
        return _checkResult
    }
}
