package com.telvono.travel.viewmodel.activity.planchat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.planchat.PlanChatMessageEntity
import com.telvono.travel.entity.planchat.PlanChatMessagesReadEntity
import com.telvono.travel.entity.planchat.PlanChatReactionInfoEntity
import com.telvono.travel.entity.planchat.PlanChatReactionSnapshotEntity
import com.telvono.travel.entity.planchat.SetPlanChatMessageReactionReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import unnamed.AppPrefs
import unnamed.HubConnectionManager
import unnamed.PlanChatDraftStore
import unnamed.TravelRepository
import unnamed.PlanChatRepository
import unnamed.ViewModelDependencies

/** The plan group chat: the plan's messages from the server, and text sends through the hub. */
class PlanChatViewModel(
    val repository: PlanChatRepository,
    val savedValues: SavedStateHandle,
    dependencies: ViewModelDependencies,
    val draftStore: PlanChatDraftStore,
    val readRepository: TravelRepository
) : BaseViewModel(repository, dependencies) {

    val planId: String get() = savedValues.get<String>("plan_id").orEmpty()

    private val messagesData = MutableLiveData<List<PlanChatMessageEntity>>(emptyList())
    val messages: LiveData<List<PlanChatMessageEntity>> = messagesData

    private val toastFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)
    fun getToastFlow(): SharedFlow<String> = toastFlow

    private var loadJob: Job? = null
    private var sendJob: Job? = null

    fun savedState(): SavedStateHandle = savedValues
    fun sendJob(): Job? = sendJob
    fun isSending(): Boolean = sendJob?.isActive == true
    /** The chat has shown the plan's messages once. */
    fun isReady(): Boolean = loadJob?.isCompleted == true

    /** Keeps the draft [key] another screen saved for this chat and sends it once the messages are in. */
    fun queuePendingSend(key: String) {
        savedValues["pending_chat_sends"] = savedValues.get<List<String>>("pending_chat_sends").orEmpty() + key
        viewModelScope.launch { PendingChatSender(loadJob ?: Job().apply { complete() }, this@PlanChatViewModel, key, false)() }
    }

    suspend fun sendPendingChats() {
        savedValues.get<List<String>>("pending_chat_sends").orEmpty().forEach { sendPendingChat(it) }
    }

    /** Sends the stored draft [key] (images, places, a bill...) and shows it; a failure is shown as a toast. */
    suspend fun sendPendingChat(key: String) {
        savedValues["pending_chat_sends"] = savedValues.get<List<String>>("pending_chat_sends").orEmpty() - key
        val draft = draftStore.loadDraft(key, planId) ?: return
        val result = draftStore.sendPending(key, draft)
        if (!result.isSuccess) {
            toastFlow.emit(result.msg)
            return
        }
        draftStore.deletePending(key)
        loadMessages()
    }

    /** Merges the plan's messages from the server into the list, in seq order. */
    fun loadMessages() {
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            val afterSeq = messagesData.value.orEmpty().maxOfOrNull { it.seq } ?: 0L
            val result = repository.loadMessages(AppPrefs.getUserId(), planId, afterSeq)
            if (!result.isSuccess) return@launch toastFlow.emit(result.msg)
            merge(result.data.orEmpty())
            // The other members' messages this user sees now count as read.
            val unread = result.data.orEmpty().filter { it.userId != AppPrefs.getUserId() && it.readInfo?.isReadByMe != true }
            unread.chunked(500).forEach { readRepository.reportPlanChatRead(it.map { message -> message.id }) }
        }
    }

    /** Shows who has read which message, as the hub tells it. */
    fun applyRead(read: PlanChatMessagesReadEntity) {
        val readInfo = read.messages.associate { it.messageId to it.readInfo }
        merge(messagesData.value.orEmpty().filter { it.id in readInfo }.map { it.copy(readInfo = readInfo[it.id]) })
    }

    fun sendText(text: String) {
        if (text.isBlank()) return
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.sendTextMessage(planId, text)
            val message = result.data
            if (result.isSuccess && message != null) merge(listOf(message)) else toastFlow.emit(result.msg)
        }
    }

    /** Keeps a message the hub pushed (stored locally as the server's copy) and shows it. */
    fun receive(message: PlanChatMessageEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.repository.saveMessages(AppPrefs.getUserId(), listOf(message))
            merge(listOf(message))
        }
    }

    /** Sets the user's like (1) or dislike (2) on [message] through the hub; the same one again takes it back. */
    fun react(message: PlanChatMessageEntity, stage: Int) {
        val reaction = if (message.reactionInfo?.myReaction == stage) null else stage
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.safeCall {
                HubConnectionManager.setPlanChatMessageReaction(SetPlanChatMessageReactionReq(planId, message.id, reaction)) as PlanChatReactionSnapshotEntity
            }
            val snapshot = result.data
            if (result.isSuccess && snapshot != null) applyReaction(snapshot) else toastFlow.emit(result.msg)
        }
    }

    /** Shows a message's reactions as the hub last gave them. */
    fun applyReaction(snapshot: PlanChatReactionSnapshotEntity) {
        val message = messagesData.value.orEmpty().firstOrNull { it.id == snapshot.messageId } ?: return
        merge(listOf(message.copy(reactionInfo = PlanChatReactionInfoEntity(snapshot.version, snapshot.likeCount,
            snapshot.dislikeCount, snapshot.likes, snapshot.dislikes, snapshot.myReaction))))
    }

    private val loadingData = MutableLiveData(false)
    private val resultData = MutableLiveData<Pair<String, ApiResult<*>>>()
    fun loadingLiveData(): LiveData<Boolean> = loadingData
    /** Each name change's result, paired with the key its caller passed. */
    fun resultLiveData(): LiveData<Pair<String, ApiResult<*>>> = resultData

    /** Sets the user's nickname in this plan's chat, or (isNickname false) the chat's name. */
    fun submitPlan(key: String, value: String, isNickname: Boolean) {
        loadingData.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val api = repository.dataApiDataSource
            val result = if (isNickname) api.setPlanNickname(planId, value) else api.setPlanChatAlias(planId, value)
            resultData.postValue(key to result)
            loadingData.postValue(false)
        }
    }

    private fun merge(incoming: List<PlanChatMessageEntity>) {
        val byId = messagesData.value.orEmpty().associateBy { it.id }.toMutableMap()
        incoming.forEach { byId[it.id] = it }
        messagesData.postValue(byId.values.sortedBy { it.seq })
    }
}
