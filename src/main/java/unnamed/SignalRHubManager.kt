/*
 * Keeps one SignalR hub connection for the signed-in user's travel team and turns server pushes
 * into EventBus events and toasts. setup builds and starts the connection on an IO coroutine and
 * registers a handler for each hub method name. A repeat call with the same token only restarts a
 * disconnected connection, while a changed token first stops the old one. Each handler parses its
 * JSON payload and posts a WebSocketEvent tagged with the matching SignalType. An unexpected close
 * leads to reconnect, and stopRequested lets a deliberate stop skip that path.
 */
package unnamed

import com.telvono.travel.di.ServerEndpoints
import com.igexin.sdk.PushManager
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.event.WebSocketEvent
import com.telvono.travel.entity.roadbook.RoadBookEvent
import com.telvono.travel.entity.signalR.SignalRMegEntity
import com.telvono.travel.entity.signalR.SignalRUserMessage
import com.telvono.travel.entity.signalR.SignalType
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.TransportEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 团队 SignalR 连接管理
 */
object SignalRHubManager {

    /**
     * startConnection reads this without an isInitialized check, so it must not run before setup
     * has built a connection; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var hubConnection: HubConnection

    /**
     * Counts the attempts made by ReconnectErrorHandler and sets its delay; it is reset to 0 on an
     * unexpected close and on stop.
     */
    var retryCount: Int = 0

    /**
     * Holds the token from CurrentUserProvider.getToken that the current connection was built
     * with; it is empty until the first build.
     */
    private var currentUserId: String = ""

    /**
     * Set by stopConnection so the close that follows is treated as intended;
     * handleConnectionClosed clears it.
     */
    private var stopRequested = false

    fun setup() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // With no session user id or no privacy agreement, setup does nothing.
                    if (AppSession.userId.isEmpty() || !AppSession.privacyAgree) {
                        return@withContext
                    }
                    val userId = CurrentUserProvider.getToken()
                    // Same token: an existing connection is only restarted if it is not CONNECTED,
                    // and with no connection yet the code falls through to build one.
                    if (currentUserId == userId) {
                        if (::hubConnection.isInitialized) {
                            if (hubConnection.connectionState != HubConnectionState.CONNECTED) {
                                reconnect()
                            }
                            return@withContext
                        }
                    } else {
                        // Changed token: the old connection is stopped in a separate coroutine,
                        // and the new one is built without waiting for that stop.
                        stopConnection()
                    }
                    currentUserId = userId


