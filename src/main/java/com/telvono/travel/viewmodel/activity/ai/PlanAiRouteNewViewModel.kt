/*
 * Drives an AI chat screen. sendMessage makes sure a conversation id exists, opens a
 * server-sent-events stream, and folds each event into one pending NewChatEntity that is reposted
 * to chatEntityLiveData until the stream closes, fails or cancelStream runs. eventSource,
 * pendingEntity and stopRequested are shared between the coroutines and the stream callbacks, and
 * the callbacks compare against them by identity so a replaced stream cannot clear or overwrite
 * the current one. Wake and Wi-Fi locks are taken just before a stream opens and released when it
 * ends. The other methods run repository calls on the IO dispatcher and post results to their own
 * LiveData, with history kept as date headers (type 0) followed by conversation rows (type 1).
 */
package com.telvono.travel.viewmodel.activity.ai

import com.telvono.travel.di.ServerEndpoints
import android.content.Context
import android.net.wifi.WifiManager
import android.os.PowerManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.ai.AICreateResult
import com.telvono.travel.entity.ai.AINewChatMessageEntity
import com.telvono.travel.entity.ai.AiChatHistoryEntity
import com.telvono.travel.entity.ai.AiConversationEntity
import com.telvono.travel.entity.ai.AiConversationListEntity
import com.telvono.travel.entity.ai.AiCreateEntity
import com.telvono.travel.entity.ai.newchat.BusinessJsonEntity
import com.telvono.travel.entity.ai.newchat.NewChatEntity
import com.telvono.travel.entity.ai.newchat.updateBySseData
import com.telvono.travel.entity.travel.ImageEntity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import unnamed.Analytics2
import unnamed.AppPrefs
import unnamed.ConversationDetailResult
import unnamed.ConversationMessagesResult
import unnamed.DateUtils2
import unnamed.JsonHelper
import unnamed.RenameResult
import unnamed.ServerClock
import unnamed.TravelPlanRepository4
import unnamed.ViewModelDependencies

