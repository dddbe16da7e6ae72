/*
 * Backs the main screen. Most methods launch a coroutine on viewModelScope with the IO dispatcher
 * and call repository2. Each then posts to a LiveData, writes AppPrefs or posts EventBus events.
 * loadMainDialog runs three loaders in parallel and merges their results with the VIP pop count
 * into one MainDialogInfo. Uploads go through an UploadManager whose event flow is collected from
 * init by UploadResultCollector. The collector stores each image's state, updates the task status
 * and signals when a plan has no active tasks left.
 */
package com.telvono.travel.viewmodel.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.event.UpdatePlanList
import com.telvono.travel.entity.event.UploadFinishEvent
import com.telvono.travel.entity.light.CountryLightResp
import com.telvono.travel.entity.light.NewProvinceInfoResp
import com.telvono.travel.entity.signalR.UserEventMessage
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.SharePlanDetailsResult
import com.telvono.travel.entity.travel.TravelAlbumEntity
import com.telvono.travel.entity.upload.UploadResult
import com.telvono.travel.entity.upload.UploadStatus
import com.telvono.travel.entity.user.MainDialogInfo
import com.telvono.travel.entity.user.UserSetting
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.DateUtils2
import unnamed.PlanChatRepository
import unnamed.ServerClock
import unnamed.TravelDataViewModel
import unnamed.UploadManager
import unnamed.ViewModelDependencies
import org.greenrobot.eventbus.EventBus

