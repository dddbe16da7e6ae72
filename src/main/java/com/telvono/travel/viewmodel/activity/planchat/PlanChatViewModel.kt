package com.telvono.travel.viewmodel.activity.planchat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.planchat.PlanChatEntity
import com.telvono.travel.entity.planchat.PlanChatMessageEntity
import com.telvono.travel.entity.planchat.PlanChatMessagesReadEntity
import com.telvono.travel.entity.planchat.PlanChatReactionInfoEntity
import com.telvono.travel.entity.planchat.PlanChatReactionSnapshotEntity
import com.telvono.travel.entity.planchat.SetPlanChatMessageReactionReq
import java.util.Collections
import java.util.UUID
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
    private var firstLoadJob: Job? = null
    private var sendJob: Job? = null

    fun savedState(): SavedStateHandle = savedValues
    fun sendJob(): Job? = sendJob
    fun isSending(): Boolean = sendJob?.isActive == true
    /** The chat has shown the plan's messages once. */
    fun isReady(): Boolean = firstLoadJob?.isCompleted == true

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
            val afterSeq = merged.filterNot { it.id.startsWith("local:") }.maxOfOrNull { it.seq } ?: 0L
            val result = repository.loadMessages(AppPrefs.getUserId(), planId, afterSeq)
            if (!result.isSuccess) return@launch toastFlow.emit(result.msg)
            merge(result.data.orEmpty())
            // The other members' messages this user sees now count as read.
            val unread = result.data.orEmpty().filter { it.userId != AppPrefs.getUserId() && it.readInfo?.isReadByMe != true }
            unread.chunked(500).forEach { readRepository.reportPlanChatRead(it.map { message -> message.id }) }
        }
        if (firstLoadJob == null) firstLoadJob = loadJob
    }

    /** Shows who has read which message, as the hub tells it. */
    fun applyRead(read: PlanChatMessagesReadEntity) {
        val readInfo = read.messages.associate { it.messageId to it.readInfo }
        synchronized(this) { merge(merged.filter { it.id in readInfo }.map { it.copy(readInfo = readInfo[it.id]) }) }
    }

    fun sendText(text: String) {
        if (text.isBlank()) return
        send(PlanChatMessageEntity("local:" + UUID.randomUUID(), planId, AppPrefs.getUserId(), messageType = 1, content = text))
    }

    /** The keys (clientMessageId) of this user's messages whose send failed: they show a retry button. */
    val failedKeys: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())

    /** Sends [local] (a text) through the hub; a failure keeps it in the list, marked failed, with the server's reason. */
    private fun send(local: PlanChatMessageEntity) {
        val key = local.clientMessageId ?: local.id.removePrefix("local:")
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.sendTextMessage(planId, local.content.orEmpty(), key)
            val message = result.data
            if (result.isSuccess && message != null) {
                failedKeys.remove(key)
                merge(listOf(message))
            } else {
                failedKeys.add(key)
                merge(listOf(local.copy(clientMessageId = key, seq = Long.MAX_VALUE)))
                toastFlow.emit(result.msg)
            }
        }
    }

    /** Sends the failed message [key] again, under the same clientMessageId. */
    fun resend(key: String) {
        val local = merged.firstOrNull { it.clientMessageId == key && failedKeys.contains(key) } ?: return
        send(local)
    }

    /** The message the server refused ([key]) leaves the chat. */
    fun deleteRejectedMessage(key: String) {
        failedKeys.remove(key)
        synchronized(this) { merged = merged.filterNot { it.clientMessageId == key || it.id == key } }
        messagesData.postValue(merged)
    }

    /** The chat this screen shows: one per plan. */
    fun getChatId(): String = planId

    /** The repository the chat screen's send and upload pieces go through. */
    fun getMessageRepository(): PlanChatRepository = repository

    private val latestChat = MutableLiveData<PlanChatEntity>()

    /** The chat's name, background and mute state as the server last gave them. */
    fun getLatestChat(): LiveData<PlanChatEntity> = latestChat

    /** Loads the chat's own state (TravelPlanChat/Get). */
    fun loadChat() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = ChatSessionLoader(this@PlanChatViewModel, false)() as ApiResult<*>
            (result.data as? PlanChatEntity)?.let(latestChat::postValue)
        }
    }

    fun repository(): PlanChatRepository = repository
    fun sessionId(): String = planId
    fun planId(): String = planId

    /** Shows the message a send gave back (a voice note's upload and send), or its failure as a toast. */
    suspend fun showSent(result: ApiResult<*>) {
        val message = result.data as? PlanChatMessageEntity
        if (result.isSuccess && message != null) merge(listOf(message)) else toastFlow.emit(result.msg)
    }

    /** Asks the server to turn voice message [message] into text and shows the text under it. */
    fun transcribe(message: PlanChatMessageEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.transcribe(message)
            val updated = result.data
            if (result.isSuccess && updated != null) merge(listOf(updated)) else toastFlow.emit(result.msg)
        }
    }

    /** Keeps a message the hub pushed (stored locally as the server's copy) and shows it; [read]: the chat is in front, so it is reported read. */
    fun receive(message: PlanChatMessageEntity, read: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.repository.saveMessages(AppPrefs.getUserId(), listOf(message))
            merge(listOf(message))
            if (read) readRepository.reportPlanChatRead(listOf(message.id))
        }
    }

    /** Sets the user's like (1) or dislike (2) on [message] through the hub; the same one again takes it back. */
    fun react(message: PlanChatMessageEntity, stage: Int) {
        val reaction = if (message.reactionInfo?.myReaction == stage) null else stage
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.setMessageReaction(getChatId(), message, reaction)
            val snapshot = result.data
            if (result.isSuccess && snapshot != null) applyReaction(snapshot) else toastFlow.emit(result.msg)
        }
    }

    /** Shows a message's reactions as the hub last gave them, and keeps them with the message on the device (the shared places' counts read them). */
    fun applyReaction(snapshot: PlanChatReactionSnapshotEntity) {
        viewModelScope.launch(Dispatchers.IO) { repository.repository.updateReactions(AppPrefs.getUserId(), snapshot) }
        synchronized(this) {
            val message = merged.firstOrNull { it.id == snapshot.messageId } ?: return
            merge(listOf(message.copy(reactionInfo = PlanChatReactionInfoEntity(snapshot.version, snapshot.likeCount,
                snapshot.dislikeCount, snapshot.likes, snapshot.dislikes, snapshot.myReaction))))
        }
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

    /** The list as last merged: postValue lands later, so two merges read this, not messagesData.value. */
    private var merged = emptyList<PlanChatMessageEntity>()

    @Synchronized
    private fun merge(incoming: List<PlanChatMessageEntity>) {
        val byId = merged.associateBy { it.clientMessageId ?: it.id }.toMutableMap()
        incoming.forEach { byId[it.clientMessageId ?: it.id] = it }
        merged = byId.values.sortedBy { it.seq }
        messagesData.postValue(merged)
    }
}