/** SSE 事件整理成 [NewChatEntity]，并维护会话历史与行程创建状态。 */
class PlanAiRouteNewViewModel(
    val repository4: TravelPlanRepository4,
    vmDep: ViewModelDependencies,
    okHttpClient: OkHttpClient,
    context: Context
) : BaseViewModel(
    repository4,
    vmDep
) {
    private companion object {
        val mediaTypeJson = "application/json; charset=UTF-8".toMediaType()
    }

    /**
     * Builds a derived client with call, read and write timeouts of 0, which OkHttp treats as no
     * timeout, so a long-lived event stream is not cut off while it waits between events.
     */
    private val eventSourceFactory: EventSource.Factory =
        EventSources.createFactory(
            okHttpClient.newBuilder()
                .callTimeout(0, TimeUnit.MILLISECONDS)
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .writeTimeout(0, TimeUnit.MILLISECONDS)
                .build()
        )

    /**
     * Partial wake lock that keeps the CPU running during a stream. Reference counting is off, so
     * one release frees it however many times acquire ran, and acquireWakeLocks and
     * releaseWakeLocks need not be balanced.
     */
    private val wakeLock = (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
        .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "${context.packageName}:ai_sse")
        .apply { setReferenceCounted(false) }

    /**
     * Wi-Fi lock held together with the wake lock. It comes from the application context and is
     * also not reference counted.
     */
    private val wifiLock = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
        .createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "${context.packageName}:ai_sse")
        .apply { setReferenceCounted(false) }

    /**
     * The stream this view model currently owns. Callbacks compare their own source to it by
     * identity before clearing it or releasing locks.
     */
    var eventSource: EventSource? = null
    /**
     * The message being filled by the current stream. onFailure compares it by identity with its
     * own streamEntity to tell whether a failure still concerns the current request.
     */
    var pendingEntity: NewChatEntity? = null
    /**
     * Set by cancelStream and cleared just before a new stream opens, so onFailure can tell a
     * deliberate cancel from a network error.
     */
    private var stopRequested = false
    /**
     * Posted from both IO coroutines and OkHttp callback threads, which is why postValue is used.
     * The same entity instance is often reposted after being mutated.
     */
    private val _chatEntityLiveData = MutableLiveData<NewChatEntity?>()
    val chatEntityLiveData: LiveData<NewChatEntity?> get() = _chatEntityLiveData

    private val _conversationsLiveData = MutableLiveData<List<AiConversationEntity>>()
    val conversationsLiveData: LiveData<List<AiConversationEntity>> get() = _conversationsLiveData
    private val _historyLiveData = MutableLiveData<List<AiChatHistoryEntity>>() //历史列表
    val historyLiveData: LiveData<List<AiChatHistoryEntity>> get() = _historyLiveData
    private val _messagesLiveData = MutableLiveData<ConversationMessagesResult>()
    val messagesLiveData: LiveData<ConversationMessagesResult> get() = _messagesLiveData
    private val _renameResultLiveData = MutableLiveData<RenameResult>()
    val renameResultLiveData: LiveData<RenameResult> get() = _renameResultLiveData
    private val _detailLiveData = MutableLiveData<ConversationDetailResult>()
    val detailLiveData: LiveData<ConversationDetailResult> get() = _detailLiveData

    private val _planIdLiveData = MutableLiveData<String?>() //创建计划id
    val planIdLiveData: LiveData<String?> get() = _planIdLiveData
    /**
     * createPlan posts 301, 803 or 103 here, one for each non-VIP check that stops creation.
     */
    private val _planCreatedLiveData = MutableLiveData<Int?>() //计划创建失败
    val planCreatedLiveData: LiveData<Int?> get() = _planCreatedLiveData
    /**
     * Maps a business id to the plan it is now linked to, or to null when syncPlan found the plan
     * gone.
     */
    private val _planMapLiveData = MutableLiveData<Map<String, BusinessJsonEntity?>>()
    val planMapLiveData: LiveData<Map<String, BusinessJsonEntity?>> get() = _planMapLiveData
    private val _planDetailLiveData = MutableLiveData<NewChatEntity?>()
    val planDetailLiveData: LiveData<NewChatEntity?> get() = _planDetailLiveData
    private val _newConversationLiveData = MutableLiveData<ApiResult<*>>() //新建会话结果
    val newConversationLiveData: LiveData<ApiResult<*>> get() = _newConversationLiveData
    private val _commitResultLiveData = MutableLiveData<ApiResult<String?>>()
    val commitResultLiveData: LiveData<ApiResult<String?>> get() = _commitResultLiveData
    /**
     * A failed call, or data that is not an AiConversationListEntity, yields an empty history
     * rather than leaving the old one in place.
     */
    fun loadConversations() {
        viewModelScope.launch(dispatchers.io()) {
            val result = repository4.fetchPlanMembers()
            _historyLiveData.postValue(
                if (result.isSuccess) {
                    toHistoryItems((result.data as? AiConversationListEntity)?.items ?: arrayListOf())
                } else {
                    arrayListOf()
                }
            )
        }
    }

    fun loadCommitResult() {
        viewModelScope.launch(dispatchers.io()) {
            val result = repository4.refreshAiPreferenceStatus()
            _commitResultLiveData.postValue(result)
        }
    }

    /**
     * Replaces the last result with a default ApiResult. Because postValue is used, observers
     * receive it later on the main thread.
     */
    fun resetCommitResult() {
        _commitResultLiveData.postValue(ApiResult())
    }

    fun loadMessages(id: String, skip: Long, limit: Int) {
        viewModelScope.launch(dispatchers.io()) {
            val result = repository4.updatePlanRecord(id, skip, limit)
            // The id and skip are echoed back so the observer can match the page to its
            // conversation and offset.
            _messagesLiveData.postValue(ConversationMessagesResult(id, skip, result))
        }
    }

    /**
     * The passed item's title changes only on success. position travels with the result so the
     * caller can refresh that row.
     */
    fun renameConversation(item: AiChatHistoryEntity, title: String, position: Int) {
        viewModelScope.launch(dispatchers.io()) {
            val result = repository4.fetchTravelRemarks(item.conversationId, title)
            if (result.isSuccess) item.title = title
            _renameResultLiveData.postValue(RenameResult(result, position, item))
        }
    }

    fun loadConversationDetail(item: AiChatHistoryEntity, position: Int) {
        viewModelScope.launch(dispatchers.io()) {
            val result = repository4.queryAiChat(item.conversationId)
            _detailLiveData.postValue(ConversationDetailResult(result, position, item))
        }
    }

    /**
     * Moves one conversation to its date group without reloading. Its old row is removed, headers
     * left empty are dropped, and a new row goes under its date header or under a new header at
     * the top. This uses setValue, so it must run on the main thread. Example: [H, A] updated with
     * A becomes [H] after removal, then [] after header cleanup, then [H', A'].
     */
    fun updateConversationHistory(targetConversation: AiConversationEntity) {
        if (targetConversation.id.isEmpty()) return
        val updated = _historyLiveData.value?.toMutableList() ?: arrayListOf()
        updated.removeAll { it.type == 1 && it.conversationId == targetConversation.id }
        removeEmptyDateHeaders(updated)
        val date = formatDate(targetConversation.createdAt)
        val item = AiChatHistoryEntity(
            1,
            targetConversation.title.ifEmpty { "新会话" },
            targetConversation.id,
            targetConversation.updatedAt
        )
        if (date.isNotEmpty()) {
            // Within an existing group, the row is inserted directly under the header, ahead of
            // the group's other rows.
            val idx = updated.indexOfFirst { it.type == 0 && it.title == date }
            if (idx >= 0) updated.add(idx + 1, item) else {
                updated.add(0, AiChatHistoryEntity(0, date))
                updated.add(1, item)
            }
        } else updated.add(0, item)
        _historyLiveData.value = updated
    }

    /**
     * Non-VIP users pass three checks in order: plan count against the server limit, totalDays
     * over 30, and more than five locations on any one day. Each failed check posts its own code
     * and stops. After that the plan is created and linked to businessId, and its id is posted, or
     * an empty string on failure.
     */
    fun createPlan(message: AiCreateEntity, businessId: String) {
        viewModelScope.launch(dispatchers.io()) {
            Analytics2.track(
                "add_travel_start", mapOf("source" to "创建旅行计划-Ai")
            )
            Analytics2.track(
                "itinerary_card_add_start",
                mapOf("source" to "添加卡片_Ai发起", "role" to "创建者")
            )
            if (!AppPrefs.getUser().isVip()) {
                var refreshPlan = repository4.fetchPlanList()
                if (refreshPlan >= ServerConfig.instance.travelPlanCountLimit) {
                    _planCreatedLiveData.postValue(301)
                    return@launch
                } else if (message.plan.totalDays > 30) {
                    _planCreatedLiveData.postValue(803)
                    return@launch
                } else {
                    //判断某一天超过五个地点（day 为 9999 的不计入）
                    var dayCountIsExceed = false
                    // Example: six items on day 2 set the flag, while five on day 2 plus three on
                    // day 9999 do not.
                    message.locations?.items?.filter { it.day!= 9999 }?.groupBy { it.day }
                        ?.forEach { (_, items) ->
                            if (items.size > 5) {
                                dayCountIsExceed = true
                            }
                        }
                    if (dayCountIsExceed) {
                        _planCreatedLiveData.postValue(103)
                        return@launch
                    }
                }

            }


            // A failed call and an empty planId end the same way: planIdLiveData receives an empty
            // string and planMapLiveData is not posted.
            val createResult = repository4.createAiTravelPlan(message, 0)
            if (createResult.isSuccess) {
                val createID = (createResult.data as? AICreateResult)?.planId
                if (createID?.isEmpty() == false) {
                    repository4.sendBusinessChat(businessId, createID)
                    _planMapLiveData.postValue(
                        mapOf(
                            Pair(
                                businessId,
                                BusinessJsonEntity(createID)
                            )
                        )
                    )

                } else {
                    _planIdLiveData.postValue("")
                    return@launch

                }
                _planIdLiveData.postValue(createID)
            } else {
                _planIdLiveData.postValue("")
                return@launch

            }

        }
    }

    /**
     * A non-null loadPlanData result posts the item unchanged. Otherwise the link is cleared on
     * the server with an empty id, the message id maps to null, and the item is posted with planId
     * blanked. Items without a planId are ignored.
     */
    fun syncPlan(item: NewChatEntity) {
        viewModelScope.launch(dispatchers.io()) {
            val planId = item.businessJson?.planId ?: return@launch
            if (repository4.loadPlanData(planId) != null) {
                _planDetailLiveData.postValue(item);return@launch
            }
            item.id?.let {
                repository4.sendBusinessChat(it, "")
                _planMapLiveData.postValue(mapOf(it to null))
            }
            item.businessJson?.planId = ""
            _planDetailLiveData.postValue(item)
        }
    }

    fun sendMessage(message: AINewChatMessageEntity, type: String) {
        viewModelScope.launch(dispatchers.io()) {
            // Image sends skip this placeholder because uploadImage has already posted its own
            // loading entity.
            if (type != "image") {
                _chatEntityLiveData.postValue(createPendingEntity());

            }
            // 没有会话 id 时先创建会话
            if (message.conversationId.isEmpty()) {
                val suggestion = repository4.requestAiSuggestion()
                val conversationId = (suggestion.data  as? AiConversationEntity)?.id.orEmpty()
                // The error entity carries the requested type. On success the new id is written
                // into message so buildRequest sends it.
                if (conversationId.isEmpty()) {
                    val entity = createPendingEntity()
                    entity.result = "error"
                    entity.type = type
                    _chatEntityLiveData.postValue(entity)
                    return@launch
                }
                message.conversationId = conversationId
                _newConversationLiveData.postValue(suggestion)
            }
            // The cancel must come before stopRequested is cleared. Reversing the order would
            // leave the flag true and hide this stream's failures.
            cancelStream()
            stopRequested = false
            // The listener captures streamEntity as this request's identity.
            val streamEntity = createPendingEntity()
            pendingEntity = streamEntity
            val request = buildRequest(message)
            acquireWakeLocks()
            eventSource = eventSourceFactory.newEventSource(request, object : EventSourceListener() {
                override fun onEvent(eventSource: EventSource, id: String?, eventType: String?, data: String) {
                    // If pendingEntity has been cleared, a fresh entity is made so the event still
                    // has somewhere to land.
                    val entity = pendingEntity ?: createPendingEntity().also { pendingEntity = it }
                    entity.type = type
                    // updateBySseData mutates entity from the event and reports whether the stream
                    // should stop. The same object is reposted each time, so observers see the
                    // accumulated state.
                    val shouldCancel = updateBySseData(entity, data, eventType, type)
                    _chatEntityLiveData.postValue(entity)
                    if (shouldCancel) cancelStream()
                }

                override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                    // Only the current stream's failure clears the reference and releases the
                    // locks.
                    if (this@PlanAiRouteNewViewModel.eventSource === eventSource) {
                        this@PlanAiRouteNewViewModel.eventSource = null
                        releaseWakeLocks()
                    }
                    // cancelStream sets stopRequested, so a failure caused by our own cancel is
                    // not shown as an error. A failure from an older stream is ignored as well.
                    if (stopRequested || pendingEntity !== streamEntity) return
                    // The error is published once. cancelStream then clears state and sets
                    // stopRequested, so a later failure is not reported again.
                    pendingEntity?.result = "error"
                    _chatEntityLiveData.postValue(pendingEntity)
                    pendingEntity = null
                    cancelStream()
                }

                // A normal close only clears the reference and releases the locks. The last posted
                // entity stays as the final state.
                override fun onClosed(eventSource: EventSource) {
                    if (this@PlanAiRouteNewViewModel.eventSource === eventSource) {
                        this@PlanAiRouteNewViewModel.eventSource = null
                        releaseWakeLocks()
                    }
                }
            })
        }
    }

    /**
     * Sends the message as JSON, or an empty object when JsonHelper returns null, and asks for an
     * uncached event-stream response.
     */
    private fun buildRequest(body: AINewChatMessageEntity): Request {
        return Request.Builder()
            .url(ServerEndpoints.resolve("https://chat-api.example/api/v1/chat/stream"))
            .post((JsonHelper.toJson(body) ?: "{}").toRequestBody(mediaTypeJson))
            .header("Accept", "text/event-stream")
            .header("Cache-Control", "no-cache")
            .build()
    }

    /**
     * Sorts by createdAt, newest first, and adds a header whenever the formatted date changes.
     * Rows with no valid timestamp get no header and join the group before them. Example: two
     * today and one earlier give [today header, row, row, date header, row].
     */
    private fun toHistoryItems(list: List<AiConversationEntity>): List<AiChatHistoryEntity> {
        var date = ""
        return arrayListOf<AiChatHistoryEntity>().also { result ->
            list.sortedWith { first, second -> compareValues(second.createdAt, first.createdAt) }.forEach {
                val dateText = formatDate(it.createdAt)
                if (dateText.isNotEmpty() && dateText != date) {
                    date = dateText
                    result.add(AiChatHistoryEntity(0, date))
                }
                result.add(
                    AiChatHistoryEntity(
                        1,
                        it.title.ifEmpty { "新会话" },
                        it.id,
                        it.updatedAt
                    )
                )
            }
        }
    }





    /**
     * Returns empty for non-positive timestamps, which callers treat as "no header". The same day
     * as server time gets a fixed label, and other days get yyyy-MM-dd, or empty if formatting
     * returns null.
     */
    private fun formatDate(ts: Long): String {
        if (ts <= 0) return ""
        if (DateUtils2.isSameDay(ts, ServerClock.now())) return "今天"
        return DateUtils2.formatMillis(ts, "yyyy-MM-dd") ?: ""
    }

    /**
     * Drops every header followed by another header or by the list end. i is not advanced after a
     * removal, so the element shifted into slot i is checked too. Example: [H1, H2, row, H3]
     * becomes [H2, row].
     */
    private fun removeEmptyDateHeaders(list: MutableList<AiChatHistoryEntity>) {
        var i = 0
        while (i < list.size) {
            val isDateHeader = list[i].type == 0
            val next = list.getOrNull(i + 1)
            if (isDateHeader &&( next == null || next.type == 0)) list.removeAt(i) else i++
        }
    }

    /**
     * Sets stopRequested first so the failure that cancel triggers is ignored, and releases only
     * the locks that are held, so repeated calls do nothing more.
     */
    fun cancelStream() {
        stopRequested = true
        eventSource?.cancel()
        eventSource = null
        pendingEntity = null
        releaseWakeLocks()

    }

    /**
     * Upload exceptions become an ApiResult with code 1001 and the exception message. On success
     * the URL is handed to sendMessage with type image.
     */
    fun uploadImage(image: ImageEntity, targetConversationId: String) {
        cancelStream()
        viewModelScope.launch(dispatchers.io()) {
            var conversationId = targetConversationId
            if (conversationId.isEmpty()) {
                val suggestion = repository4.requestAiSuggestion()
                conversationId = (suggestion.data  as? AiConversationEntity)?.id.orEmpty()
                if (conversationId.isEmpty()) {
                    _chatEntityLiveData.postValue(buildErrorEntity(""))
                    return@launch
                }
                _newConversationLiveData.postValue(suggestion)
            }
            // cancelStream has just cleared pendingEntity, so this normally creates a new entity,
            // and sendMessage later swaps in its own stream entity.
            val entity = pendingEntity ?: createPendingEntity().also { pendingEntity = it }
            entity.thinkTitle = "图片上传中"
            entity.thinkDesc = "图片上传中，请稍候"
            entity.thinking = true
            entity.type = "image"
            entity.status = "loading"
            _chatEntityLiveData.postValue(entity)

            val uploadResult = runCatching { repository4.uploadImage(image) }.getOrElse {
                ApiResult(1001, it.message.orEmpty())
            }
            // A success that lacks a non-empty String URL is still treated as a failure.
            val uploadedHttpUrl = uploadResult.data as? String ?: ""
            if (!uploadResult.isSuccess || uploadedHttpUrl.isEmpty()) {
                _chatEntityLiveData.postValue(buildErrorEntity(uploadResult.msg))
                pendingEntity = null
                return@launch
            }
            sendMessage(
                AINewChatMessageEntity(uploadedHttpUrl, conversationId),
                "image"
            )
        }
    }

    /**
     * Only a message containing the given phrase is kept as speakable text, and any other message
     * is dropped. audioUrl is set to the fixed value upload_failed.
     */
    private fun buildErrorEntity(msg: String): NewChatEntity {
        val result = if (msg.contains("审核规范")) msg else ""
        return NewChatEntity(
            role = "assistant",
            speakable = result,
            type = "image",
            status = "completed",
            audioUrl = "upload_failed"
        )
    }

    /**
     * Returns a new placeholder on every call, and onFailure relies on the identity of this
     * object.
     */
    fun createPendingEntity() = NewChatEntity(
        role = "assistant",
        thinkTitle = "了解需求",
        thinkDesc = "小Gooh正在理解你的需求...",
        thinking = true
    )

    private fun acquireWakeLocks() {
        // The wake lock expires on its own after 600000 ms (10 minutes) even if release never
        // runs. The Wi-Fi lock has no timeout.
        if (!wakeLock.isHeld) wakeLock.acquire(10 * 60 * 1000L)
        if (!wifiLock.isHeld) wifiLock.acquire()
    }

    private fun releaseWakeLocks() {
        if (wifiLock.isHeld) wifiLock.release()
        if (wakeLock.isHeld) wakeLock.release()
    }

    /**
     * Cancels the stream so it does not outlive the view model or keep the locks.
     */
    override fun onCleared() {
        cancelStream()
        super.onCleared()
    }

}
