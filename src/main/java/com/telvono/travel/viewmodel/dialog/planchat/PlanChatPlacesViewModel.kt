/*
 * Loads the places for one plan day and saves a chosen place as a pending chat draft, publishing
 * busy flags and results through LiveData. Each operation sets its busy flag on the caller's
 * thread, then runs the repository or draft-store call on the IO dispatcher and posts the outcome.
 * It clears the flag in a finally block. The mutable category and source fields are read only when
 * a send starts.
 */
package com.telvono.travel.viewmodel.dialog.planchat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.planchat.PlanChatPendingSendEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import unnamed.PlanChatDraftStore
import unnamed.TravelPlanChatRepository
import unnamed.ViewModelDependencies

class PlanChatPlacesViewModel(
    private val travelPlanChatRepository: TravelPlanChatRepository,
    private val draftStore: PlanChatDraftStore,
    dependencies: ViewModelDependencies
) : BaseViewModel(travelPlanChatRepository, dependencies) {
    private val loadingData = MutableLiveData(false)
    private val placesData = MutableLiveData<ApiResult<*>?>()
    private val sendingData = MutableLiveData(false)
    private val sendResultData = MutableLiveData<ApiResult<String>?>()

    val loading: LiveData<Boolean> = loadingData
    val places: LiveData<ApiResult<*>?> = placesData
    val sending: LiveData<Boolean> = sendingData
    val sendResult: LiveData<ApiResult<String>?> = sendResultData
    var pageIndex: Int? = null
    var hasMore = false
    var category = "推荐"
    var source: String? = null

    fun loadPlaces(dayId: String, refresh: Boolean = false) {
        // The flag is set before launching, so a second call made before the coroutine runs is
        // still rejected.
        if (loadingData.value == true) return
        // Unless refresh is requested, a result that is already successful is kept. A missing or
        // unsuccessful result allows a new load.
        if (!refresh && placesData.value?.isSuccess == true) return
        loadingData.value = true
        viewModelScope.launch(dispatchers.io()) {
            try {
                // The code runs on the IO dispatcher, so it posts the value instead of assigning
                // it.
                placesData.postValue(travelPlanChatRepository.getPlanDayPlaces(dayId))
            } catch (e: CancellationException) {
                // Cancellation, for example when viewModelScope is cleared, is rethrown so that it
                // ends the coroutine instead of being reported as a load failure.
                throw e
            } catch (e: Exception) {
                // Any other exception becomes a code-400 result with a fixed message.
                placesData.postValue(ApiResult<Any?>(400, "加载失败，点击重试"))
            } finally {
                // Runs on success and on failure, so the guard above never stays closed.
                loadingData.postValue(false)
            }
        }
    }

    fun sendPlaceMessage(dayId: String, planId: String, place: LocationAddress) {
        // Blocks a second send while one is in progress, using the same synchronous flag pattern
        // as loadPlaces.
        if (sendingData.value == true) return
        sendingData.value = true
        // Captured before launching so later changes do not affect this send.
        val currentCategory = category
        val currentSource = source
        viewModelScope.launch(dispatchers.io()) {
            try {
                // The draft store's return value is wrapped as the send result. The place is
                // stored as a pending draft, not sent from here.
                sendResultData.postValue(
                    ApiResult(
                        draftStore.saveDraft(
                            PlanChatPendingSendEntity(
                                planId = planId,
                                messageType = 3,
                                places = listOf(place),
                                placeType = currentCategory,
                                placeSource = currentSource
                            )
                        )
                    )
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                sendResultData.postValue(ApiResult(400, "发送失败"))
            } finally {
                // Cleared on both paths, so a failed send still lets the user try again.
                sendingData.postValue(false)
            }
        }
    }
}
