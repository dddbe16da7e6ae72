/*
 * Builds the list for the luggage-library picker and saves the user's choices either into a travel
 * plan or into a template. loadLuggageItems reads the system library JSON, the plan's luggage and
 * its per-category map. It posts one flat list in which each LuggageTitleEntity header is followed
 * by its TravelLuggageEntity rows, plus a second list of rows that already exist. addLuggageItems
 * receives the picked and cancelled rows. For type 0 it calls the add API, copies the returned ids
 * into local storage and posts events; for any other type it rewrites the template's JSON. Work
 * runs on the io dispatcher, and results reach observers through postValue.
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
import com.telvono.travel.entity.luggage.LuggageTitleEntity
import com.telvono.travel.entity.travel.TravelLuggageEntity
import kotlinx.coroutines.launch
import unnamed.Analytics
import org.greenrobot.eventbus.EventBus
import unnamed.AppPrefs
import unnamed.JsonHelper
import unnamed.TravelLuggageRepository
import unnamed.ViewModelDependencies

class AddLuggageLibraryViewModel(
    val repository: TravelLuggageRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {

    /**
     * Holds headers and rows mixed together, each header followed by its rows, so consumers must
     * check the element type.
     */
    private val titlesLiveData = MutableLiveData<List<Any>>()
    /**
     * Receives only rows matched to existing luggage, that is, rows with a non-empty id.
     */
    private val itemsLiveData = MutableLiveData<MutableList<TravelLuggageEntity>>()
    /**
     * Carries only the code and message; the ids returned by the add call are not exposed here.
     */
    private val resultLiveData2 = MutableLiveData<ApiResult<Any>>()
    private val jsonLiveData = MutableLiveData<Boolean>()

    val titles: LiveData<List<Any>>
        get() = titlesLiveData

    val items: LiveData<MutableList<TravelLuggageEntity>>
        get() = itemsLiveData

    val addResult: LiveData<ApiResult<Any>>
        get() = resultLiveData2

    val templateJson: LiveData<Boolean>
        get() = jsonLiveData

    /**
     * checkedItems are names picked earlier; infoId goes into the repository's per-category
     * lookup.
     */
    fun loadLuggageItems(travelId: String, infoId: Int, checkedItems: ArrayList<String>) {
        viewModelScope.launch(dispatchers.io()) {
            val luggageItemsJson = repository.loadSystemLuggageList()
            // Each map's key is a category name and its value is that category's item names; a
            // null parse leaves titleItems empty, so both LiveData receive empty lists.
            val luggageItems: List<Map<String, List<String>>>? = JsonHelper.fromJson(
                luggageItemsJson,
                object : TypeToken<List<Map<String, List<String>>>>() {}.type
            )

            val luggages = repository.loadTravelLuggage(travelId)
            val luggageNames = luggages.map { it.name }

            // 已选的，且未在行李中的行李，座位选中状态
            val checkItemList = checkedItems.filter { !luggageNames.contains(it) }
            // Keyed by category name, so the lookup below matches on both the category and the
            // item name.
            val existLuggageMap = repository.loadLuggageByCategory(travelId, infoId)

            val titleItems = mutableListOf<Any>()
            luggageItems?.forEach {
                it.forEach { entry ->

                    var checkCount = 0
                    val luggageTitleEntity =
                        LuggageTitleEntity(entry.key, 0, false)
                    val subItems: MutableList<TravelLuggageEntity> = ArrayList()
                    entry.value.forEach {
                        // Every row starts with an empty id and status 0; an id is copied only
                        // from a matching existing item.
                        val travelLuggageEntity = TravelLuggageEntity(
                            "", AppPrefs.getUserId(), "", it, 0, 0, entry.key, 1, false
                        )
                        val existEntity = existLuggageMap[entry.key]?.find { luggage ->
                            luggage.name == it
                        }
                        // An existing item is counted in this branch only, so no item is counted
                        // twice.
                        if (existEntity != null) {
                            checkCount++
                            travelLuggageEntity.id = existEntity.id
                            travelLuggageEntity.status = 1
                        } else {
                            // 选中状态
                            if (checkItemList.contains(it)) {
                                travelLuggageEntity.status = 1
                                checkCount++
                            }
                        }
                        subItems.add(travelLuggageEntity)
                    }
                    luggageTitleEntity.count = checkCount
                    // Example: a category with 3 names, 2 already existing and 1 previously
                    // checked, gives count 3 and isCheckAll true; an empty category gives 0 == 0,
                    // so it is also true.
                    luggageTitleEntity.isCheckAll = checkCount == subItems.size
                    luggageTitleEntity.subItems = subItems
                    luggageTitleEntity.expanded = true
                    titleItems.add(luggageTitleEntity)
                    // The header goes in before its rows, which keeps the header, rows, header
                    // order of the flat list.
                    titleItems.addAll(subItems)
                }
            }


            // Rows selected only through checkedItems still have an empty id and are left out.
            itemsLiveData.postValue(titleItems.filterIsInstance<TravelLuggageEntity>().filter {
                it.id.isNotEmpty()
            }.toMutableList())
            titlesLiveData.postValue(titleItems)

        }
    }

    fun addLuggageItems(
        luggageList: List<TravelLuggageEntity>,
        cancelIds: List<TravelLuggageEntity>,
        travelId: String,
        type: Int,
    ) {
        viewModelScope.launch(dispatchers.io()) {
            // Type 0 adds to a travel plan; any other type adds to a template
            if (type == 0) {

                val insertLuggageItems: MutableList<AddLuggageEntity> = ArrayList()
                // New sort values continue after this count: with 5 existing items and 2 picked,
                // the sorts are 6 and 7.
                val maxSortValue = repository.loadLuggageCount(travelId)
                luggageList.forEachIndexed { index, travelLuggageEntity ->
                    insertLuggageItems.add(
                        AddLuggageEntity(
                            travelId,
                            travelLuggageEntity.name,
                            maxSortValue + index + 1,
                            travelLuggageEntity.categoryName,
                            AppPrefs.getUserId(),
                            0,
                            1,
                            travelLuggageEntity.share
                        )
                    )
                }
                // Cancelled rows are sent by id only.
                val cancelIdList = cancelIds.map { it.id }
                val result = repository.addLuggages(insertLuggageItems, cancelIdList)
                if (result.isSuccess()) {
                    // 评估结果处理
                    EventBus.getDefault().post(EvaluateEvent())
                    // Tracking fires only when something was added, although a call that only
                    // cancels can still succeed.
                    if (luggageList.isNotEmpty()) {
                        Analytics.track(
                            "list_item_add_finish", mutableMapOf(
                                "source" to "物品库添加",
                                "add_list" to mutableMapOf("num" to luggageList.size),
                                "is_shared" to insertLuggageItems.any { it.share }
                            )
                        )
                    }
                    // 本地插入
                    val entityStringList = result.data ?: ArrayList()
                    val entityList = mutableListOf<TravelLuggageEntity>()
                    // result.data is read as ids that line up by position with insertLuggageItems;
                    // items past its length get no local copy.
                    insertLuggageItems.forEachIndexed { index, addLuggageEntity ->
                        if (index < entityStringList.size) {

                            val travelLuggageEntity = TravelLuggageEntity(
                                entityStringList[index],
                                addLuggageEntity.userId,
                                travelId,
                                addLuggageEntity.name,
                                addLuggageEntity.sort,
                                0,
                                addLuggageEntity.categoryName,
                                addLuggageEntity.count,
                                addLuggageEntity.share,
                            )
                            entityList.add(travelLuggageEntity)
                        }
                    }

                    // Local storage changes only after the server reports success;
                    // UpdatePlanLuggage is posted afterwards so listeners reload the new state.
                    repository.saveLuggageList(entityList)
                    repository.removeLuggage(cancelIdList.toMutableList())
                    EventBus.getDefault().post(UpdatePlanLuggage())
                }
                // The result is posted on both success and failure.
                resultLiveData2.postValue(ApiResult(result.code, result.msg))
            } else {
                val templateEntity = repository.queryTempLuggage(travelId)
                // The template branch edits the template's stored list instead of calling the add
                // API.
                val list = templateEntity.getGsonList().toMutableList()
                luggageList.forEach {
                    // Added rows use the same defaults as library rows. Adds run before removals,
                    // so a row that is both added and cancelled ends up removed.
                    list.add(TravelLuggageEntity("", AppPrefs.getUserId(), "", it.name, 0, 0, it.categoryName, 1, false))
                }
                cancelIds.forEach {
                    // Matching uses name and category, not id, and removes every matching row.
                    list.removeIf { luggage ->
                        luggage.name == it.name && luggage.categoryName == it.categoryName
                    }
                }
                // groupBy keeps categories in first-appearance order and keeps row order within
                // each category. Example: [A1, B1, A2] is renumbered A1=0, A2=1, B1=2.
                val temp = list.groupBy { it.categoryName }
                val tempList = mutableListOf<TravelLuggageEntity>()
                var indexTemp = 0
                temp.forEach {
                    it.value.forEach {
                        it.sort = indexTemp
                        tempList.add(it)
                        indexTemp++
                    }
                }
                // If serialization returns null, an empty string is stored.
                templateEntity.tempJson = JsonHelper.toJson(tempList) ?: ""
                val result = repository.saveTempLuggage(templateEntity)
                if (result.isSuccess()) {
                    Analytics.track(
                        "template_management",
                        mutableMapOf(
                            "action" to "添加清单项",
                            "list_item_num" to luggageList.size,
                            "template_name" to templateEntity.tempName,
                            "source" to "物品库添加"
                        )
                    )
                    // The updated template entity itself is posted as the event.
                    EventBus.getDefault().post(templateEntity)
                }
                resultLiveData2.postValue(ApiResult(result.code, result.msg))
            }
        }
    }


    /**
     * Posts the Boolean from hasMultipleMembers to templateJson; no JSON is loaded.
     */
    fun loadTemplateJson(templateId: String) {
        viewModelScope.launch(dispatchers.io()) {
            jsonLiveData.postValue(repository.hasMultipleMembers(templateId))
        }
    }
}
