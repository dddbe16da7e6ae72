/*
 * Backs a bill editing screen: each loader runs a repository call on the io dispatcher and posts
 * the result to its own LiveData for the screen to observe. Saving and amount reloading share
 * guard state (saveJob, amountJob, pendingEntity and the one-shot flags saveCompleted and
 * amountChanged). Because of that state, updateAmount can stash a snapshot that the next saveBill
 * saves instead of its argument. Sending a bill to plan chat needs this order: tryStartEdit, then
 * submitBill, then markDialogShown once a result exists. resetEditState can undo an edit start
 * only while no submit is running and none has finished.
 */
package com.telvono.travel.viewmodel.activity.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.entity.bill.BillSharingSelection
import com.telvono.travel.entity.bill.SharingBillEntity
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.planchat.PlanChatPendingSendEntity
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.BillRepository
import unnamed.PlanChatDraftStore
import unnamed.PlanChatRepository
import unnamed.ViewModelDependencies
import org.greenrobot.eventbus.EventBus

class BillEditViewModel(
    val repository: BillRepository,
    private val chatDraftStore: PlanChatDraftStore,
    private val planChatRepository: PlanChatRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {

    /**
     * tryStartEdit refuses to start when this user id is blank.
     */
    private val draftId: String = AppPrefs.getUserId()

    private val stringResultLiveData: MutableLiveData<Any?> = MutableLiveData()
    val stringResult: LiveData<Any?> get() = stringResultLiveData
    private val saveResultLiveData: MutableLiveData<BillCateEntity?> = MutableLiveData()
    val saveResult: LiveData<BillCateEntity?> get() = saveResultLiveData
    private val deleteResultLiveData: MutableLiveData<ApiResult<Any?>> = MutableLiveData()
    val deleteResult: LiveData<ApiResult<Any?>> get() = deleteResultLiveData
    private val amountResultLiveData: MutableLiveData<Int> = MutableLiveData()
    val amountResult: LiveData<Int> get() = amountResultLiveData
    private val planResultLiveData: MutableLiveData<Any?> = MutableLiveData()
    val planResult: LiveData<Any?> get() = planResultLiveData
    private val listResultLiveData: MutableLiveData<Any?> = MutableLiveData()
    val listResult: LiveData<Any?> get() = listResultLiveData
    private val searchResultLiveData: MutableLiveData<Any?> = MutableLiveData()
    val searchResult: LiveData<Any?> get() = searchResultLiveData
    /**
     * Collected on the io dispatcher only while the LiveData has active observers.
     */
    val flowResult: LiveData<Any?> = repository.observeExchangeRate().asLiveData(dependencies.io)

    private var saveJob: Job? = null
    private var amountJob: Job? = null
    /**
     * Both flags stay true until the matching consume method reads them, so each completion is
     * reported once.
     */
    private var amountChanged = false
    private var saveCompleted = false
    /**
     * Snapshot taken by updateAmount and used by the next saveBill; non-null also counts as
     * pending work.
     */
    private var pendingEntity: BillCateEntity? = null
    var editMode = false
        private set

    private val loadingLiveData = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingLiveData

    private val submitResult = MutableLiveData<ApiResult<*>?>()
    val submitLiveData: LiveData<ApiResult<*>?> = submitResult

    private var updateJob: Job? = null
    /**
     * Makes markDialogShown succeed at most once for this ViewModel.
     */
    private var dialogShown = false

    fun loadCates(planId: String) {
        viewModelScope.launch(dispatchers.io) {
            val cates = repository.loadCatesWithManage(planId)
            // postValue is used because the coroutine runs off the main thread.
            stringResultLiveData.postValue(cates)
        }
    }

    private val planDetailLiveData: MutableLiveData<PlanDetailEntity?> = MutableLiveData()
    fun planDetailData(): LiveData<PlanDetailEntity?> = planDetailLiveData

    fun loadPlanDetail(planId: String) {
        viewModelScope.launch(dispatchers.io) {
            planDetailLiveData.postValue(repository.travelPlanDataSource.getPlan(planId))
        }
    }

    private val imageLiveData: MutableLiveData<String?> = MutableLiveData()
    fun imageData(): LiveData<String?> = imageLiveData

    /**
     * Posts the uploaded images as JSON, or an empty string when the upload failed.
     */
    fun uploadImages(images: List<ImageEntity>) {
        viewModelScope.launch(dispatchers.io) {
            imageLiveData.postValue(repository.syncPoiImages(images))
        }
    }

    fun calculateSharing(
        bill: BillCateEntity,
        sharingData: BillSharingSelection
    ): List<SharingBillEntity> {
        return repository.computeSharingSplits(bill, sharingData)
    }

    fun saveBill(original: BillCateEntity) {
        // Repeat calls while a save runs are dropped, and after a finished save all calls are
        // ignored until consumeSaveCompleted clears the flag.
        if (saveJob != null && saveJob!!.isActive) return
        if (saveCompleted) return

        // Takes the updateAmount snapshot if there is one and clears it, so each snapshot is saved
        // at most once.
        val billToSave = pendingEntity ?: copyEntity(original)
        pendingEntity = null

        saveJob = viewModelScope.launch {
            try {
                val result = withContext(dispatchers.io) {
                    val response = repository.saveTravelBill(billToSave)
                    // An unsuccessful response gives a null result, which is still treated as a
                    // finished save.
                    if (!response.isSuccess) return@withContext null

                    EventBus.getDefault().post(EvaluateEvent())

                    val newId = response.data
                    // Only a non-empty String id is written onto the bill and its splits and
                    // stored locally; any other data returns the bill without a local insert.
                    if (newId is String && newId.isNotEmpty()) {
                        billToSave.id = newId

                        val splits = billToSave.sharingInfo
                        splits?.forEach { it.billId = newId }

                        repository.insertBill(billToSave)
                        repository.updateSharingInfo(billToSave.sharingInfo, billToSave.planId, newId)
                        billToSave
                    } else {
                        billToSave
                    }
                }
                saveCompleted = true
                // Set on the main thread, because withContext returns to the launch context of
                // viewModelScope.
                saveResultLiveData.value = result
            } catch (e: CancellationException) {
                // Rethrown so cancellation of the scope is not reported as a failed save.
                throw e
            } catch (e: Exception) {
                // A failed save still counts as finished, with no result
                saveCompleted = true
                saveResultLiveData.value = null
            } finally {
                saveJob = null
            }
        }
    }

    fun copyEntity(original: BillCateEntity): BillCateEntity {
        val copy = original.toBillCateEntity()
        // The copy takes the conversion flag from the original, so the saved bill keeps it.
        copy.isConversionAmountChanged = original.isConversionAmountChanged
        return copy
    }

    /**
     * Also true after a finished save that has not been consumed, which keeps tryStartEdit
     * blocked.
     */
    fun hasPendingWork(): Boolean {
        return editMode
                || (amountJob != null && amountJob!!.isActive)
                || (saveJob != null && saveJob!!.isActive)
                || pendingEntity != null
                || saveCompleted
    }

    fun updateAmount(planId: String, original: BillCateEntity) {
        if (amountJob != null && amountJob!!.isActive) return
        if (saveJob != null && saveJob!!.isActive) return
        // Only one snapshot at a time, and none while a load or a save is running.
        if (pendingEntity != null) return

        // Taken before the load, so a later saveBill saves the bill as it was when this was
        // called.
        pendingEntity = copyEntity(original)
        amountJob = viewModelScope.launch {
            try {
                val amount = withContext(dispatchers.io) {
                    repository.loadBillsForPlan(planId)
                }
                amountChanged = true
                amountResultLiveData.value = amount
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // On failure the snapshot is dropped and the screen sees a finished save with a
                // null result, the same as a failed saveBill.
                pendingEntity = null
                saveCompleted = true
                saveResultLiveData.value = null
            } finally {
                amountJob = null
            }
        }
    }

    /**
     * Returns true once per completed load; for example, a second call after one load returns
     * false.
     */
    fun consumeAmountChanged(): Boolean {
        if (amountChanged) {
            amountChanged = false
            return true
        }
        return false
    }

    fun consumeSaveCompleted(): Boolean {
        if (saveCompleted) {
            saveCompleted = false
            return true
        }
        return false
    }

    fun deleteBill(bill: BillCateEntity) {
        viewModelScope.launch(dispatchers.io) {
            // A bill with an empty id has no server copy, so a default ApiResult is posted without
            // calling the repository.
            if (bill.id.isNotEmpty()) {
                // The remote call runs first; the local rows are deleted only if it succeeds, and
                // the response is posted either way.
                val response = repository.updateBills(mutableListOf(bill.id))
                if (response.isSuccess) {
                    Analytics2.track(
                        "bill_deleted_finish",
                        mapOf("source" to "账单详情页")
                    )
                    repository.deleteBills(mutableListOf(bill.id))
                }
                @Suppress("UNCHECKED_CAST")
                deleteResultLiveData.postValue(response as ApiResult<Any?>)
            } else {
                deleteResultLiveData.postValue(ApiResult())
            }
        }
    }

    fun searchBills(planId: String, keyword: String) {
        viewModelScope.launch(dispatchers.io) {
            // An empty keyword skips the search, but the exchange rate is still loaded and posted.
            if (keyword.isNotEmpty()) {
                val bills = repository.fetchSharingBills(keyword, planId)
                searchResultLiveData.postValue(bills)
            }
            val exchangeRate = repository.loadExchangeRate(planId)
            planResultLiveData.postValue(exchangeRate)
        }
    }

    fun tryStartEdit(): Boolean {
        if (hasPendingWork()) return false
        // Once a submit result exists, editing cannot start again.
        if (submitResult.value != null) return false
        if (draftId.isBlank()) return false

        editMode = true
        // Cleared by resetEditState or by submitBill when its job ends.
        loadingLiveData.value = true
        return true
    }

    fun resetEditState() {
        // Refused while a submit runs or after it has a result, so its state is not lost.
        if (updateJob != null && updateJob!!.isActive) return
        if (submitResult.value != null) return
        editMode = false
        pendingEntity = null
        loadingLiveData.value = false
    }

    fun submitBill(bill: BillCateEntity) {
        // Requires a prior successful tryStartEdit.
        if (!editMode) return
        if (updateJob != null && updateJob!!.isActive) return
        if (submitResult.value != null) return

        // The draft is built from copyEntity's result, not from the caller's object.
        val bill2 = copyEntity(bill)
        loadingLiveData.value = true

        updateJob = viewModelScope.launch {
            try {
                val result = withContext(dispatchers.io) {
                    // The draft holds the plan id and a one-item list with the bill's filled
                    // category info.
                    planChatRepository.safeCall {
                        PlanChatPendingSendEntity(
                            bill2.planId,
                            6,
                            "",
                            emptyList(),
                            listOf(repository.fillCateInfo(bill2))
                        ).let {
                            ApiResult(chatDraftStore.saveDraft(it))
                        }
                    }
                }
                // data holds the ApiResult returned by saveDraft; if it is null, a result is built
                // from the outer code and msg, so a completed call always leaves a non-null value.
                submitResult.value = result.data ?: ApiResult<Any?>(result.code, result.msg)
            } finally {
                // Runs whether the job completes or fails, so loading never stays on.
                loadingLiveData.value = false
                updateJob = null
            }
        }
    }

    fun markDialogShown(): Boolean {
        if (dialogShown) return false
        // Only after a submit result exists; with dialogShown this returns true exactly once.
        if (submitResult.value == null) return false
        dialogShown = true
        return true
    }

    fun loadBillList(bills: List<SharingBillEntity>) {
        viewModelScope.launch(dispatchers.io) {
            // Text is formatted off the main thread and posted to listResult.
            val result = repository.formatSharingText(bills)
            listResultLiveData.postValue(result)
        }
    }
}
