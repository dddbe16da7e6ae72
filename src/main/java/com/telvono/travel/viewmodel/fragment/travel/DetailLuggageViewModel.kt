/*
 * Backs a luggage list detail screen. It loads a template's items grouped by category, keeps a
 * list of selected names, and reports check, save, validation and delete results through LiveData.
 * Each repository call runs on the background dispatcher and posts its outcome, so observers get
 * values on the main thread. selectedNames is shared state: toggleSelection edits it directly,
 * while deleteLuggageList reads it in a background coroutine and clears it after a successful
 * delete.
 */
package com.telvono.travel.viewmodel.fragment.travel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.event.UpdatePlanLuggage
import com.telvono.travel.entity.luggage.LuggageTempEntity
import com.telvono.travel.entity.luggage.LuggageTitleEntity
import com.telvono.travel.entity.travel.TravelLuggageEntity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppPrefs
import unnamed.Analytics2
import unnamed.LuggageTemplateUseCase
import unnamed.ToastUtils2
import unnamed.ViewModelDependencies
import org.greenrobot.eventbus.EventBus

class DetailLuggageViewModel(private val repository: LuggageTemplateUseCase, dependencies: ViewModelDependencies) : BaseViewModel(
    repository, dependencies) {

    fun getRepository(): LuggageTemplateUseCase = repository

    val selectedNames = MutableLiveData<List<String?>>()
    val groupedLuggage = MutableLiveData<List<Any>>()
    val checkResult = MutableLiveData<Boolean>()
    val saveResult = MutableLiveData<ApiResult<LuggageTempEntity>>()
    val deleteResult = MutableLiveData<ApiResult<String>>()
    val validateResult = MutableLiveData<ApiResult<LuggageTempEntity>>()
    val pendingResult = MutableLiveData<Any>()

    val saveLiveData: LiveData<ApiResult<LuggageTempEntity>>
        get() = saveResult

    val deleteLiveData: LiveData<ApiResult<String>>
        get() = deleteResult

    val groupedLuggageLiveData: LiveData<List<Any>>
        get() = groupedLuggage

    val validateLiveData: LiveData<ApiResult<LuggageTempEntity>>
        get() = validateResult

    val checkLiveData: LiveData<Boolean>
        get() = checkResult

    /**
     * Builds a flat list in which each category's title entity comes first. The title is followed
     * by its items only when at least one of them is unchecked. Items whose id is in selectedIds
     * get status 1 first. Example: statuses [1, 0] give an expanded title with count 2, and both
     * items are added after it. Statuses [1, 1] give a collapsed title alone, with the items kept
     * only in subItems.
     */
    fun loadGroupedLuggage(tempName: String, selectedIds: List<String?>) {
        viewModelScope.launch(dispatchers.background) {
            val fetched = repository.loadLuggage(tempName)
            val map = fetched.groupBy { it.getCategoryName() }

            val processed = mutableListOf<Any>()
            for ((category, group) in map) {
                val title = LuggageTitleEntity().apply {
                    this.setGroup(category)
                }
                val subItems = mutableListOf<Any>()

                processed.add(title)

                // Turns false at the first item still at status 0 after marking. Any status other
                // than 0 counts as checked.
                var isAllChecked = true
                for (item in group) {
                    if (selectedIds.contains(item.id)) {
                        item.status = 1
                    }

                    if (isAllChecked && item.status == 0) {
                        isAllChecked = false
                    }
                }

                subItems.addAll(group)

                if (isAllChecked) {
                    title.isExpanded = false
                } else {
                    title.isExpanded = true
                    processed.addAll(group)
                }

                title.count = subItems.size
                title.isCheckAll = isAllChecked
                title.subItems = subItems
            }

            groupedLuggage.postValue(processed)
        }
    }

    /** The item's status is already flipped on screen: the server flips it too, then the local row; on failure the list reloads. */
    fun checkLuggage(item: TravelLuggageEntity) {
        viewModelScope.launch(dispatchers.background) {
            // The reload passes planId as the template name and an empty selection, so only status
            // values returned by the repository are shown.
            if (!repository.checkLuggage(item).isSuccess) loadGroupedLuggage(item.planId, emptyList())
        }
    }

    /**
     * Posts false when tempName is in the active list. Otherwise it posts true only if some
     * selected name is not among the template's item names. Example: names [a, b] and selected [a,
     * c] give true. An empty selection always gives false.
     */
    fun checkAllSelected(tempName: String, selectedList: List<String>) {
        viewModelScope.launch(dispatchers.background) {
            if (TravelApplication.getActiveList().contains(tempName)) {
                checkResult.postValue(false)
            } else {

                val all = repository.loadLuggage(tempName)

                val allNames = all.map { it.name }

                // 如果 allNames 中包含了 selectedList 中的所有项，则 containsAll 返回 true
                checkResult.postValue(!allNames.containsAll(selectedList))
            }

        }
    }

    fun toggleSelection(selectName: String, isRemove: Boolean = false) {
        // Works on a copy, so the list held by the LiveData is never changed in place.
        val current = selectedNames.value?.toMutableList() ?: mutableListOf()

        if (current.contains(selectName)) {
            current.remove(selectName)  // 删除已存在的元素
        } else {
            // In remove mode a name that is absent is left out, so the call can only remove. Since
            // a name is added only when absent, this method never creates duplicates.
            if (isRemove) {
                // 如果是删除模式，不添加该元素
            } else {
                current.add(selectName)  // 添加新元素
            }
        }

        //更新 selectedNames LiveData
        selectedNames.value = current

    }

    fun saveTemp(tempName: LuggageTempEntity) {
        viewModelScope.launch(dispatchers.background) {
            val result = repository.saveTemplate(tempName)
            saveResult.postValue(result)
        }
    }

    //删除多止行李
    fun deleteLuggageList(names: List<String?>) {
        // Runs in GlobalScope, so it is not cancelled when the ViewModel is cleared. It returns
        // without a message when nothing is selected.
        GlobalScope.launch(dispatchers.background) {
            val selectedNamesPost = selectedNames.value
            if (selectedNamesPost.isNullOrEmpty()) return@launch
            val isSuccess = repository.deleteLuggage(selectedNamesPost, names)
            if (isSuccess) {
                this@DetailLuggageViewModel.selectedNames.postValue(mutableListOf())
            } else {
                ToastUtils2.show(
                    TravelApplication.getInstance(),
                    TravelApplication.getInstance().getString(R.string.title_data_fail)
                )
            }
        }
    }

    /**
     * Result codes: 2002 when a template with the same name exists, which is checked first. 2001
     * when at least one non-default template exists and the user is not VIP. Otherwise 2003,
     * carrying temp. Example: a non-VIP user with one default and one custom template gets 2001.
     */
    fun validateTemp(temp: LuggageTempEntity) {
        viewModelScope.launch(dispatchers.background) {
            val all = repository.loadTemps()

            val existed = all.find { it.tempName == temp.tempName }
            if (existed != null) {
                validateResult.postValue(ApiResult(2002, "", null))
                return@launch
            }

            val normalCount = all.count { !it.defaultTemp }

            if (normalCount >= 1 && !AppPrefs.getUser().isVip()) {
                validateResult.postValue(ApiResult(2001, "", null))
            } else {
                validateResult.postValue(ApiResult(2003, "", temp))
            }
        }
    }

    fun deleteLuggage(selectedNames: MutableList<TravelLuggageEntity>, tempName: String) {
        viewModelScope.launch(dispatchers.background) {
            val result = repository.submitLuggage(selectedNames)
            // data is replaced with tempName before posting, whatever the outcome. An empty
            // tempName also selects the item-delete analytics type.
            result.data = tempName
            if (result.isSuccess) {
                Analytics2.onEvent(
                    "list_item_delete_finish",
                    mapOf(
                        "source" to "行李清单tab",
                        "type" to if (tempName.isEmpty()) "删除清单项" else "删除类别项"
                    )
                )

                // Sent only on success, while deleteResult is posted in both cases.
                EventBus.getDefault().post(UpdatePlanLuggage())
            }
            deleteResult.postValue(result)
        }
    }
}
