/*
 * Runs the location search dialog: area or keyword searches, a list of selected places, favourite
 * toggling, and saving the selection into an itinerary day. Each search cancels the previous job
 * and takes a new sequence number, so only the newest request may write results, the per-slot
 * cache or the loading flag. The cache holds one list per tab slot and is wiped whenever the area
 * or user changes. Favourite flags are set in place on the place objects shared by the cache, the
 * current results and the selection, so one update reaches every copy. Saving copies the selection
 * before switching to IO, and a saving flag blocks repeat saves.
 */
package com.telvono.travel.viewmodel.dialog.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.collect.CollectEntity
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.plan.PlanParcelable
import com.telvono.travel.entity.search.KeyWordEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppPrefs
import unnamed.TravelItineraryEditor
import unnamed.ViewModelDependencies

/**
 * 地点搜索弹窗 ViewModel：搜索地点、维护选中列表、切换收藏并将选中地点保存到行程。
 *
 * 协程均启动于 [viewModelScope]，仓库调用在 [dispatchers] 的 IO 调度器内执行。
 */
class LocationSearchDialogViewModel(
    private val repository: TravelItineraryEditor,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {

    /**
     * Reset to an empty success at the start of every search, so a previous tab's list is not
     * shown while loading.
     */
    private val _searchResult = MutableLiveData<ApiResult<out List<LocationAddress>>>()
    val searchResultLiveData: LiveData<ApiResult<out List<LocationAddress>>> = _searchResult

    /**
     * Replaced with a new list on each toggle, but its elements are the same objects whose
     * isCollect flag other methods change in place.
     */
    private val _selected = MutableLiveData<List<LocationAddress>>(emptyList())
    val selectedLiveData: LiveData<List<LocationAddress>> = _selected

    private val _saveResult = MutableLiveData<ApiResult<*>>()
    val planSaveLiveData: LiveData<ApiResult<*>> = _saveResult

    /** 保存进行中：进行中时忽略重复保存 */
    private val _saving = MutableLiveData(false)
    val savingLiveData: LiveData<Boolean> = _saving

    /**
     * Maps a tab slot from searchAreas to its last successful keyword-free result, with -1 for the
     * favourites tab.
     */
    private val cacheByType = mutableMapOf<Int, List<LocationAddress>>()
    private var lastCacheKey = ""

    /** 搜索加载中 */
    private val _loading = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean> = _loading

    /** 收藏操作结果 */
    private val _collectResult = MutableLiveData<ApiResult<LocationAddress>>()
    val collectLiveData: LiveData<ApiResult<LocationAddress>> = _collectResult

    /** 收藏切换在途集合：同一地点请求返回前忽略重复切换 */
    private val collectingIds = mutableSetOf<String>()

    /** 地点键到来源搜索词：保存行程时一并提交 */
    private val keywordByPoi = mutableMapOf<String, String>()

    /**
     * Identity used for selection, keywords and in-flight favourite requests; poiId when present,
     * otherwise title and coordinates, e.g. empty poiId, title "A", 1.0, 2.0 gives "A|1.0|2.0".
     */
    fun addressKey(address: LocationAddress): String {
        return if (address.poiId.isEmpty()) "${address.title}|${address.latitude}|${address.longitude}" else address.poiId
    }

    /** 最近一次搜索任务：发起新搜索时取消旧请求 */
    private var searchJob: Job? = null

    /**
     * 最近一次搜索请求编号：每次 [searchAreas] 自增，仅当捕获的编号仍等于 [requestSequence] 时
     * 才写入结果/关闭加载状态，过期请求的结果被丢弃。
     */
    @Volatile
    private var requestSequence: Int = 0

    /**
     * Loads one tab or keyword result into searchResultLiveData, using the cache only for a
     * manager's keyword-free, non-refresh request.
     */
    fun searchAreas(info: AreaInfo, keyword: String, type: Int, userPhone: String, isManager: Boolean, isRefresh: Boolean) {
        // 取消上一轮搜索，并推进请求编号
        searchJob?.cancel()
        // The coroutine captures this number; any later call raises requestSequence, so this
        // request's writes are then skipped.
        val sequence = ++requestSequence
        // code=100000 或名称为“全国”时统一规范为全国范围
        val isWorldwide = info.code == "100000" || info.name == "全国" || info.cName == "全国"
        val effectiveInfo = if (isWorldwide) {
            AreaInfo("100000", "全国", "全国")
        } else {
            info
        }
        // The user's phone is part of the key, so a different area or user clears every slot
        // before any cache lookup.
        val effectiveCacheKey = "${effectiveInfo.isDomestic}|${effectiveInfo.code}|${effectiveInfo.name}|${effectiveInfo.cName}|$userPhone"
        if (lastCacheKey != effectiveCacheKey) {
            cacheByType.clear()
            lastCacheKey = effectiveCacheKey
        }
        // 栏目码映射为缓存槽位
        val cacheType = when (type) {
            -1 -> -1   // 收藏
            // Tab code to cache slot, e.g. 1 → 2, 2 → 4, 3 → 3; any other code, such as 0, shares
            // slot 1.
            1 -> 2
            2 -> 4
            3 -> 3
            else -> 1
        }
        // 无关键词、非刷新时优先使用缓存
        val cached = if (keyword.isBlank() && isManager && !isRefresh) cacheByType[cacheType] else null

        _searchResult.value = ApiResult(emptyList<LocationAddress>())
        _loading.value = true
        searchJob = viewModelScope.launch {
            try {
                // Branch order matters: cache hit, then keyword search, then non-manager empty
                // list, then favourites, then area list.
                val result = withContext(dispatchers.io) {
                    when {
                        // Cached lists skip markCollected because toggleCollect and
                        // syncCollectState keep their flags current; only travel records are
                        // attached again.
                        cached != null -> ApiResult(repository.attachTravelRecords(userPhone, cached))
                        keyword.isNotBlank() -> {
                            val p = KeyWordEntity(
                                keyword, effectiveInfo.code.ifEmpty { effectiveInfo.cName }, effectiveInfo.isDomestic, null,
                                effectiveInfo.cName.ifEmpty { effectiveInfo.name }, if (isWorldwide) "100000" else null, if (isWorldwide) "全国" else null
                            )
                            // A worldwide search sends "100000"/"全国" as extra fields; otherwise
                            // the area code falls back to cName and cName falls back to name.
                            val resp = repository.searchLocation(p, false)
                            // Stops a cancelled search before it makes the favourite and record
                            // lookups.
                            ensureActive()
                            // Missing data ends the branch with the response's own status and a
                            // null list.
                            val list = resp.data ?: return@withContext resp.toResult(null)
                            resp.toResult(repository.attachTravelRecords(userPhone, markCollected(list)))
                        }
                        !isManager -> ApiResult(emptyList<LocationAddress>())
                        // Favourites are returned as loaded, without markCollected.
                        type == -1 -> repository.fetchCollectLocations(userPhone, effectiveInfo)
                        // No area name and no keyword gives an empty list rather than a request.
                        effectiveInfo.name.isBlank() -> ApiResult(emptyList<LocationAddress>())
                        else -> {
                            val resp = repository.fetchAreaLocations(effectiveInfo, userPhone, cacheType)
                            ensureActive()
                            val list = resp.data ?: return@withContext resp.toResult(null)
                            resp.toResult(markCollected(list))
                        }
                    }
                }
                // Results are only published after this check and the sequence check below.
                ensureActive()
                // 请求编号校验：仅最新一轮搜索能写缓存与结果
                if (sequence == requestSequence) {
                    // Only keyword-free manager successes are cached, so keyword results never
                    // fill a tab slot.
                    if (keyword.isBlank() && isManager && result.isSuccess) cacheByType[cacheType] = result.data ?: emptyList()
                    _searchResult.value = result
                }
            } catch (ce: CancellationException) {
                // Rethrown so a superseded search shows no failure message; the finally block
                // still runs.
                throw ce
            } catch (_: Exception) {
                // 异常时仅最新请求下发可重试的失败态
                if (sequence == requestSequence) {
                    _searchResult.value = ApiResult(400, "加载失败，点击重试")
                }
            } finally {
                // 仅当本请求仍是最新轮次时才关闭加载
                if (sequence == requestSequence) _loading.value = false
            }
        }
    }

    /**
     * 按 poiId 或坐标与收藏列表比对，标记各地点的收藏状态。
     */
    private suspend fun markCollected(places: List<LocationAddress>): List<LocationAddress> {
        // A place counts as favourited if a non-empty poiId matches, or if both its coordinates
        // equal a favourite's lat and lon.
        val loc = repository.loadCollectBasics()
        places.forEach { p ->
            p.isCollect = loc.any {
                (p.poiId.isNotEmpty() && it.poiId == p.poiId) ||
                        (p.latitude != null && p.longitude != null && it.lat == p.latitude && it.lon == p.longitude)
            }
        }
        // The flags are set on the given objects; the same list is returned.
        return places
    }

    /**
     * 重新按收藏列表标记各栏目缓存、当前结果、已选列表中的地点及该地点本身；
     * 该地点收藏状态变化时作废收藏栏缓存并下发结果。
     */
    fun syncCollectState(location: LocationAddress) {
        viewModelScope.launch {
            val wasCollected = location.isCollect
            // Gathers every copy the dialog holds, plus the location itself, so all of them get
            // fresh flags from a single load.
            val all = cacheByType.values.flatten() + (_searchResult.value?.data ?: emptyList()) + (_selected.value ?: emptyList()) + location
            try {
                val loc = withContext(dispatchers.io) { repository.loadCollectBasics() }
                all.forEach { p ->
                    p.isCollect = loc.any {
                        (p.poiId.isNotEmpty() && it.poiId == p.poiId) ||
                                (p.latitude != null && p.longitude != null && it.lat == p.latitude && it.lon == p.longitude)
                    }
                }
                // The favourites slot is dropped and a result emitted only if this location's flag
                // actually changed.
                if (location.isCollect != wasCollected) {
                    cacheByType.remove(-1)
                    _collectResult.value = ApiResult(location)
                }
            } catch (ce: CancellationException) {
                throw ce
            } catch (_: Exception) {
                // On failure the flags stay as they were and only an error is emitted.
                _collectResult.value = ApiResult(400, "收藏状态同步失败，请重试")
            }
        }
    }

    /** 将选中地点保存到行程，在 IO 线程执行 */
    fun savePlan(detail: PlanParcelable) {
        // 已有一轮在途保存时忽略重复点击
        if (_saving.value == true) return
        val selected = _selected.value
        if (selected.isNullOrEmpty()) return
        // Copies taken before the IO switch, so selection changes during the save do not alter
        // what is written.
        val snapshot = selected.toList()
        // Places with no recorded keyword are sent with "搜索".
        val snapshotKeywords = snapshot.map { keywordByPoi[addressKey(it)] ?: "搜索" }
        // Set on the calling thread before launch, so a second tap is ignored at once; it is
        // cleared with postValue from IO.
        _saving.value = true
        viewModelScope.launch(dispatchers.io) {
            try {
                // Replace mode writes only the first selected place and skips the count limits.
                val result = if (detail.replaceDetailId.isNotEmpty()) {
                    // 编辑态：以首个选中地点替换原行程详情
                    repository.replaceItineraryCard(detail.replaceDetailId, snapshot.first())
                } else {
                    // 单日行程上限 50；非 9999 日时普通用户超过 5 个需升级会员
                    val total = repository.loadTravelDetails(detail.planId, detail.day).size + snapshot.size
                    // Example: 48 existing + 3 new = 51 gives the 50 limit error; for a non-VIP on
                    // a day other than 9999, 3 + 3 = 6 gives code 201.
                    when {
                        total > 50 -> ApiResult(400, "单日行程最多添加50个")
                        detail.day != 9999 && !AppPrefs.getUser().isVip() && total > 5 ->
                            ApiResult<Any>(201, "请升级会员后添加更多行程")
                        else -> repository.insertLocations(detail, snapshot, snapshotKeywords, true).toResult()
                    }
                }
                // postValue because this coroutine runs on the IO dispatcher.
                _saveResult.postValue(result)
            } catch (ce: CancellationException) {
                throw ce
            } catch (_: Exception) {
                // 网络或本地存储异常兜底，向 UI 发出可读错误提示
                _saveResult.postValue(ApiResult<Any>(400, "保存异常，请刷新行程确认结果"))
            } finally {
                _saving.postValue(false)
            }
        }
    }

    /**
     * Selecting an already selected place removes it; with isMessage a new pick replaces the whole
     * selection and its keywords.
     */
    fun toggleSelection(location: LocationAddress, isMessage: Boolean, keyword: String = "搜索") {
        val current = _selected.value.orEmpty().toMutableList()
        // Matched by addressKey, not by reference, so a copy from another tab still counts as the
        // same place.
        val idx = current.indexOfFirst { addressKey(it) == addressKey(location) }
        if (idx >= 0) {
            current.removeAt(idx)
            keywordByPoi.remove(addressKey(location))
        } else {
            if (isMessage) { current.clear(); keywordByPoi.clear() }
            current.add(location)
            keywordByPoi[addressKey(location)] = keyword
        }
        _selected.value = current
    }

    /**
     * 收藏开关：写服务器，成功后同步同一地点各副本的收藏状态并下发结果。
     * 同一地点在请求返回前的重复切换只处理首次，结束时移除在途标记。
     */
    fun toggleCollect(item: LocationAddress) {
        val key = addressKey(item)
        // add returns false while a request for this key is in flight, so repeat taps return here.
        if (!collectingIds.add(key)) return
        viewModelScope.launch {
            try {
                val result = withContext(dispatchers.io) {
                    // Missing coordinates are sent as 0.0, and poiId is passed even when empty.
                    repository.toggleCollect(
                        CollectEntity("", 0, item.poiId, item.longitude ?: 0.0, item.latitude ?: 0.0)
                    )
                }
                if (result.isSuccess) {
                    // Read before any copy is changed; the item may be one of the copies updated
                    // below.
                    val newCollect = !item.isCollect
                    // 同一地点在各栏目缓存、当前结果与已选列表中的副本一并更新收藏状态
                    (cacheByType.values.flatten() + (_searchResult.value?.data ?: emptyList()) + (_selected.value ?: emptyList()))
                        .filter { addressKey(it) == key }
                        .forEach { it.isCollect = newCollect }
                    item.isCollect = newCollect
                    // 作废收藏栏缓存，下次进入时重新加载
                    cacheByType.remove(-1)
                }
                // Emitted on both success and failure, wrapped with the tapped item.
                _collectResult.value = result.toResult(item)
            } catch (ce: CancellationException) {
                throw ce
            } catch (_: Exception) {
                _collectResult.value = ApiResult(400, "收藏操作失败，请重试")
            } finally {
                // Always released, even after an error or cancellation, so the place can be
                // toggled again.
                collectingIds.remove(key)
            }
        }
    }
}
