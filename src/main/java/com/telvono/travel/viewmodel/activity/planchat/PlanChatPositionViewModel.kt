/*
 * Keeps a chosen map position for a plan chat, looks up nearby places for it in the background,
 * and saves it with an optional cropped image as a pending chat draft. saveLocation starts a
 * reverse-geocode lookup that cancels the previous one and fills nearbyResult and
 * selectedLocation, while pickLocation replaces the selection directly. canSave must be called
 * before sendPosition, because it claims the busy flag that the send and cancelSend later release.
 * The counters requestId and sendId let stale coroutines skip their updates.
 */
package com.telvono.travel.viewmodel.activity.planchat

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.planchat.PlanChatPendingSendEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import unnamed.PlanChatDraftStore
import unnamed.TravelPlanChatRepository
import unnamed.ViewModelDependencies
import java.util.concurrent.CancellationException

class PlanChatPositionViewModel(
    private val planRepository: TravelPlanChatRepository,
    private val draftStore: PlanChatDraftStore,
    dependencies: ViewModelDependencies
) : BaseViewModel(planRepository, dependencies) {

    /**
     * Holds the full list from the latest lookup, or an error result the view can offer to retry.
     */
    private val mutableSearchResults = MutableLiveData<ApiResult<List<LocationAddress>>>()
    val nearbyResult: LiveData<ApiResult<List<LocationAddress>>> = mutableSearchResults

    private var job: Job? = null

    private var sendJob: Job? = null

    // Results and flag updates of a cancelled or superseded send are dropped by comparing against
    // this id.
    @Volatile
    private var sendId = 0

    // Results of superseded requests are discarded by comparing against this id.
    @Volatile
    private var requestId = 0

    /**
     * Set before the lookup runs, so it changes even if that lookup later fails or is superseded.
     */
    private var selectedAddress: LocationAddress? = null

    /** The position whose nearby places were asked for last. */
    fun lastLocation(): LocationAddress? = selectedAddress

    /**
     * The place that will be sent: the first lookup result, or whatever pickLocation set
     * afterwards.
     */
    private val mutableAddressList = MutableLiveData<LocationAddress?>()
    val selectedLocation: LiveData<LocationAddress?> = mutableAddressList

    private val mutableLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableSending = MutableLiveData(false)
    val busy: LiveData<Boolean> = mutableSending

    private val mutableSendResult = MutableLiveData<ApiResult<String>>()
    val sendResult: LiveData<ApiResult<String>> = mutableSendResult

    fun saveLocation(address: LocationAddress) {
        // Lookups are refused while a send is in flight, so the selection cannot change under it.
        if (mutableSending.value == true) return
        // An address without coordinates is ignored and the previous selection stays.
        val lat = address.latitude ?: return
        val lon = address.longitude ?: return
        selectedAddress = address
        job?.cancel()
        // Example: a first call gets id 1 and a second gets id 2, so the first lookup's result,
        // error and loading reset are all skipped because 1 != 2.
        val currentId = ++requestId
        // Clearing the address makes canSave refuse until this lookup produces a result.
        mutableAddressList.postValue(null)
        mutableLoading.postValue(true)
        job = viewModelScope.launch(dispatchers.background()) {
            try {
                val result = planRepository.reverseGeocodeLocation(lat, lon)
                // Throws if job?.cancel() hit this lookup, so a cancelled lookup posts nothing.
                coroutineContext.ensureActive()
                if (currentId == requestId) {
                    mutableSearchResults.postValue(ApiResult(result))
                    mutableAddressList.postValue(result.firstOrNull())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (currentId == requestId) {
                    mutableSearchResults.postValue(
                        ApiResult(400, "附近地点加载失败，点击重试")
                    )
                }
            } finally {
                // Only the newest lookup clears loading, so it stays true while a newer lookup is
                // still running.
                if (currentId == requestId) mutableLoading.postValue(false)
            }
        }
    }

    fun pickLocation(address: LocationAddress) {
        if (mutableSending.value == true) return
        mutableAddressList.postValue(address)
    }

    fun sendPosition(
        account: String,
        planId: String,
        address: LocationAddress,
        bitmap: Bitmap?,
        selectionRect: android.graphics.Rect
    ) {
        // Taken before the coroutine starts, so cancelSend can bump sendId past it at once.
        val currentSend = ++sendId
        sendJob = viewModelScope.launch(dispatchers.background()) {
            var draftBitmap: Bitmap? = null
            try {
                // A crop is made only for a non-empty rect inside the bitmap; for a 100x100
                // bitmap, (10,10,60,60) yields a 50x50 crop, while a right edge of 120 leaves
                // draftBitmap null and the draft is saved without an image.
                if (bitmap != null && selectionRect.width() > 0 && selectionRect.height() > 0) {
                    draftBitmap = if (
                        selectionRect.left >= 0 &&
                        selectionRect.top >= 0 &&
                        selectionRect.right <= bitmap.width &&
                        selectionRect.bottom <= bitmap.height
                    ) {
                        try {
                            Bitmap.createBitmap(
                                bitmap,
                                selectionRect.left,
                                selectionRect.top,
                                selectionRect.width(),
                                selectionRect.height()
                            )
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    } else {
                        null
                    }
                }

                val pending = PlanChatPendingSendEntity(
                    planId = planId,
                    messageType = 5,
                    places = listOf(address)
                )
                // The store's return value is wrapped in ApiResult and posted as sendResult.
                val errorMsg = draftStore.saveDraft(pending, draftBitmap)
                coroutineContext.ensureActive()
                mutableSendResult.postValue(ApiResult(errorMsg))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (currentSend == sendId) mutableSendResult.postValue(ApiResult(400, "发送失败"))
            } finally {
                // Bitmap.createBitmap can hand back its source when the rect covers it whole, so
                // the crop is recycled only when it is a distinct object.
                if (draftBitmap != bitmap && draftBitmap != null) draftBitmap.recycle()
                // The caller's bitmap is always recycled here, so it must not be used after
                // calling sendPosition.
                bitmap?.recycle()
                // Runs on success, failure and cancellation, so the sending flag never stays
                // stuck. A cancelled send leaves the flag to cancelSend and any newer send.
                if (currentSend == sendId) mutableSending.postValue(false)
            }
        }
    }

    fun cancelSend() {
        // Bumping sendId makes the cancelled coroutine's catch and finally skip their updates, and
        // the flag is released here instead.
        sendJob?.cancel()
        sendId++
        mutableSending.postValue(false)
    }

    /**
     * Acts as a claim on the send: the first caller that finds a selection and no running lookup
     * gets true and sets busy, and later callers get false until the send ends or cancelSend runs.
     * It uses setValue, so it must run on the main thread.
     */
    fun canSave(): Boolean {
        if (mutableSending.value == true) return false
        if (mutableAddressList.value == null) return false
        if (mutableLoading.value == true) return false
        mutableSending.value = true
        return true
    }
}
