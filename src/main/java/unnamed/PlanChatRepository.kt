package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.planchat.PlanChatBadgeEntity
import com.telvono.travel.entity.planchat.PlanChatLocalBadgeEntity
import com.telvono.travel.entity.planchat.PlanChatMessageEntity
import com.telvono.travel.entity.planchat.PlanChatMessageIdReq
import com.telvono.travel.entity.planchat.PlanChatMessagesReq
import com.telvono.travel.entity.planchat.SendPlanChatMessageReq
import com.telvono.travel.entity.planchat.PlanChatReactionSnapshotEntity
import com.telvono.travel.entity.planchat.SetPlanChatMessageReactionReq
import com.telvono.travel.entity.planchat.UploadAudioReq
import com.telvono.travel.entity.planchat.PlanChatEntity
import com.telvono.travel.entity.planchat.PlanChatPlanReq
import java.io.File
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The plan group chat's backend side: messages are read over TravelApi, sent through the SignalR
 * hub, and kept in the local copy [repository].
 */
@Singleton
class PlanChatRepository @Inject constructor(
    private val api: TravelApi,
    val repository: PlanChatRepository2
) : TravelDataRepository() {

    /** Runs the hub-event work that outlives a screen. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Runs [block]; a thrown exception becomes a failed result (code -1) instead of escaping. */
    suspend fun <T> safeCall(block: suspend () -> T): ApiResult<T> = try {
        ApiResult(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult(-1, e.message ?: "")
    }

    /** Keeps a plan chat's unread count for [account] (table and the prefs key the lists read). */
    suspend fun updateBadge(account: String, badge: PlanChatBadgeEntity) {
        repository.dao.insertBadge(PlanChatLocalBadgeEntity(account, badge.planId, badge.count, badge.version))
        AppPrefs.putValue("plan_chat_badge_${account}_${badge.planId}", badge.count)
    }

    /** Fetches each message by id and stores the ones the server returns. */
    suspend fun refreshMessages(messageIds: List<String>) {
        val messages = messageIds.mapNotNull { id ->
            callApiSafely { api.getPlanChatMessage(PlanChatMessageIdReq(id)) }.takeIf { it.isSuccess }?.data
        }
        if (messages.isNotEmpty()) repository.saveMessages(AppPrefs.getUserId(), messages)
    }

    suspend fun refreshMessage(account: String, messageId: String, planId: String) {
        val result = callApiSafely { api.getPlanChatMessage(PlanChatMessageIdReq(messageId)) }
        val message = result.data
        if (result.isSuccess && message != null && message.planId == planId) {
            repository.saveMessages(account, listOf(message))
        }
    }

    /** Loads the plan's messages after [afterSeq] from the server into the local copy. */
    suspend fun loadMessages(account: String, planId: String, afterSeq: Long = 0L): ApiResult<List<PlanChatMessageEntity>> {
        val result = callApiSafely { api.getPlanChatMessages(PlanChatMessagesReq(planId, afterSeq = afterSeq)) }
        val items = result.data?.items
        if (!result.isSuccess || items == null) return ApiResult(result.code, result.msg)
        repository.saveMessages(account, items)
        return ApiResult(items)
    }

    /** Sends a text message (type 1) through the hub; the hub answers with the stored message. */
    suspend fun sendTextMessage(planId: String, text: String, clientMessageId: String = UUID.randomUUID().toString()): ApiResult<PlanChatMessageEntity> = safeCall {
        val message = HubConnectionManager.sendPlanChatMessage(
            SendPlanChatMessageReq(planId, clientMessageId, 1, System.currentTimeMillis(), content = text)
        ) as PlanChatMessageEntity
        repository.saveMessages(AppPrefs.getUserId(), listOf(message))
        message
    }

    /**
     * Uploads each picture and sends it as an image message (type 2), each under its own
     * clientMessageId ([clientId], then "[clientId]-1", ...); the result is the last failure, or success.
     */
    suspend fun syncBatch(clientId: String, planId: String, files: List<File>, picType: String): ApiResult<*> {
        var result: ApiResult<*> = ApiResult(true)
        files.forEachIndexed { index, file ->
            val upload = uploadFile(1, file)
            val sent = if (!upload.isSuccess) upload else safeCall {
                HubConnectionManager.sendPlanChatMessage(SendPlanChatMessageReq(planId, if (index == 0) clientId else "$clientId-$index", 2, System.currentTimeMillis(),
                    content = picType, img = upload.data?.data.toString())) as PlanChatMessageEntity
            }
            if (!sent.isSuccess) result = sent
        }
        return result
    }

    /**
     * Uploads a recorded voice note (Upload/UploadAudio's policy, then the file) and sends it as a
     * voice message (type 4) with its length in seconds; [chatId] is the plan's chat.
     */
    suspend fun sendDurationMessage(chatId: String, planId: String, file: File, duration: Int): ApiResult<PlanChatMessageEntity> {
        val config = callApiSafely { api.uploadAudio(UploadAudioReq(AppPrefs.getUserId())) }
        val oss = config.data ?: return ApiResult(config.code, config.msg)
        val upload = dataApiDataSource.uploadToOss(2, oss, file)
        if (!upload.isSuccess) return ApiResult(upload.code, upload.msg)
        return safeCall {
            val message = HubConnectionManager.sendPlanChatMessage(SendPlanChatMessageReq(planId, UUID.randomUUID().toString(), 4,
                System.currentTimeMillis(), extend = JsonHelper.toJson(mapOf("duration" to duration)), url = upload.data?.data.toString())) as PlanChatMessageEntity
            repository.saveMessages(AppPrefs.getUserId(), listOf(message))
            message
        }
    }

    /** The server's text of voice message [message] (TranscribeVoice), kept in its extend as the bubble reads it. */
    suspend fun transcribe(message: PlanChatMessageEntity): ApiResult<PlanChatMessageEntity> {
        val result = callApiSafely { api.transcribePlanChatVoice(PlanChatMessageIdReq(message.id)) }
        val text = result.data ?: return ApiResult(result.code, result.msg)
        val extend = PlanChatMessageFormatter.getExtendObject(message) ?: com.google.gson.JsonObject()
        extend.addProperty("transcriptionStatus", text.status)
        extend.addProperty("text", text.text)
        return ApiResult(message.copy(extend = extend.toString()))
    }

    /** Sets the user's like (1) or dislike (2, null takes it back) on [entity] in chat [chatId] through the hub. */
    suspend fun setMessageReaction(chatId: String, entity: PlanChatMessageEntity, status: Int?): ApiResult<PlanChatReactionSnapshotEntity> = safeCall {
        HubConnectionManager.setPlanChatMessageReaction(SetPlanChatMessageReactionReq(chatId, entity.id, status)) as PlanChatReactionSnapshotEntity
    }

    /** Fetches [entity] again from the server and keeps it; [chatId] is the plan's chat. */
    suspend fun refreshMessagesAsync(chatId: String, entity: PlanChatMessageEntity): ApiResult<PlanChatMessageEntity> {
        val result = callApiSafely { api.getPlanChatMessage(PlanChatMessageIdReq(entity.id)) }
        val message = result.data
        if (result.isSuccess && message != null && message.planId == chatId) repository.saveMessages(AppPrefs.getUserId(), listOf(message))
        return result
    }

    /** The plan's chat (TravelPlanChat/Get); [refresh] is the caller's wish to skip a cached copy, none is kept. */
    suspend fun loadChat(planId: String, refresh: Boolean): ApiResult<PlanChatEntity> =
        callApiSafely { api.getPlanChat(PlanChatPlanReq(planId)) }

    /** Sends [text] to the plan's chat [chatId]. */
    suspend fun sendChat(planId: String, chatId: String, text: String, flag: Boolean): ApiResult<PlanChatMessageEntity> =
        sendTextMessage(planId, text)

    /** Reports the plan's chat (TravelReport/Add): the reason [reportType] and, for "其他", the user's words [reportOther]. */
    suspend fun reportChat(planId: String, reportType: String, reportOther: String): ApiResult<Any> =
        dataApiDataSource.updatePlanContent(planId, JsonHelper.toJson(listOf("群聊", reportType) + listOfNotNull(reportOther.takeIf { it.isNotBlank() })))
}
