/*
 * Loads the place list once, selects every place by default, lets the user edit the selection and
 * then merges the chosen places in list order. The selection is a set of poi ids kept apart from
 * the list, so select-all and merge read the loaded list again to map ids back to places. While a
 * merge job is active, selection edits and further merges are ignored.
 */
package com.telvono.travel.viewmodel.dialog.planchat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.planchat.PlanChatPlaceSummaryEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppPrefs
import unnamed.TravelPlanChatRepository
import unnamed.ViewModelDependencies

/**
 * 群聊地点整合 ViewModel。
 *
 * 调 [TravelPlanChatRepository.getPlanPlaceSummaries] 拉取地点列表，展示给用户勾选，再调
 * [TravelPlanChatRepository.addLocationsToPlan] 把选中的地点加入用户行程。
 */
class PlanChatPlaceSummaryViewModel(
    private val repository: TravelPlanChatRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {

    /**
     * Read once when the ViewModel is built; both the load and the merge use this value.
     */
    private val userId: String = AppPrefs.getUserId()
    /**
     * Saved by loadPlaces so that the merge sends the keyword of the last load that was started.
     */
    private var keyword: String = ""

    /** 拉取地点摘要列表的加载结果（成功携带列表，失败携带错误信息） */
    private val placeListResult = MutableLiveData<ApiResult<List<PlanChatPlaceSummaryEntity>?>>()
    /** 用户勾选的 poi_id 集合 */
    private val selectedPoiIds = MutableLiveData<Set<String>>(emptySet())
    /** 加入行程是否进行中 */
    private val merging = MutableLiveData(false)
    /** 加入行程结果 */
    private val mergeResult = MutableLiveData<ApiResult<*>>()

    private var loadJob: Job? = null
    private var mergeJob: Job? = null

    fun getPlaceListResult(): LiveData<ApiResult<List<PlanChatPlaceSummaryEntity>?>> = placeListResult
    fun getSelectedPoiIds(): LiveData<Set<String>> = selectedPoiIds
    fun getMerging(): LiveData<Boolean> = merging
    fun getMergeResult(): LiveData<ApiResult<*>> = mergeResult

    /** 加载地点列表，并默认全选 */
    fun loadPlaces(keyword: String) {
        // A running load or an earlier successful one blocks a new request; after a failure, the
        // next call tries again.
        if (loadJob?.isActive == true) return
        if (placeListResult.value?.isSuccess == true) return
        this.keyword = keyword
        loadJob = viewModelScope.launch(dispatchers.io()) {
            val result = try {
                repository.getPlanPlaceSummaries(userId, keyword)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiResult<List<PlanChatPlaceSummaryEntity>?>(
                    400, "加载失败，点击重试"
                )
            }
            if (result.isSuccess) {
                // 默认全选所有地点
                val ids = result.data.orEmpty().map { it.place.poiId }.toSet()
                selectedPoiIds.postValue(ids)
            }
            placeListResult.postValue(result)
        }
    }

    /** 勾选/取消勾选某个地点 */
    fun togglePlaceSelection(poiId: String) {
        if (mergeJob?.isActive == true) return
        val current = selectedPoiIds.value.orEmpty().toMutableSet()
        // add returns false when the id is already present, so a present id is removed and an
        // absent one is added.
        if (!current.add(poiId)) current.remove(poiId)
        // The selection is assigned through value, so this must run on the main thread.
        selectedPoiIds.value = current
    }

    /** 全选 / 取消全选：若已全选则清空；否则填入"全部非重复地点"的 poi_id */
    fun selectAllPlaces() {
        if (mergeJob?.isActive == true) return
        val ids = placeListResult.value?.data.orEmpty().map { it.place.poiId }.toSet()
        // With ids {a, b}, a selection of {a} becomes {a, b}, and calling again empties it.
        selectedPoiIds.value =
            if (selectedPoiIds.value == ids) emptySet() else ids
    }

    /** 把选中的地点加入用户行程 */
    fun mergeSelectedPlaces() {
        if (mergeJob?.isActive == true) return
        val targetIds = selectedPoiIds.value.orEmpty()
        // 按列表原始顺序收集选中地点
        val orderedPlaces = placeListResult.value?.data.orEmpty()
            .filter { it.place.poiId in targetIds }
            .map { it.place }
        // If nothing is selected or no list has loaded, this returns without touching the merging
        // flag.
        if (orderedPlaces.isEmpty()) return
        merging.value = true
        mergeJob = viewModelScope.launch(dispatchers.io()) {
            try {
                val result = repository.addLocationsToPlan(
                    userId, keyword, orderedPlaces, "群聊-地点整合"
                )
                mergeResult.postValue(result)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mergeResult.postValue(ApiResult<Any>(400, "加入行程失败，请重试"))
            } finally {
                // This runs on success, failure and cancellation alike, so the merging flag is
                // always cleared.
                merging.postValue(false)
            }
        }
    }
}
