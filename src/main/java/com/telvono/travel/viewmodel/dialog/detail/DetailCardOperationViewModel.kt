/*
 * Loads a trip card's details and deletes trip cards, running each loader call in a coroutine on
 * the IO dispatcher and handing results to observers through read-only LiveData. Values are set
 * with postValue because they are produced off the main thread. A delete logs an analytics event
 * only when it succeeds, and its result is posted either way.
 */
package com.telvono.travel.viewmodel.dialog.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import kotlinx.coroutines.launch
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.TravelPlanLoader
import unnamed.toTrackInfo
import unnamed.ViewModelDependencies

/**
 * 行程卡片操作的 ViewModel，负责加载详情和删除卡片。
 */
class DetailCardOperationViewModel(
    val planLoader: TravelPlanLoader,
    deps: ViewModelDependencies
) : BaseViewModel(planLoader, deps) {
    private val deleteResult = MutableLiveData<ApiResult<*>>()

    /**
     * 删除详情对应的结果。
     */
    fun getDeleteResult(): LiveData<ApiResult<*>> = deleteResult

    private val detailResult = MutableLiveData<TravelPlanEntity?>()

    /**
     * 详情请求对应的结果。
     */
    fun getDetailResult(): LiveData<TravelPlanEntity?> = detailResult

    /**
     * 删除卡片
     */
    fun deleteCard(entity: DetailListEntity, creatorId: String, position: Int) {
        viewModelScope.launch(dispatchers.io) {
            val id = entity.tripDetailId
            val baseParams = entity.toTrackInfo()
            // Only scheduleType values 0 to 4 reach a loader delete call. Any other value ends the
            // coroutine, so nothing is posted and observers get no result.
            val deleteState = when (entity.scheduleType) {
                0 -> planLoader.deleteType0(id, position)
                1 -> planLoader.deleteType1(id, position)
                2 -> planLoader.deleteType2(id, position)
                3 -> planLoader.deleteType3(id, position)
                4 -> planLoader.deleteType4(id, position)
                else -> return@launch
            }

            if (deleteState.isSuccess) {
                // The role is "创建者" when creatorId equals the stored user id, and "成员" otherwise.
                val role = if (creatorId == AppPrefs.getUserId()) "创建者" else "成员"
                Analytics2.logEvent("自定义删除", role, listOf(baseParams))
            }

            // Failed results are posted too, so observers must check the state themselves.
            deleteResult.postValue(deleteState)
        }
    }

    /**
     * 加载卡片详情
     */
    fun loadCardDetails(detailId: String) {
        viewModelScope.launch(dispatchers.io) {
            val detailState = planLoader.loadDetail(detailId)
            // A null detail is posted as it is, and observers must handle it.
            detailResult.postValue(detailState)
        }
    }
}
