/*
 * Drives an AI travel-planning chat in two ways: a one-shot repository query, and a streamed
 * Socket.IO conversation whose results are published through LiveData. sendQuery opens or reuses
 * the socket. connectSocket fetches a token, registers event handlers and sends the first message,
 * and each reply event then flows through onReply into messageLiveData. Final replies may trigger
 * requestDescription and loadRecommendForCity, which post structured trip data and up to eight
 * recommendations. State shared between socket callbacks and IO coroutines includes recordId, the
 * generating flag, tokenStat and workflowNodeMap.
 */
package com.telvono.travel.viewmodel.activity.ai

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.ai.ChatEntity
import com.telvono.travel.entity.ai.MessageEntity
import com.telvono.travel.entity.recommend.RecommendTravel
import com.telvono.travel.entity.tencent.ReplyEntity
import com.telvono.travel.entity.tencent.TokenStatEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Collections
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import unnamed.AiChatRepository
import unnamed.AppPrefs
import unnamed.Analytics2
import unnamed.IdGenerator
import unnamed.JsonHelper
import unnamed.ViewModelDependencies

class PlanAiRouteViewModel(
    private val repository5: AiChatRepository,
    dependencies: ViewModelDependencies
) : BaseViewModel(repository5, dependencies) {

    /**
     * Record id of the latest streamed AI reply. It is set by onReply and setRecordId, targeted by
     * stopGeneration, and compared against token statistics in reportTokenStats.
     */
    private var recordId: String? = null

    //websocket
    private var socket: Socket? = null
    /**
     * Posted true when the socket raises an error event; no shown code posts false.
     */
    private val loadingLiveData = MutableLiveData<Boolean>()

    // AI Chat
    private val chatHistoryLiveData = MutableLiveData<MutableList<ChatEntity>>()

    //消息结果返回
    private val messageLiveData = MutableLiveData<ChatEntity?>()
    //推荐
    private val recommendLiveData = MutableLiveData<MutableList<RecommendTravel>>()


    //监控
    private var tokenStat: TokenStatEntity? = null
    /**
     * Synchronized because socket callbacks and IO coroutines both write it. Each record id maps
     * to the last nonzero workflow node type seen, or to -1 once stopGeneration ran for that
     * record, which blocks later overwrites.
     */
    private val workflowNodeMap: MutableMap<String, Int> = Collections.synchronizedMap(mutableMapOf())


    //打断
    private var generating = false

    //重试次数
    private var retryCount = 0

    fun getLoadingLiveData(): LiveData<Boolean> {
        return loadingLiveData
    }

    fun getChatHistoryLiveData(): LiveData<MutableList<ChatEntity>> {
        return chatHistoryLiveData
    }

    fun getMessageLiveData(): LiveData<ChatEntity?> {
        return messageLiveData
    }

    fun getRecommendLiveData(): LiveData<MutableList<RecommendTravel>> {
        return recommendLiveData
    }

    fun getRecordId(): String? {
        return recordId
    }


    fun getRepository5(): AiChatRepository {
        return repository5
    }

    /**
     * Non-streaming path: sends the whole message list in one repository query, then posts a
     * single ChatEntity holding the reply text and the raw data, or null when the call fails or
     * returns no data.
     */
    fun generateRoute(d: MutableList<MessageEntity>) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository5.queryByList(d)
            if (result.isSuccess) {
                val data = result.data
                if (data != null) {
                    // Only a compliant answer (0) counts toward usage and triggers
                    // recommendations; the message is posted in every case with its compliance
                    // value.
                    if (data.compliant == 0) {
                        if (!AppPrefs.getUser().isVip()) {
                            if (ServerConfig.instance.aiTravelCount > 0) {
                                // Increments the stored chat count for non-VIP users, and only
                                // while the server config sets a positive aiTravelCount.
                                AppPrefs.setAiChatCount(AppPrefs.getAiChatCount() + 1)
                            }
                        }
                        //城市列表
                        val trips = data.result?.trips
                        // Takes the first trip whose address list holds a non-empty city, loads
                        // recommendations for that city, then stops. For example, trips with
                        // addresses [] and ["", "Chengdu"] give recommendations for Chengdu.
                        if (!trips.isNullOrEmpty()) {
                            for (trip in trips) {
                                val addressInfo = trip.addressInfo ?: continue
                                val info = addressInfo.find { it.city.isNotEmpty() } ?: continue
                                this@PlanAiRouteViewModel.loadRecommendForCity(info.city)
                                break
                            }
                        } else {
                            // Without trips, it falls back to the first city in the description.
                            // If a description exists but citys is null or empty, nothing is
                            // posted to recommendLiveData.
                            if (data.result?.description != null) {
                                data.result?.description?.citys?.forEachIndexed { index, s ->
                                    if (index == 0) {
                                        this@PlanAiRouteViewModel.loadRecommendForCity(s)
                                    }
                                }
                            } else {
                                recommendLiveData.postValue(mutableListOf())
                            }
                        }
                    }
                    messageLiveData.postValue(
                        ChatEntity(
                            "system", data.result?.content ?: "", false, data.compliant, dataEntity = data
                        )
                    )
                } else {
                    messageLiveData.postValue(null)
                }
            } else {
                messageLiveData.postValue(null)
            }
        }
    }

    /**
     * Handles three cases: with no socket, it connects and sends; when connected, it sends
     * directly; with a stale socket, it removes all listeners and disconnects it before building a
     * new one.
     */
    fun sendQuery(s: String) {
        if (socket == null) {
            this.connectSocket(s)
        } else {
            if (socket!!.connected()) {
                this.sendMessage(s)
            } else {
                socket!!.off()
                socket!!.disconnect()
                this.connectSocket(s)
            }
        }
    }

    fun setRecordId(s: String?) {
        this.recordId = s
    }

    /**
     * Clearing the stored session id makes the next sendMessage create and register a fresh one.
     */
    fun resetSession() {
        viewModelScope.launch(dispatcherProvider.io()) {
            repository5.loadFirstPage()
            AppPrefs.setAiSessionId("")
        }
    }

    fun disconnectSocket() {
        socket?.disconnect()
    }

    /**
     * Asks the server to stop the current record, and does nothing without a recordId. Marking the
     * record -1 keeps later streamed node types from overwriting it, so the final reply skips
     * requestDescription.
     */
    fun stopGeneration() {
        viewModelScope.launch(dispatcherProvider.io()) {
            val recordId = recordId
            if (!recordId.isNullOrEmpty()) {
                generating = true
                socket!!.emit(
                    "stop_generation", JSONObject().apply {
                        put("payload", JSONObject().apply {
                            put("record_id", this@PlanAiRouteViewModel.recordId)
                        })
                    })
                workflowNodeMap[recordId] = -1

            }
        }
    }


    /**
     * Builds a new socket carrying a token header, wires every event handler, then connects and
     * sends c. Any exception during setup posts null to messageLiveData.
     */
    private fun connectSocket(c: String) {
        viewModelScope.launch(dispatcherProvider.io()) {
            try {
                var token = ""
                // runBlocking waits for the token inside this IO coroutine, so the header value
                // exists before the options are built.
                runBlocking {
                    token = repository5.fetchResult() as String? ?: ""
                }
                val options = IO.Options.builder()
                    .setQuery("EIO=4")
                    .setPath("/v1/qbot/chat/conn/")
                    .setTransports(arrayOf("websocket"))
                    .setExtraHeaders(mutableMapOf("token" to listOf(token)))
                    .setTimeout(2000L)
                    .build()

                socket = IO.socket("wss://wss.lke.cloud.tencent.com", options)
                //连接成功
                socket!!.on("connect") { args: Array<Any> ->
                    this@PlanAiRouteViewModel.retryCount = 0
                }
                //连接失败
                socket!!.on("connect_error") { args: Array<Any> ->
                    retryCount++
                    if (retryCount >= 5) {
                        //抛出错误
                        messageLiveData.postValue(null)
                        // Five consecutive failures end the retries: counts 1 to 4 refresh the
                        // token and reconnect, while the fifth posts null and returns.
                        return@on
                    }
                    runBlocking {
                        token = repository5.fetchResult() as String? ?: ""
                    }
                    // The refreshed token goes into the same options header map the socket was
                    // built from.
                    options.extraHeaders["token"] = listOf(token)
                    socket!!.connect()
                }

                //断开连接
                socket!!.on("disconnect") { args: Array<Any> ->
                }
                //监听消息
                socket!!.on("reply") { args: Array<Any> ->
                    this@PlanAiRouteViewModel.onReply(args)
                }
                //监听token_stat
                socket!!.on("token_stat") { args: Array<Any> ->
                    onTokenStat(args)
                }
                //监听error
                socket!!.on("error") { args: Array<Any> ->
                    loadingLiveData.postValue(true)
                }
                //建立连接
                socket!!.connect()
                //发送消息
                this@PlanAiRouteViewModel.sendMessage(c)
            } catch (e: Exception) {
                e.printStackTrace()
                messageLiveData.postValue(null)
            }

        }
    }

    /**
     * Stores the latest token statistics parsed from the payload string of the first argument.
     * runCatching swallows malformed or non-JSONObject arguments, which leaves the previous value
     * in place.
     */
    private fun onTokenStat(args: Array<Any>) {
        if (args.isEmpty()) {
            return
        }
        runCatching {
            val data = args[0] as JSONObject
            val payload = data.getString("payload")
            tokenStat = JsonHelper.fromJson(payload, TokenStatEntity::class.java)
        }
    }

    //处理 reply 事件：自己发送的消息做上报，AI 回复推送到消息列表
    private fun onReply(args: Array<Any>) {
        if (args.isEmpty()) {
            return
        }
        runCatching {
            val data = args[0] as JSONObject
            val payload = data.getString("payload")
            val replyEntity = JsonHelper.fromJson(payload, ReplyEntity::class.java)
            if (replyEntity != null) {
                // Echoes of the user's own message are only reported to analytics, with the
                // content omitted when it is flagged evil. A flagged message also posts a final
                // system entity with compliance 1.
                if (replyEntity.isFromSelf) {
                    //自己发送的消息
                    val regex = ServerConfig.instance.redBookRegex
                    var rede = false
                    // The send type depends on whether the server-provided regex matches the
                    // content; with no regex configured, it stays text.
                    if (!regex.isNullOrEmpty()) {
                        val reg = Regex(regex)
                        rede = reg.containsMatchIn(replyEntity.content)
                    }
                    Analytics2.track(
                        "ai_chat", mutableMapOf(
                            "action" to "发送消息", "source" to "创建旅行计划-Ai", "chatmessage" to mutableMapOf(
                                "chat_type" to "腾讯知识库", "sendtype" to if (rede) "小红书链接" else "文本", "send_violation" to replyEntity.isEvil, "send_content" to if (!replyEntity.isEvil) replyEntity.content else ""
                            )
                        )
                    )
                    if (replyEntity.isEvil) {
                        messageLiveData.postValue(
                            ChatEntity("system", "", false, 1, isFinal = true)
                        )
                    }
                } else {
                    //返回结果
                    recordId = replyEntity.recordId
                    // Each streamed chunk becomes its own ChatEntity carrying the Markdown
                    // content; isStop is true only for the final chunk after stopGeneration was
                    // called.
                    val currentChatEntity = ChatEntity(
                        "system",
                        "",
                        false,
                        0,
                        recordId = replyEntity.recordId,
                        markDown = replyEntity.content,
                        isFinal = replyEntity.isFinal,
                        isStop = generating && replyEntity.isFinal
                    )
                    messageLiveData.postValue(currentChatEntity)
                    if (replyEntity.isFinal) {
                        generating = false
                        if (!AppPrefs.getUser().isVip()) {
                            if (ServerConfig.instance.aiTravelCount > 0) {
                                AppPrefs.setAiChatCount(AppPrefs.getAiChatCount() + 1)
                            }
                        }
                        // Reads the node type recorded from earlier chunks. For example, chunks of
                        // type 2 followed by a final chunk give type 2, which leads to
                        // requestDescription and a city-recommendation report. A stopped record
                        // yields -1, so only the token report runs.
                        val type = workflowNodeMap[replyEntity.recordId] ?: 0
                        if (type > 0) {
                            requestDescription(currentChatEntity, type, replyEntity.workFlow?.currentNode?.nodeName)

                        }
                        viewModelScope.launch(dispatcherProvider.io()) {
                            reportTokenStats(type)

                        }
                    } else {
                        // Non-final chunks record only a nonzero node type, and they never replace
                        // the -1 stop marker.
                        val type = replyEntity.workFlow?.currentNode?.type ?: 0
                        if (type != 0) {
                            val workflowStat = workflowNodeMap[replyEntity.recordId]
                            //如果当前已经打断
                            if (workflowStat == null || workflowStat != -1) {
                                workflowNodeMap[replyEntity.recordId] = type
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Waits one second so a token_stat event for this record can be stored, then reports only when
     * its recordId matches the current one. Types 1 and 3 share one label and 2 has its own, while
     * any other value, including 0 and -1, falls to the default; only 3 changes the send type.
     */
    private suspend fun reportTokenStats(i: Int) {
        delay(1000L)
        val tokenStat = this.tokenStat ?: return
        if (tokenStat.recordId == getRecordId()) {
            Analytics2.track(
                "ai_chat", mutableMapOf(
                    "action" to "收到消息", "source" to "创建旅行计划-Ai", "chatmessage" to mutableMapOf(
                        "chat_type" to "腾讯知识库",
                        "type" to when (i) {
                            1 -> "卡片"
                            2 -> "城市推荐"
                            3 -> "卡片"
                            else -> "文本"
                        },
                        "sendtype" to if (i == 3) "小红书链接" else "文本",
                        "response_speed" to tokenStat.tokenCount,
                        "completion_tokens" to tokenStat.outCount,
                        "prompt_tokens" to tokenStat.inputCount,
                        "total_tokens" to tokenStat.tokenCount,
                        "send_violation" to false,
                        "receive_violation" to false
                    )
                )
            )
        }

    }

    /**
     * On first use, or after resetSession, creates a session id, stores it and registers it with
     * the repository. It then emits a send event with a new request id.
     */
    private fun sendMessage(d: String) {
        viewModelScope.launch(dispatcherProvider.io()) {
            var sessionId = AppPrefs.getAiSessionId()
            if (sessionId.isEmpty()) {
                sessionId = IdGenerator.newSessionId()
                AppPrefs.setAiSessionId(sessionId)
                repository5.queryByName(sessionId)
            }
            socket!!.emit("send", JSONObject().apply {
                put("payload", JSONObject().apply {
                    put("request_id", IdGenerator.newRequestId())
                    put("content", d)
                    put("session_id", sessionId)
                })
            })
        }
    }

    /**
     * Fetches structured data for the finished Markdown answer using node type e and node name f,
     * and applies the same city-selection rule as generateRoute. It then reposts the same
     * ChatEntity with dataEntity attached; the entity is posted even when the fetch fails.
     */
    private fun requestDescription(d: ChatEntity, e: Int, f: String?) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = repository5.fetchByKeyword(d.markDown, e, f ?: "")
            if (result.isSuccess) {
                val data = result.data
                val trips = data?.result?.trips
                if (!trips.isNullOrEmpty()) {
                    for (trip in trips) {
                        val addressInfo = trip.addressInfo ?: continue
                        val info = addressInfo.find { it.city.isNotEmpty() } ?: continue
                        this@PlanAiRouteViewModel.loadRecommendForCity(info.city)
                        break
                    }
                } else {
                    if (data?.result?.description != null) {
                        data.result?.description?.citys?.forEachIndexed { index, s ->
                            if (index == 0) {
                                this@PlanAiRouteViewModel.loadRecommendForCity(s)
                            }
                        }
                    } else {
                        recommendLiveData.postValue(mutableListOf())
                    }
                }
            }
            d.dataEntity = result.data
            messageLiveData.postValue(d)
        }
    }

    /**
     * Requests a page of eight for the city and keeps indices 0 to 7, so at most eight items are
     * posted; for example, 10 returned items become 8. A failed fetch posts nothing.
     */
    private fun loadRecommendForCity(c: String) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val recommendTravel = repository5.fetchPage(c, size = 8)
            if (recommendTravel.isSuccess) {
                val list = mutableListOf<RecommendTravel>()

                val data = recommendTravel.data
                data?.items?.forEachIndexed { index, recommendTravel ->
                    if (index <= 7) {
                        list.add(recommendTravel)
                    }
                }
                recommendLiveData.postValue(list)
            }
        }
    }

    /**
     * Rebuilds the chat history from stored JSON rows; rows that deserialize to null are dropped.
     */
    fun loadChatHistory() {
        viewModelScope.launch(dispatcherProvider.io()) {
            val history = repository5.loadLastPage()
            val list = mutableListOf<ChatEntity>()
            history.forEach {
                val chatEntity: ChatEntity? = JsonHelper.fromJson(it.chat, ChatEntity::class.java)
                if (chatEntity != null) {
                    list.add(chatEntity)
                }
            }
            chatHistoryLiveData.postValue(list)
        }
    }

    /**
     * Persists one chat entry on the IO dispatcher, passing d through to the repository unchanged.
     */
    fun saveChatEntity(c: ChatEntity, d: Int) {
        viewModelScope.launch(dispatcherProvider.io()) {
            repository5.saveChat(c, d)
        }
    }
}