                    // Every "api/" in the resolved endpoint is removed, then the hub path is
                    // appended with the URL-encoded token as access_token. Transport is WebSockets
                    // only, with negotiation skipped, a 60 s handshake timeout, 15 s keep-alive
                    // and 30 s server timeout.
                    hubConnection = HubConnectionBuilder.create("${ServerEndpoints.resolve("https://hub.example/api/").replace("api/", "")}TravelPlanTeamHub?access_token=${UrlEncoder.encode(currentUserId)}")
                        .withTransport(TransportEnum.WEBSOCKETS)
                        .shouldSkipNegotiate(true)
                        .withHandshakeResponseTimeout(60000)
                        .withKeepAliveInterval(15000)
                        .withServerTimeout(30000)
                        .build()

                    hubConnection.run {
                        on("TravelPlanTeamChanges", ::handleTravelPlanTeamChange, String::class.java)
                        on("TripOrBillChanges", ::handleTripOrBillChange, String::class.java)
                        on("TravelPlanChanges", ::handleTravelPlanChange, String::class.java)
                        on("AIChatStatusChange", ::handleAiChatStatusChange, String::class.java)
                        on("ReceiveUserMessage", ::handleUserMessage, String::class.java)
                        on("TravelPhotoChanges", ::handleTravelPhotoChange, String::class.java)
                        on("LuggageListChanges", ::handleLuggageListChange, String::class.java)
                        // Every close of this connection, requested or not, reaches
                        // handleConnectionClosed.
                        onClosed(::handleConnectionClosed)

                    }

                    hubConnection.start().d()

                    // This goes through startConnection, which skips the start when the state is
                    // already CONNECTED.
                    reconnect()
                } catch (e: Exception) {
                    // Failures while building or starting are printed and swallowed, so setup
                    // never reports an error to its caller.
                    e.printStackTrace()
                }
            }
        }
    }

    private fun handleTravelPlanTeamChange(s: String) {
        // A payload that StringUtils.parse turns into null is dropped with no event; the handlers
        // below follow the same pattern.
        StringUtils.parse(s, SignalRMegEntity::class.java)?.let { entity ->
            EventBus.getDefault().post(WebSocketEvent(SignalType.TravelPlanTeamChanges, entity))
        }

    }

    private fun handleTripOrBillChange(s: String) {
        StringUtils.parse(s, SignalRMegEntity::class.java)?.let { entity ->
            EventBus.getDefault().post(WebSocketEvent(SignalType.TripOrBillChanges, entity))
        }
    }

    private fun handleTravelPlanChange(s: String) {
        StringUtils.parse(s, SignalRMegEntity::class.java)?.let { entity ->
            EventBus.getDefault().post(WebSocketEvent(SignalType.TravelPlanChanges, entity))
        }
    }

    private fun handleAiChatStatusChange(s: String) {
        StringUtils.parse(s, SignalRMegEntity::class.java)?.let { entity ->
            EventBus.getDefault().post(WebSocketEvent(SignalType.AIChatStatusChange, entity))
        }
    }

    private fun handleTravelPhotoChange(s: String) {
        StringUtils.parse(s, SignalRMegEntity::class.java)?.let { entity ->
            EventBus.getDefault().post(WebSocketEvent(SignalType.TravelPhotoChanges, entity))
        }
    }

    private fun handleLuggageListChange(s: String) {
        StringUtils.parse(s,SignalRMegEntity::class.java)?.let { entity ->
            EventBus.getDefault().post(WebSocketEvent(SignalType.LuggageListChanges,entity))
        }
    }

    private fun handleUserMessage(s: String) {
        StringUtils.parse(s, SignalRUserMessage::class.java)?.let {

            // Messages addressed to any other user id are ignored.
            if (it.receiveUserId == AppSession.userId) {


                // The hub callback thread stays blocked until the toasts and posts below have run
                // on the main thread.
                runBlocking(Dispatchers.Main) {

                    // An empty title falls back to content, while a null title stays null.
                    val title = it.title?.ifEmpty { it.content }

                    //未读消息转化为Toast通知用户，已经开启通知的忽略
                    if (listOf(
                            1000,
                            1001,
                            1002,
                            2102,
                            2400
                        ).contains(it.businessType)
                    ) {
                        // For the listed types a toast shows even when notifications are enabled.
                        // For other types, such as 2300, a toast shows only when they are
                        // disabled.
                        TravelApplication.getContext().showToast(title)
                    } else {
                        if (!PushManager.getInstance().areNotificationsEnabled(TravelApplication.getContext())) {
                            TravelApplication.getContext().showToast(title)
                        }
                    }

                    // Type 2400 also raises a ReceiveUserMessage event carrying "2400" as its
                    // second field.
                    if (it.businessType == 2400) {
                        EventBus.getDefault().post(
                            WebSocketEvent(
                                SignalType.ReceiveUserMessage,
                                SignalRMegEntity(null, "2400", null)
                            )
                        )
                    }



                    if (it.businessType == 2300) {
                        it.businessId?.let { businessId ->
                            if (businessId.isEmpty()) {
                                // A 2300 message with an empty businessId ends the whole block
                                // without a RoadBookEvent, and a null businessId posts nothing
                                // either.
                                return@runBlocking
                            }
                            EventBus.getDefault().post(RoadBookEvent(businessId = businessId))
                        }
                    }
                }
            }
        }
    }

    private fun handleConnectionClosed(e: Exception?) {
        if (stopRequested) {
            stopRequested = false
            return
        }
        // Resetting the count makes the first retry after an unexpected close wait 0 ms.
        retryCount = 0
        reconnect()
    }

    private object ReconnectErrorHandler : ErrorConsumer<Throwable> {

        private fun handleError(t: Throwable) {
            // The delay grows by 5 s per attempt: count 0 waits 0 ms, count 1 waits 5 s, and count
            // 10 waits 50 s. After that attempt the count is 11 and retries end, which gives 11 in
            // all. runBlocking holds the calling thread for the whole delay.
            if (retryCount <= 10) {
                runBlocking {
                    delay(retryCount * 5000L)
                    retryCount++
                    reconnect()
                }
            }
        }

        override fun accept(t: Throwable) {
            handleError(t)
        }
    }

    /**
     * 重连
     */
    private fun reconnect() {
        startConnection()
    }


    fun startConnection() {
        hubConnection.run {
            // return@run only leaves this block, so a CONNECTED connection is not started again.
            if (connectionState == HubConnectionState.CONNECTED) return@run
            start().h(ReconnectErrorHandler).b { }.d()
        }
    }

    fun stopConnection() {
        if (::hubConnection.isInitialized) {
            // The current connection is captured, so a later setup that reassigns hubConnection
            // does not change which one gets stopped.
            val connection = hubConnection
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    retryCount = 0
                    // The flag is set before stop, so the onClosed callback fired by that stop
                    // sees it and does not reconnect.
                    stopRequested = true
                    connection.stop()
                }
            }
        }
    }

}
