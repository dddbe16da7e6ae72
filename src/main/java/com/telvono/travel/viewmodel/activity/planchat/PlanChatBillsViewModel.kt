package com.telvono.travel.viewmodel.activity.planchat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.entity.planchat.PlanChatCardEntity
import com.telvono.travel.entity.planchat.PlanChatPendingSendEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppPrefs
import unnamed.PlanChatDraftStore
import unnamed.PlanChatRepository
import unnamed.TravelBillUseCase
import unnamed.TravelPlanChatRepository
import unnamed.ViewModelDependencies

/**
 * Backs a screen that loads bills and settlement cards for one plan key and account, tracks a
 * bounded bill selection, and saves the chosen bills or a card as a pending-send draft; selection
 * and account survive process death through savedState.
 */
class PlanChatBillsViewModel(
    private val repository: TravelBillUseCase,
    private val cardRepository: TravelPlanChatRepository,
    private val sendRepository: PlanChatDraftStore,
    private val requestRunner: PlanChatRepository,
    private val savedState: SavedStateHandle,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository, dependencies) {
    /**
     * Read from saved state first, so a restored instance keeps the account it started with
     * instead of re-reading preferences.
     */
    val account = savedState.get<String>("plan_chat_bills_account")
        ?: AppPrefs.getUserId().also { savedState.set("plan_chat_bills_account", it) }
    private var searchKey = ""
    private var bills: List<BillCateEntity> = emptyList()
    /**
     * Keyed by card index; posted as a copy so observers get a snapshot that later writes do not
     * change.
     */
    private val cardResults = linkedMapOf<Int, ApiResult<PlanChatCardEntity>>()
    /**
     * Restored from saved state as a list; linkedSetOf keeps insertion order for a fresh
     * selection.
     */
    private val selectedBillIds = savedState.get<ArrayList<String>>("selected_bills")
        ?.toMutableSet()
        ?: linkedSetOf()
    /**
     * Shared by loadBills and loadCard, so while either is running, a call to the other returns
     * without doing anything.
     */
    private var loadJob: Job? = null
    private var sendJob: Job? = null
    private val billsResultData = MutableLiveData<ApiResult<List<BillCateEntity>>>()
    val billsResult: LiveData<ApiResult<List<BillCateEntity>>> = billsResultData
    private val cardListData = MutableLiveData<Map<Int, ApiResult<PlanChatCardEntity>>>(emptyMap())
    val cardList: LiveData<Map<Int, ApiResult<PlanChatCardEntity>>> = cardListData
    private val loadingData = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingData
    private val sendingData = MutableLiveData(false)
    val sending: LiveData<Boolean> = sendingData
    private val sendResultData = MutableLiveData<ApiResult<*>>()
    val sendResult: LiveData<ApiResult<*>> = sendResultData
    private val selectedBillsData = MutableLiveData(selectedBillIds.toSet())
    val selectedBills: LiveData<Set<String>> = selectedBillsData

    fun loadBills() {
        // Does nothing until setSearchKey has stored a non-blank key.
        if (loadJob?.isActive == true || searchKey.isBlank() || account.isBlank()) return
        loadingData.postValue(true)
        loadJob = viewModelScope.launch {
            try {
                val result = withContext(dispatchers.io()) {
                    requestRunner.safeCall { repository.loadPlanDetailBills(searchKey, account) }
                }
                // A null wrapped result is turned into an ApiResult carrying the wrapper's code
                // and msg, so observers always see an ApiResult.
                val data = result.data ?: ApiResult(result.code, result.msg)
                if (data.isSuccess) {
                    bills = data.data.orEmpty()
                    // Drops selected ids that are not in the new list, such as ones restored from
                    // saved state for bills that are no longer returned.
                    selectedBillIds.retainAll(bills.map { it.id }.toSet())
                    persistSelection()
                }
                billsResultData.postValue(data)
            } finally {
                loadJob = null
                loadingData.postValue(false)
            }
        }
    }

    fun loadCard(index: Int, force: Boolean = false) {
        if (loadJob?.isActive == true || searchKey.isBlank() || account.isBlank()) return
        // A card that already loaded successfully is reused unless force is true; a failed result
        // is fetched again.
        if (!force && cardResults[index]?.isSuccess == true) return
        loadingData.postValue(true)
        loadJob = viewModelScope.launch {
            try {
                val result = withContext(dispatchers.io()) {
                    requestRunner.safeCall { cardRepository.buildSettlementCard(searchKey, index) }
                }
                cardResults[index] = result.data ?: ApiResult(result.code, result.msg)
                cardListData.postValue(cardResults.toMap())
            } finally {
                loadJob = null
                loadingData.postValue(false)
            }
        }
    }

    fun setSearchKey(key: String) {
        // The key can be set only once: after setSearchKey("A"), a later setSearchKey("B") is
        // ignored. A blank key leaves searchKey blank, so a later call can still set it.
        if (!searchKey.isBlank() || account.isBlank()) return
        searchKey = key
        loadBills()
    }

    fun toggleSelection(billId: String): Boolean {
        // Returns true without changing the selection while a send is running.
        if (sendJob?.isActive == true) return true
        // A remove that succeeds toggles the id off; otherwise the id is added. With 10 ids
        // already selected, a new id is rejected and false is returned.
        if (!selectedBillIds.remove(billId)) {
            // at most 10 bills can be selected
            if (selectedBillIds.size >= 10) return false
            selectedBillIds.add(billId)
        }
        persistSelection()
        return true
    }

    private fun persistSelection() {
        // Stored as an ArrayList so it can be read back by the initializer of selectedBillIds.
        savedState.set("selected_bills", ArrayList(selectedBillIds))
        selectedBillsData.postValue(selectedBillIds.toSet())
    }

    fun resetCards() {
        if (account.isBlank()) return
        viewModelScope.launch {
            // Waits for a running load to finish its finally block, which clears loadJob, so the
            // loadBills call below is not rejected as busy.
            loadJob?.cancelAndJoin()
            cardResults.clear()
            cardListData.postValue(emptyMap())
            loadBills()
        }
    }

    /**
     * Allows one send at a time; a call made while sendJob is active is dropped.
     */
    private fun runSend(block: suspend () -> ApiResult<*>) {
        if (sendJob?.isActive == true) return
        sendingData.postValue(true)
        // Runs on the io dispatcher, which is why every update here uses postValue.
        sendJob = viewModelScope.launch(dispatchers.io()) {
            try {
                val result = requestRunner.safeCall(block)
                sendResultData.postValue(result.data ?: ApiResult<Any>(result.code, result.msg))
            } finally {
                sendingData.postValue(false)
            }
        }
    }

    fun sendSelectedBills() {
        // Keeps the order of the loaded bills, not the order they were selected; the selection is
        // left as it is after sending.
        val items = bills.filter { selectedBillIds.contains(it.id) }
        if (items.isEmpty()) return
        runSend { ApiResult(sendRepository.saveDraft(PlanChatPendingSendEntity(planId = searchKey, messageType = 6, bills = items))) }
    }

    fun sendCard(index: Int) {
        // Only a card whose cached result succeeded can be sent.
        val card = cardResults[index]?.takeIf { it.isSuccess }?.data ?: return
        val items = card.settlementItems
        if (items.isNullOrEmpty()) return
        runSend {
            ApiResult(
                sendRepository.saveDraft(
                    PlanChatPendingSendEntity(
                        planId = searchKey,
                        messageType = if (index == 1) 10 else 11,
                        settlement = card
                    )
                )
            )
        }
    }
}
