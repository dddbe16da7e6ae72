/*
 * Keeps one SignalR hub connection to the travel backend alive while the app can use it, and turns
 * hub pushes into EventBus events, toasts and hub method calls. A supervised coroutine loop
 * started by startReconnectJob checks about once a second, under reconnectMutex, whether the
 * connection must be rebuilt or restarted. restartReconnectJob cancels that loop and stops the
 * connection, and the next loop waits for that stop to finish first. Incoming hub messages are
 * parsed and reposted by the on… and post… handlers. Outgoing plan chat calls go through
 * invokeHub, which waits up to 10 seconds for a CONNECTED connection.
 */
package unnamed

import com.telvono.travel.di.ServerEndpoints
import android.content.Context
import android.os.PowerManager
import android.os.SystemClock
import com.google.gson.GsonBuilder
import com.igexin.sdk.PushManager
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.event.PlanChatBadgeChangedEvent
import com.telvono.travel.entity.event.PlanChatChangedEvent
import com.telvono.travel.entity.event.PlanChatErrorEvent
import com.telvono.travel.entity.event.PlanChatMessageReactionChangedEvent
import com.telvono.travel.entity.event.PlanChatMessageReceivedEvent
import com.telvono.travel.entity.event.PlanChatMessageUpdatedEvent
import com.telvono.travel.entity.event.PlanChatMessagesReadEvent
import com.telvono.travel.entity.event.PlanChatVoiceTranscriptionFailedEvent
import com.telvono.travel.entity.event.ReportResultReceivedEvent
import com.telvono.travel.entity.event.WebSocketEvent
import com.telvono.travel.entity.planchat.AckPlanChatMessagesReq
import com.telvono.travel.entity.planchat.PlanChatAckEntity
import com.telvono.travel.entity.planchat.PlanChatBadgeEntity
import com.telvono.travel.entity.planchat.PlanChatChangedEntity
import com.telvono.travel.entity.planchat.PlanChatErrorEntity
import com.telvono.travel.entity.planchat.PlanChatMessageEntity
import com.telvono.travel.entity.planchat.PlanChatMessagePatchEntity
import com.telvono.travel.entity.planchat.PlanChatMessagesReadEntity
import com.telvono.travel.entity.planchat.PlanChatReactionSnapshotEntity
import com.telvono.travel.entity.planchat.PlanChatVoiceTranscriptionEntity
import com.telvono.travel.entity.planchat.SendPlanChatMessageReq
import com.telvono.travel.entity.planchat.SetPlanChatMessageReactionReq
import com.telvono.travel.entity.roadbook.RoadBookEvent
import com.telvono.travel.entity.signalR.SignalRMegEntity
import com.telvono.travel.entity.signalR.SignalRUserMessage
import com.telvono.travel.entity.signalR.SignalType
import com.telvono.travel.utils.BackgroundHelper
import com.telvono.travel.utils.signalR.PlanChatSignalROperationException
import com.microsoft.signalr.GsonHubProtocol
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.TransportEnum
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object HubConnectionManager {

    /**
     * Upper bound for retryCount, so the failure backoff of retryCount * 5000 ms tops out at 50
     * seconds.
     */
    private const val MAX_RETRY = 10

    /** 重连间隔（毫秒）。 */
    private const val RECONNECT_INTERVAL_MS = 1000L

    /**
     * SupervisorJob keeps a failed reconnect or stop coroutine from cancelling the scope, so later
     * loops can still be launched.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Used only by awaitConnection, to throttle how often concurrent callers trigger
     * startReconnectJob.
     */
    private val connectMutex = Mutex()
    /**
     * Serializes reconnectIfNeeded against stopHub in restartReconnectJob, so a rebuild and a stop
     * never run at the same time.
     */
    private val reconnectMutex = Mutex()
    private var reconnectJob: Job? = null
    private var connectLoopJob: Job? = null
    /**
     * Volatile because awaitConnection polls this field from other coroutines while the reconnect
     * loop replaces it.
     */
    @Volatile
    private var hubConnection: HubConnection? = null
    /**
     * Token the current hubConnection was built with; reconnectIfNeeded compares it with a fresh
     * token to decide whether to rebuild.
     */
    private var connectedUserId = ""
    /**
     * Count of consecutive failed loop rounds; a successful round resets it to 0.
     */
    var retryCount = 0
    /**
     * elapsedRealtime of the last loop trigger from awaitConnection; 0 means none has happened
     * yet.
     */
    private var lastReconnectTime = 0L
    // 已处理过的报告消息键，用于去重，最多保留 200 条
    private val recentMessageKeys = mutableSetOf<String>()

    /**
     * Every connect path checks this repeatedly: the app must be in the foreground, a user id must
     * be stored, privacy consent must be given and the screen must be interactive. If any of these
     * fails, loops stop and calls are refused.
     */
    private fun canConnect(): Boolean {
        if (!BackgroundHelper.isForegroundActive()) return false
        if (AppPrefs.getUserId().isEmpty()) return false
        if (!AppPrefs.isPrivacyAgree()) return false

        val powerManager = TravelApplication.instance.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isInteractive
    }

    fun postPlanChatChanged(entity: PlanChatChangedEntity) {
        EventBus.getDefault().post(PlanChatChangedEvent(entity))
    }

    fun postPlanChatMessageReceived(entity: PlanChatMessageEntity) {
        EventBus.getDefault().post(PlanChatMessageReceivedEvent(entity))
    }

    /**
     * Handles ReceiveUserMessage pushes that arrive as a JSON string. Unparseable payloads and
     * messages addressed to another user are dropped.
     */
    fun onReceiveUserMessage(res: String) {
        val info = JsonHelper.fromJson(res, SignalRUserMessage::class.java)
        if (info != null && info.receiveUserId == AppPrefs.getUserId()) {
            // Blocks the hub callback thread until the main-thread work below has run, so toasts
            // and posts happen in arrival order.
            runBlocking(Dispatchers.Main) {
                // Report results are fully handled, or recognized as duplicates, by
                // handleUserMessage, so none of the generic toasts below apply to them.
                if (handleUserMessage(info)) {
                    return@runBlocking
                }
                // The listed business types always toast. The title is used unless it is null or
                // empty, in which case the content is shown.
                if (listOf(1000, 1001, 1002, 2102, 2400).contains(info.businessType)) {
                    ToastUtils2.show(
                        TravelApplication.instance,
                        info.title?.takeIf { it.isNotEmpty() } ?: info.content
                    )
                } else if (!PushManager.getInstance().areNotificationsEnabled(TravelApplication.instance)) {
                    // Other types toast only when system notifications are off, so that the user
                    // still sees the message.
                    ToastUtils2.show(
                        TravelApplication.instance,
                        info.title?.takeIf { it.isNotEmpty() } ?: info.content
                    )
                }
                // Type 2400 also gets a WebSocketEvent that carries only the type code, after any
                // toast above.
                if (info.businessType == 2400) {
                    EventBus.getDefault().post(
                        WebSocketEvent(SignalType.ReceiveUserMessage, SignalRMegEntity(null, "2400", null))
                    )
                }
                // Type 2300 refreshes the road book only when a business id is present.
                if (info.businessType == 2300) {
                    val businessId = info.businessId
                    if (!businessId.isNullOrEmpty()) {
                        EventBus.getDefault().post(RoadBookEvent(businessId))
                    }
                }
            }
        }
    }

    fun postVoiceTranscriptionFailed(entity: PlanChatVoiceTranscriptionEntity) {
        EventBus.getDefault().post(PlanChatVoiceTranscriptionFailedEvent(entity))
    }

    fun postPlanChatError(entity: PlanChatErrorEntity) {
        EventBus.getDefault().post(PlanChatErrorEvent(entity))
    }

    /**
     * Like the other on… handlers, this parses the payload into SignalRMegEntity, wraps it in a
     * WebSocketEvent tagged with its signal type, and silently drops payloads that do not parse.
     */
    fun onTravelPlanTeamChanges(res: String) {
        JsonHelper.fromJson(res, SignalRMegEntity::class.java)
            ?.let { EventBus.getDefault().post(WebSocketEvent(SignalType.TravelPlanTeamChanges, it)) }
    }

    fun onAiChatStatusChange(res: String) {
        JsonHelper.fromJson(res, SignalRMegEntity::class.java)
            ?.let { EventBus.getDefault().post(WebSocketEvent(SignalType.AIChatStatusChange, it)) }
    }

    fun postPlanChatMessageUpdated(entity: PlanChatMessagePatchEntity) {
        EventBus.getDefault().post(PlanChatMessageUpdatedEvent(entity))
    }

    fun onMoodChanges(res: String) {
        JsonHelper.fromJson(res, SignalRMegEntity::class.java)
            ?.let { EventBus.getDefault().post(WebSocketEvent(SignalType.MoodChanges, it)) }
    }

    fun onTripOrBillChanges(res: String) {
        JsonHelper.fromJson(res, SignalRMegEntity::class.java)
            ?.let { EventBus.getDefault().post(WebSocketEvent(SignalType.TripOrBillChanges, it)) }
    }

    fun postPlanChatReactionChanged(entity: PlanChatReactionSnapshotEntity) {
        EventBus.getDefault().post(PlanChatMessageReactionChangedEvent(entity))
    }

    fun onTravelPhotoChanges(res: String) {
        JsonHelper.fromJson(res, SignalRMegEntity::class.java)
            ?.let { EventBus.getDefault().post(WebSocketEvent(SignalType.TravelPhotoChanges, it)) }
    }

    fun onLuggageListChanges(res: String) {
        JsonHelper.fromJson(res, SignalRMegEntity::class.java)
            ?.let { EventBus.getDefault().post(WebSocketEvent(SignalType.LuggageListChanges, it)) }
    }

    fun onTravelPlanChanges(res: String) {
        JsonHelper.fromJson(res, SignalRMegEntity::class.java)
            ?.let { EventBus.getDefault().post(WebSocketEvent(SignalType.TravelPlanChanges, it)) }
    }

    fun postPlanChatMessagesRead(entity: PlanChatMessagesReadEntity) {
        EventBus.getDefault().post(PlanChatMessagesReadEvent(entity))
    }

    fun postPlanChatBadgeChanged(entity: PlanChatBadgeEntity) {
        EventBus.getDefault().post(PlanChatBadgeChangedEvent(entity))
    }

    /**
     * Adapts the RxJava start Completable to a suspend call: it resumes on completion and throws
     * the start error. stopHub below works the same way.
     */
    private suspend fun startHub(hubConnection: HubConnection) = suspendCancellableCoroutine<Unit> { continuation ->
        val disposable = hubConnection.start().subscribe(
            { continuation.resume(Unit) },
            { continuation.resumeWithException(it) }
        )
        // Disposing the subscription on cancellation stops a cancelled loop from resuming a dead
        // continuation.
        continuation.invokeOnCancellation { disposable.dispose() }
    }

    private suspend fun stopHub(hubConnection: HubConnection) = suspendCancellableCoroutine<Unit> { continuation ->
        val disposable = hubConnection.stop().subscribe(
            { continuation.resume(Unit) },
            { continuation.resumeWithException(it) }
        )
        continuation.invokeOnCancellation { disposable.dispose() }
    }

    /**
     * 重连循环：可连接期间每轮检查并按需重建连接；失败时按失败次数递增等待（上限 MAX_RETRY 次）。
     */
    @Synchronized
    fun startReconnectJob() {
        // The loop is not started while the app is unusable, and a second copy is never launched
        // while one is active.
        if (!canConnect()) return
        if (reconnectJob?.isActive == true) return
        // Captures the pending stop loop from restartReconnectJob, so the new loop starts only
        // after the old connection has been stopped.
        val loopToWaitFor = connectLoopJob
        reconnectJob = scope.launch {
            loopToWaitFor?.join()
            // One round per pass: rebuild or restart if needed, then wait. The loop ends by itself
            // once canConnect turns false, for example when the screen goes off.
            while (isActive && canConnect()) {
                try {
                    // canConnect is checked again inside the lock because the state can change
                    // while waiting for a stop in progress.
                    reconnectMutex.withLock {
                        if (canConnect()) {
                            reconnectIfNeeded()
                        }
                    }
                    // A clean round resets the backoff and rechecks after RECONNECT_INTERVAL_MS.
                    retryCount = 0
                    delay(RECONNECT_INTERVAL_MS)
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    error.printStackTrace()
                    // Failures back off linearly: 5 s, 10 s, 15 s and so on, capped at 50 s after
                    // ten failures in a row.
                    retryCount = (retryCount + 1).coerceAtMost(MAX_RETRY)
                    delay(retryCount * 5000L)
                }
            }
        }
    }

    /** 取消重连循环，并在旧任务结束后关闭当前连接。 */
    @Synchronized
    fun restartReconnectJob() {
        // The reconnect job is cleared at once, so a startReconnectJob call made right after this
        // can launch a fresh loop. That loop will join the connectLoopJob set below.
        val oldReconnectJob = reconnectJob
        oldReconnectJob?.cancel()
        reconnectJob = null
        val previousConnectLoop = connectLoopJob

        connectLoopJob = scope.launch {
            // Joining first the earlier stop loop and then the cancelled reconnect loop orders
            // stops after any in-flight rebuild.
            previousConnectLoop?.join()
            oldReconnectJob?.join()

            reconnectMutex.withLock {
                try {
                    retryCount = 0
                    // The stopped connection stays in hubConnection. The next reconnectIfNeeded
                    // with the same token sees it DISCONNECTED and starts it again instead of
                    // rebuilding it.
                    hubConnection?.let { stopHub(it) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Runs under reconnectMutex from the loop. An existing connection with an unchanged token is
     * reused and restarted only when DISCONNECTED. Any other case stops the old connection and
     * builds a new one with the new token.
     */
    private suspend fun reconnectIfNeeded() {
        val userId = HubTokenProvider.getToken()
        if (hubConnection != null && userId == connectedUserId) {
            if (hubConnection?.connectionState == HubConnectionState.DISCONNECTED) {
                startHub(hubConnection!!)
            }
            return
        }

        hubConnection?.let {
            stopHub(it)
        }
        // If the loop was cancelled during the stop, this returns before the connection state is
        // overwritten.
        coroutineContext.ensureActive()
        connectedUserId = userId

        // Derives the hub base by removing every occurrence of "api/" from the resolved API URL.
        // The hub path and encoded token are then appended as a query parameter.
        val bareUrl = ServerEndpoints.resolve("https://hub-api.travel.example/api/").replace("api/", "")
        // WebSocket transport with negotiation skipped. Keep-alive pings every 15 s fit inside the
        // 30 s server timeout. The handshake may take up to 60 s.
        hubConnection = HubConnectionBuilder.create(
            "$bareUrl${"TravelPlanTeamHub?access_token=${TokenEncoder.encode(connectedUserId)}"}"
        ).withHubProtocol(HubProtocolWrapper(GsonHubProtocol(
            GsonBuilder().registerTypeAdapterFactory(DateTypeAdapterFactory()).create()
        ))).withTransport(TransportEnum.WEBSOCKETS)
            .shouldSkipNegotiate(true)
            .withHandshakeResponseTimeout(60000L)
            .withKeepAliveInterval(15000L)
            .withServerTimeout(30000L)
            .build()

        // Handlers must be registered before startHub, so no push arriving right after the
        // handshake is missed.
        hubConnection!!.on("TripOrBillChanges", { s: String -> onTripOrBillChanges(s) }, String::class.java)
        hubConnection!!.on("TravelPlanTeamChanges", { s: String -> onTravelPlanTeamChanges(s) }, String::class.java)
        hubConnection!!.on("TravelPlanChanges", { s: String -> onTravelPlanChanges(s) }, String::class.java)
        hubConnection!!.on("AIChatStatusChange", { s: String -> onAiChatStatusChange(s) }, String::class.java)
        hubConnection!!.on("ReceiveUserMessage", { s: String -> onReceiveUserMessage(s) }, String::class.java)
        hubConnection!!.on("TravelPhotoChanges", { s: String -> onTravelPhotoChanges(s) }, String::class.java)
        hubConnection!!.on("LuggageListChanges", { s: String -> onLuggageListChanges(s) }, String::class.java)
        hubConnection!!.on("MoodChanges", { s: String -> onMoodChanges(s) }, String::class.java)
        registerPlanChatHandlers(hubConnection!!)
        // Start errors propagate to the loop, which counts them into retryCount.
        startHub(hubConnection!!)
    }

    /**
     * Returns whatever the hub sends back, deserialized as PlanChatMessageEntity. Failures come
     * out as PlanChatSignalROperationException.
     */
    suspend fun sendPlanChatMessage(req: SendPlanChatMessageReq): Any? = invokeHub(
        methodName = "SendPlanChatMessage",
        arg = req,
        valuesType = PlanChatMessageEntity::class.java
    )

    suspend fun setPlanChatMessageReaction(req: SetPlanChatMessageReactionReq): Any? = invokeHub(
        methodName = "SetPlanChatMessageReaction",
        arg = req,
        valuesType = PlanChatReactionSnapshotEntity::class.java
    )

    /**
     * 等待连接可用后调用 hub 方法，10 秒超时；超时与其他异常统一包装为 PlanChatSignalROperationException。
     */
    private suspend fun invokeHub(methodName: String, arg: Any?, valuesType: Class<*>): Any? =
        withContext(Dispatchers.IO) {
            // TimeoutCancellationException is a CancellationException, so its catch must come
            // before the generic cancellation one. Otherwise timeouts would escape as plain
            // cancellation.
            try {
                // The 10 s budget covers both waiting for CONNECTED and the invoke round trip.
                withTimeout(10000L) {
                    val connection = awaitConnection()
                    suspendCancellableCoroutine<Any?> { continuation ->
                        val disposable = connection.invoke(valuesType, methodName, arg).subscribe(
                            { continuation.resume(it) },
                            { continuation.resumeWithException(it) }
                        )
                        continuation.invokeOnCancellation { disposable.dispose() }
                    }
                }
            } catch (e: TimeoutCancellationException) {
                // Tells a real caller cancellation, which rethrows here as CancellationException,
                // apart from this call's own timeout, which is wrapped.
                coroutineContext.ensureActive()
                throw PlanChatSignalROperationException(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                throw PlanChatSignalROperationException(e)
            }
        }

    /** 注册聊天室相关的 SignalR 事件。 */
    private fun registerPlanChatHandlers(targetHubConnection: HubConnection) {
        // Each plan chat hub event is deserialized straight into its entity type by the Gson
        // protocol, then reposted through the matching post… method.
        targetHubConnection.on(
            "PlanChatError",
            { entity: PlanChatErrorEntity -> postPlanChatError(entity) },
            PlanChatErrorEntity::class.java
        )
        targetHubConnection.on(
            "PlanChatMessageReceived",
            { entity: PlanChatMessageEntity -> postPlanChatMessageReceived(entity) },
            PlanChatMessageEntity::class.java
        )
        targetHubConnection.on(
            "PlanChatMessageReactionChanged",
            { entity: PlanChatReactionSnapshotEntity -> postPlanChatReactionChanged(entity) },
            PlanChatReactionSnapshotEntity::class.java
        )
        targetHubConnection.on(
            "PlanChatMessageUpdated",
            { entity: PlanChatMessagePatchEntity -> postPlanChatMessageUpdated(entity) },
            PlanChatMessagePatchEntity::class.java
        )
        targetHubConnection.on(
            "PlanChatMessagesRead",
            { entity: PlanChatMessagesReadEntity -> postPlanChatMessagesRead(entity) },
            PlanChatMessagesReadEntity::class.java
        )
        targetHubConnection.on(
            "PlanChatVoiceTranscriptionFailed",
            { entity: PlanChatVoiceTranscriptionEntity -> postVoiceTranscriptionFailed(entity) },
            PlanChatVoiceTranscriptionEntity::class.java
        )
        targetHubConnection.on(
            "PlanChatChanged",
            { entity: PlanChatChangedEntity -> postPlanChatChanged(entity) },
            PlanChatChangedEntity::class.java
        )
        targetHubConnection.on(
            "PlanChatBadgeChanged",
            { entity: PlanChatBadgeEntity -> postPlanChatBadgeChanged(entity) },
            PlanChatBadgeEntity::class.java
        )
    }

    /**
     * Acknowledges messages through the same invokeHub path; the result is read as
     * PlanChatAckEntity.
     */
    suspend fun ackPlanChatMessages(req: AckPlanChatMessagesReq): Any? = invokeHub(
        methodName = "AckPlanChatMessages",
        arg = req,
        valuesType = PlanChatAckEntity::class.java
    )

    /**
     * Waits for a usable connection. It throws IllegalStateException at once, or while polling, as
     * soon as canConnect turns false. invokeHub wraps that exception.
     */
    private suspend fun awaitConnection(): HubConnection {
        check(canConnect()) { "SignalR is unavailable while the app is in background or the screen is off" }
        // 每秒最多触发一次重连循环
        connectMutex.withLock {
            val now = SystemClock.elapsedRealtime()
            // For example, three calls within the same 1000 ms trigger startReconnectJob only
            // once. That call is itself a no-op if a loop is already active.
            if (lastReconnectTime == 0L || now - lastReconnectTime >= 1000L) {
                lastReconnectTime = now
                startReconnectJob()
            }
        }
        // 每 100ms 检查一次，直到连接进入 CONNECTED 状态
        while (true) {
            // The field is read into a local once per pass, because the reconnect loop may replace
            // it between checks.
            val connection = hubConnection
            if (connection != null && connection.connectionState == HubConnectionState.CONNECTED) {
                // The state is checked again after the connection is seen, so a cancelled or
                // now-unusable caller never gets a connection back.
                coroutineContext.ensureActive()
                check(canConnect()) { "SignalR connection suspended" }
                return connection
            }
            // Exits with an error if the app leaves the foreground or the screen turns off while
            // waiting. Otherwise it polls every 100 ms until the outer timeout fires.
            check(canConnect()) { "SignalR connection suspended" }
            delay(100L)
        }
    }

    /**
     * Returns true when the message is a report result: posted and toasted once, or skipped as a
     * duplicate. Returns false for everything else, including report results that have no id.
     */
    private fun handleUserMessage(receiveData: SignalRUserMessage): Boolean {
        val reportResultEntry = receiveData.reportResult ?: return false

        val reportId = receiveData.id?.takeIf { it.isNotBlank() } ?: return false
        // Deduplicates per receiving user and report id. For example, user u1 getting report r9
        // twice posts only once for "u1:r9".
        val key = "${receiveData.receiveUserId}:$reportId"
        // add returns false for a key already seen. The message then counts as handled and is not
        // posted or toasted again.
        if (!recentMessageKeys.add(key)) {
            return true
        }
        // mutableSetOf keeps insertion order, so removing the first element drops the oldest key.
        // Inserting a 201st key evicts the first one, keeping the set at 200.
        if (recentMessageKeys.size > 200) {
            val iterator = recentMessageKeys.iterator()
            iterator.next()
            iterator.remove()
        }
        EventBus.getDefault().post(
            ReportResultReceivedEvent(message = receiveData, result = reportResultEntry)
        )
        ToastUtils2.show(
            TravelApplication.instance,
            receiveData.title?.takeIf { it.isNotBlank() } ?: receiveData.content
        )
        // Returning true also suppresses the generic business-type toasts in onReceiveUserMessage.
        return true
    }
}