class MainViewModel(
    val repository2: TravelDataViewModel,
    private val localRepository: PlanChatRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository2, dependencies) {

    /**
     * Each backing MutableLiveData is written only inside this class, always through postValue,
     * because the writes happen on IO threads. Observers get the read-only getters.
     */
    private val _searchLiveData = MutableLiveData<ApiResult<SharePlanDetailsResult>>()
    val searchLiveData: LiveData<ApiResult<SharePlanDetailsResult>>
        get() = _searchLiveData

    private val _planLiveData = MutableLiveData<ApiResult<PlanDetailEntity>>()
    val planLiveData: LiveData<ApiResult<PlanDetailEntity>>
        get() = _planLiveData

    private val _dialogLiveData = MutableLiveData<MainDialogInfo>()
    val dialogLiveData: LiveData<MainDialogInfo>
        get() = _dialogLiveData

    private val _lightLiveData = MutableLiveData<List<NewProvinceInfoResp>?>()
    val lightLiveData: LiveData<List<NewProvinceInfoResp>?>
        get() = _lightLiveData

    /**
     * The manager receives viewModelScope and repository2. UploadResultCollector reaches it
     * through the model to update task statuses.
     */
    private val uploadManager = UploadManager(viewModelScope, repository2)

    init {
        viewModelScope.launch {
            // This launch passes no dispatcher, so collection and each emit run on
            // viewModelScope's default dispatcher rather than dispatchers.io.
            uploadManager.events.collect(UploadResultCollector(this@MainViewModel))
        }
    }

    fun loadPlanSync() {
        viewModelScope.launch(dispatchers.io) {
            repository2.syncCollectBasics()
        }
    }

    fun refreshToken() {
        viewModelScope.launch(dispatchers.io) {
            repository2.dataApiDataSource.refreshGtToken()
        }
    }

    fun syncOperations() {
        viewModelScope.launch(dispatchers.io) {
            repository2.syncServerConfig()
        }
    }

    fun loadMainDialog() {
        viewModelScope.launch(dispatchers.io) {
            // The three async children start at once, so the total wait is the slowest of them;
            // the await order only fixes the order results are read. If any child throws, this
            // coroutine is cancelled and no MainDialogInfo is posted.
            val updateDeferred = async { CheckUpdateLoader(this@MainViewModel).load() }
            val rechargeDeferred = async { RechargeStrategyLoader(this@MainViewModel).load() }
            val operationDeferred = async { OperationSelector(this@MainViewModel).select() }
            val update = updateDeferred.await()
            val recharge = rechargeDeferred.await()
            val operation = operationDeferred.await()
            // The light prompt needs both the home flag and isShowLightFootPrint to be true.
            val showLight = ServerConfig.instance.lightFootPrintHome && ServerConfig.instance.isShowLightFootPrint()
            _dialogLiveData.postValue(
                MainDialogInfo(
                    update,
                    recharge,
                    calcVipPopCount(),
                    operation,
                    showLight
                )
            )
        }
    }

    fun syncPlanList() {
        // The user id is read on the caller's thread before the launch. Badges are therefore
        // written for the user who was current when the call was made.
        val userId = AppPrefs.getUserId()
        viewModelScope.launch(dispatchers.io) {
            val result = repository2.fetchVersionInfo()
            if (result.isSuccess) {
                // Null data is treated as an empty list. Badges are updated for every message that
                // has a planChatBadge, including messages of business type 6.
                val list = result.data as List<UserEventMessage>? ?: emptyList()
                list.mapNotNull { it.planChatBadge }.forEach { localRepository.updateBadge(userId, it) }
                if (list.isNotEmpty()) {
                    val planIdList = AppPrefs.getPlanIdList()
                    // Messages of business type 6 are kept out of the plan id list. Other ids are
                    // appended only when absent, so no duplicates are added. UpdatePlanList is
                    // posted whenever the list is non-empty, even if nothing new was added.
                    val planList = list.filter { it.businessType != 6 }
                    for (item in planList) {
                        if (!planIdList.contains(item.businessId)) {
                            planIdList.add(item.businessId)
                        }
                    }
                    AppPrefs.setPlanIdList(planIdList)
                    EventBus.getDefault().post(UpdatePlanList())
                }
            }
        }
    }

    fun loadCountryLight() {
        viewModelScope.launch(dispatchers.io) {
            val result = repository2.syncExchangeRates()
            if (result.isSuccess) {
                // The provinces are posted before the analytics step. A successful result with
                // null data posts null here as well.
                _lightLiveData.postValue((result.data as CountryLightResp?)?.newProvinceAdInfos)

                val cityList = (result.data as CountryLightResp?)?.newCityAdInfos?.map { it.name }
                val provinceList = (result.data as CountryLightResp?)?.newProvinceAdInfos?.map { it.name }

                // Analytics fire only when at least one list is non-empty. A type is set when
                // cities are present, with two labels for cities alone or cities with provinces.
                // Provinces alone leave out the type key.
                if (!cityList.isNullOrEmpty() || !provinceList.isNullOrEmpty()) {
                    val map = mutableMapOf<String, Any>(
                        "action" to "点亮",
                        "source" to "首页弹窗"
                    )
                    provinceList?.takeIf { it.isNotEmpty() }?.let {
                        map["footprints_provinces"] = it
                    }
                    cityList?.takeIf { it.isNotEmpty() }?.let {
                        map["footprints_city"] = it
                    }
                    when {
                        !cityList.isNullOrEmpty() && provinceList.isNullOrEmpty() -> {
                            map["type"] = "仅城市"
                        }
                        !cityList.isNullOrEmpty() && !provinceList.isNullOrEmpty() -> {
                            map["type"] = "省份城市"
                        }
                    }
                    Analytics2.trackEvent("footprints", map)
                }
            } else {
                // Any failed result clears the observed light list by posting null.
                _lightLiveData.postValue(null)
            }
        }
    }

    fun searchTravel(keyword: String) {
        viewModelScope.launch(dispatchers.io) {
            // The ApiResult is posted whether it succeeded or failed, so observers must check it.
            _searchLiveData.postValue(repository2.fetchTravelPlan(keyword))
        }
    }

    fun refreshStrategy() {
        viewModelScope.launch(dispatchers.io) {
            repository2.syncAlbums()
        }
    }

    fun loadUserDetail(id: String) {
        viewModelScope.launch(dispatchers.io) {
            _planLiveData.postValue(repository2.syncPlanDetail(id, false))
        }
    }

    fun syncUserSetting() {
        viewModelScope.launch(dispatchers.io) {
            val result = repository2.fetchRemoteSettings()
            if (result.isSuccess) {
                (result.data as UserSetting?)?.let { AppPrefs.setUserSetting(it) }
            }
        }
    }

    fun cancelUploadTask(uploadId: String) {
        viewModelScope.launch(dispatchers.io) {
            // The id is forwarded as is to the manager's per-plan cancel.
            uploadManager.cancelByPlan(uploadId)
        }
    }

    fun retryUploadTask(uploadId: String) {
        viewModelScope.launch(dispatchers.io) {
            uploadManager.raisePriority(uploadId)
        }
    }

    fun loadRecommendations() {
        viewModelScope.launch(dispatchers.io) {
            repository2.uploadExchangeRates()
        }
    }

    fun loadRemoteProfile() {
        viewModelScope.launch(dispatchers.io) {
            repository2.fetchRemoteProfile()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The manager's clearAll runs after the base cleanup once the ViewModel is cleared.
        uploadManager.clearAll()
    }

    fun uploadAlbumImages(images: List<TravelAlbumEntity>) {
        viewModelScope.launch(dispatchers.io) {
            // The three steps run one after another in this coroutine. enqueueAll gets the images
            // only after both repository calls have returned.
            repository2.fillPoiForTravelAlbums(images)
            repository2.uploadAlbums(images)
            uploadManager.enqueueAll(images)
        }
    }

    fun loadPendingUploads() {
        viewModelScope.launch(dispatchers.io) {
            val syncData = repository2.syncAlbumData()
            // An empty sync result enqueues nothing.
            if (syncData.isNotEmpty()) {
                uploadManager.enqueueAll(syncData)
            }
        }
    }

    /**
     * 计算VIP弹窗次数
     */
    fun calcVipPopCount(): Int {
        // Returns -1 for no popup, 0 when there is no usable stored record, or the stored popup
        // count when another popup is due. A missing userInfo also gives -1.
        val user = AppPrefs.getUser().userInfo
        if (user != null) {
            // 会员尚未到期
            if (user.proExpireTime > ServerClock.now()) {
                return -1
            }
            // 在过期后N天内
            val end = (user.proExpireTime + ServerConfig.instance.vipExpirationDays *
                    DateUtils2.MILLIS_PER_DAY)
            if (end < ServerClock.now()) {
                return -1
            }
            val vip = AppPrefs.getMembershipExp()
            if (vip.isEmpty()) return 0
            // The stored record has two comma-separated parts, a time then a count. Fewer than two
            // parts gives -1, while parts that do not parse give 0, the same as an empty record.
            val array = vip.split(",")
            if (array.size < 2) return -1
            val time = array[0].toLongOrNull()
            val count = array[1].toIntOrNull()
            if (time == null || count == null) {
                return 0
            }
            //不到N天弹窗一次
            val minTime = ServerClock.now() - DateUtils2.MILLIS_PER_DAY * ServerConfig.instance.vipExpirationPopTime
            // Example: vipExpirationPopNum 3, vipExpirationPopTime 1 and a stored "T,1" return 1
            // only if T is at least one day before now.
            if (count < ServerConfig.instance.vipExpirationPopNum && time <= minTime) {
                return count
            }
        }
        return -1
    }

    fun loadCampaign() {
        viewModelScope.launch(dispatchers.io) {
            repository2.loadAlbums()
        }
    }

    fun loadFootprints() {
        viewModelScope.launch(dispatchers.io) {
            repository2.syncCategories()
        }
    }

    /**
     * Handles each upload result. It stores the image state, updates the task status in the
     * manager, then checks whether the plan still has active tasks.
     */
    private class UploadResultCollector(private val model: MainViewModel) : FlowCollector<UploadResult> {

        override suspend fun emit(value: UploadResult) {
            if (!value.success) {
                // A failed upload marks the image with state 2 and saves it. A successful one is
                // registered with uploadAlbum, posted on EventBus only if that succeeds, and saved
                // either way.
                value.imageEntity.uploadState = 2
                model.repository2.uploadAlbums(mutableListOf(value.imageEntity))
            } else {
                val imageEntity = value.imageEntity
                val result = model.repository2.uploadAlbum(imageEntity)
                if (result.isSuccess) {
                    EventBus.getDefault().post(imageEntity)
                }
                model.repository2.uploadAlbums(mutableListOf(imageEntity))
            }
            // A success is recorded with progress 1f. A failure is recorded without any progress
            // value.
            if (value.success) {
                model.uploadManager.updateStatus(value.taskId, UploadStatus.COMPLETED, 1f)
            } else {
                model.uploadManager.updateStatus(
                    value.taskId,
                    UploadStatus.FAILED
                )
            }
            // The status is updated before this check, so the check already sees this task as
            // completed or failed. UploadFinishEvent is posted once the manager reports nothing
            // active for the plan.
            val hasMore = model.uploadManager.hasActiveTasksForPlan(value.imageEntity.planId)
            if (!hasMore) {
                EventBus.getDefault().post(UploadFinishEvent(value.imageEntity.planId))
            }
        }
    }

}
