/*
 * Keeps a local Room cache of plan chat messages in which each row stores the message as a
 * Gson-encoded JSON payload next to local columns for read state, failure, ordering, the sender
 * and saved send data. Almost every change runs inside database.withTransaction: it loads the row
 * with dao.getMessageById, decodes the payload, copies it with new values, re-encodes it and
 * writes it back with dao.insertMessage, which the code uses both to add rows and to overwrite
 * them. Voice transcription is tracked as a transcriptionStatus string in the payload's extend
 * JSON. Start sets it to running, and finish or fail end it. Rows flagged failed carry their send
 * request in outgoingPayload, and toOutgoingMessage rebuilds the outgoing object from it.
 */
package unnamed

import androidx.room.withTransaction
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.database.TravelDatabase
import com.telvono.travel.entity.event.PlanChatCacheChangedEvent
import com.telvono.travel.entity.planchat.PlanChatLocalMessageEntity
import com.telvono.travel.entity.planchat.PlanChatLocalSendEntity
import com.telvono.travel.entity.planchat.PlanChatLocalStateEntity
import com.telvono.travel.entity.planchat.PlanChatMemberBanEntity
import com.telvono.travel.entity.planchat.PlanChatMessageEntity
import com.telvono.travel.entity.planchat.PlanChatMessageItemEntity
import com.telvono.travel.entity.planchat.PlanChatMessagePatchEntity
import com.telvono.travel.entity.planchat.PlanChatMessageSenderEntity
import com.telvono.travel.entity.planchat.PlanChatMessagesReadEntity
import com.telvono.travel.entity.planchat.PlanChatOutgoingMessageEntity
import com.telvono.travel.entity.planchat.PlanChatReactionInfoEntity
import com.telvono.travel.entity.planchat.PlanChatReactionSnapshotEntity
import com.telvono.travel.entity.planchat.PlanChatSendState
import com.telvono.travel.entity.planchat.SendPlanChatMessageReq

import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * All methods share the one dao and database, and payloads are read and written through the single
 * gson instance, so the field names in PlanChatMessageEntity define the stored JSON.
 */
class PlanChatRepository2(
    val dao: PlanChatDao,
    val database: TravelDatabase
) {
    val gson = Gson()

    /**
     * Returns true and marks the status running only for an existing messageType 4 row whose
     * content and extend "text" are both blank and whose status is absent, "not_started" or
     * "failed". For example, a row already "running" returns false, so a second start for the same
     * message is refused within the transaction.
     */
    suspend fun startTranscription(account: String, messageId: String): Boolean = database.withTransaction {
        val message = dao.getMessageById(account, messageId) ?: return@withTransaction false
        val payload = message.decodePayload()
        if (payload.messageType != 4) return@withTransaction false
        // A payload with no extend object gets an empty one, so its status reads as null and the
        // start is allowed.
        val extend = PlanChatMessageFormatter.getExtendObject(payload) ?: JsonObject()
        if (!payload.content.isNullOrBlank()) return@withTransaction false
        if (!PlanChatMessageFormatter.getStringField(extend, "text").isNullOrBlank()) return@withTransaction false

        val status = PlanChatMessageFormatter.getStringField(extend, "transcriptionStatus")
        if (status != null && status != "not_started" && status != "failed") return@withTransaction false

        extend.addProperty("transcriptionStatus", "running")
        val updatedPayload = gson.toJson(payload.copy(extend = extend.toString()))
        dao.insertMessage(message.copy(payload = updatedPayload))
        true
    }

    /**
     * Unlike the start step, this does not require the status to be running; any status except
     * "succeeded" is finished. A null text is stored as empty content, and the "succeeded" check
     * keeps that row from being finished again.
     */
    suspend fun finishTranscription(account: String, messageId: String, text: String?): Boolean = database.withTransaction {
        val message = dao.getMessageById(account, messageId) ?: return@withTransaction false
        val payload = message.decodePayload()
        if (payload.messageType != 4) return@withTransaction false
        val extend = PlanChatMessageFormatter.getExtendObject(payload) ?: JsonObject()
        if (!payload.content.isNullOrBlank()) return@withTransaction false
        if (!PlanChatMessageFormatter.getStringField(extend, "text").isNullOrBlank()) return@withTransaction false
        if (PlanChatMessageFormatter.getStringField(extend, "transcriptionStatus") == "succeeded") return@withTransaction false

        extend.addProperty("transcriptionStatus", "succeeded")
        val updatedPayload = gson.toJson(payload.copy(content = text ?: "", extend = extend.toString()))
        dao.insertMessage(message.copy(payload = updatedPayload))
        true
    }

    /**
     * Decodes the row's payload column into the message model; the result is a fresh object, so
     * callers copy it and re-encode it to persist changes.
     */
    fun PlanChatLocalMessageEntity.decodePayload(): PlanChatMessageEntity = gson.fromJson(payload, PlanChatMessageEntity::class.java)

    /**
     * Failed rows go through toOutgoingMessage so the item carries its send state. Other rows take
     * seq from the row column, which overrides any seq stored in the JSON. The sender fields of
     * the joined entity are then set on either kind of item.
     */
    fun PlanChatMessageSenderEntity.toMessageItem(): PlanChatMessageItemEntity {
        val message = row
        val item = if (message.failed) {
            val outgoing = message.toOutgoingMessage()
            PlanChatMessageItemEntity(message = outgoing.message, sendState = outgoing.state)
        } else {
            PlanChatMessageItemEntity(message = message.decodePayload().copy(seq = message.seq))
        }
        return item.copy(
            senderUserId = message.senderUserId,
            senderName = senderName,
            senderAvatar = senderAvatar
        )
    }

    /**
     * Saved send data in outgoingPayload wins. Without it, a request is rebuilt from the message,
     * and clientMessageId falls back to the row id without its "local:" prefix, so "local:abc"
     * becomes "abc". Without saved data the state defaults to FAILED and reportSend to true.
     */
    fun PlanChatLocalMessageEntity.toOutgoingMessage(): PlanChatOutgoingMessageEntity {
        val message = decodePayload()
        // Only an absolute path counts as a local file. "/data/x.jpg" becomes a File, while a
        // relative or URL string gives null and stays in the request's url or img instead.
        val localFile = (message.url ?: message.img)?.let { path -> if (File(path).isAbsolute) File(path) else null }
        val payload = outgoingPayload?.let { gson.fromJson(it, PlanChatLocalSendEntity::class.java) }
        val request = payload?.request ?: SendPlanChatMessageReq(
            planId = planId,
            clientMessageId = message.clientMessageId ?: id.removePrefix("local:"),
            messageType = message.messageType,
            clientSendTime = message.clientSendTime ?: message.createTime,
            title = message.title,
            content = message.content,
            extend = message.extend,
            url = if (localFile == null) message.url else null,
            img = if (localFile == null) message.img else null,
            mentionUserIds = message.mentions?.map { it.userId },
            mentionAll = message.mentionAll
        )
        return PlanChatOutgoingMessageEntity(
            account = accountId,
            request = request,
            message = message.copy(seq = seq, clientMessageId = request.clientMessageId),
            state = payload?.state ?: PlanChatSendState.FAILED,
            file = payload?.filePath?.let { filePath -> File(filePath) } ?: localFile,
            placeSource = payload?.placeSource,
            reportSend = payload?.reportSend ?: true,
            picType = payload?.picType,
            placeType = payload?.placeType
        )
    }

    /**
     * Writes the JSON that toOutgoingMessage reads back from outgoingPayload, storing the file as
     * its absolute path so it can be reopened later.
     */
    private fun PlanChatOutgoingMessageEntity.toLocalSendJson(): String = gson.toJson(
        PlanChatLocalSendEntity(
            request = request,
            state = state,
            filePath = file?.absolutePath,
            placeSource = placeSource,
            reportSend = reportSend,
            picType = picType,
            placeType = placeType
        )
    )

    /**
     * Throws IllegalStateException when the plan's local state is marked removed. Otherwise it
     * inserts the message as a read, failed row, so loadOutgoingMessage and toMessageItem treat it
     * as outgoing until it is replaced.
     */
    suspend fun saveOutgoingMessage(outgoing: PlanChatOutgoingMessageEntity): PlanChatOutgoingMessageEntity = database.withTransaction {
        if (dao.getState(outgoing.account, outgoing.request.planId)?.removed == true) {
            error("计划已退出")
        }
        // The current maximum seq is used as is, not incremented, so the new row shares the seq of
        // the newest stored message.
        val seq = dao.getMaxSeq(outgoing.account, outgoing.request.planId)
        val normalized = outgoing.copy(
            message = outgoing.message.copy(seq = seq)
        )
        // account, id, planId, seq, payload, isRead, failed, order, outgoingPayload, senderUserId
        dao.insertMessage(PlanChatLocalMessageEntity(
            outgoing.account,
            normalized.message.id,
            outgoing.request.planId,
            seq,
            gson.toJson(normalized.message),
            true,
            true,
            dao.getNextLocalOrder(outgoing.account, outgoing.request.planId),
            normalized.toLocalSendJson(),
            PlanChatMessageFormatter.getSenderUserId(normalized.message)
        ))
        // The returned copy carries the seq actually stored, which the caller's original did not
        // have.
        normalized
    }

    /**
     * Sets the status to failed unless it is already "succeeded" or "failed"; null, "not_started"
     * and "running" all proceed, under the same type and blank-text checks as the other
     * transcription steps.
     */
    suspend fun failTranscription(account: String, messageId: String): Boolean = database.withTransaction {
        val message = dao.getMessageById(account, messageId) ?: return@withTransaction false
        val payload = message.decodePayload()
        if (payload.messageType != 4) return@withTransaction false
        val extend = PlanChatMessageFormatter.getExtendObject(payload) ?: JsonObject()
        val status = PlanChatMessageFormatter.getStringField(extend, "transcriptionStatus")
        if (!payload.content.isNullOrBlank()) return@withTransaction false
        if (!PlanChatMessageFormatter.getStringField(extend, "text").isNullOrBlank()) return@withTransaction false
        if (status in listOf("succeeded", "failed")) return@withTransaction false

        extend.addProperty("transcriptionStatus", "failed")
        val updatedPayload = gson.toJson(payload.copy(extend = extend.toString()))
        dao.insertMessage(message.copy(payload = updatedPayload))
        true
    }

    /**
     * The whole list is written in one transaction. An existing row keeps its seq column, read
     * flag, failed flag, order and outgoingPayload, and only its payload and senderUserId are
     * replaced. A new row starts unread and not failed, with no send data.
     */
    suspend fun saveMessages(account: String, messages: List<PlanChatMessageEntity>) {
        database.withTransaction {
            for (message in messages) {
                val local = dao.getMessageById(account, message.id)
                val payload = gson.toJson(message)
                if (local != null) {
                    dao.insertMessage(
                        local.copy(payload = payload, senderUserId = PlanChatMessageFormatter.getSenderUserId(message))
                    )
                } else {
                    dao.insertMessage(PlanChatLocalMessageEntity(
                        account,
                        message.id,
                        message.planId,
                        message.seq,
                        payload,
                        false,
                        false,
                        dao.getNextLocalOrder(account, message.planId),
                        null,
                        PlanChatMessageFormatter.getSenderUserId(message)
                    ))
                }
            }
        }
    }

    /**
     * Replaces the entire extend object with the given one, with no check of message type or plan.
     */
    suspend fun updateMessageExtend(account: String, messageId: String, extend: JsonObject): Boolean = database.withTransaction {
        val local = dao.getMessageById(account, messageId) ?: return@withTransaction false
        val payload = local.decodePayload().copy(extend = extend.toString())
        dao.insertMessage(local.copy(payload = gson.toJson(payload)))
        true
    }

    /**
     * Looks up the "local:"-prefixed id first and then the plain id, and returns a result only for
     * a row flagged failed, so sent messages give null.
     */
    suspend fun loadOutgoingMessage(account: String, messageId: String): PlanChatOutgoingMessageEntity? {
        var message = dao.getMessageById(account, "local:${messageId}")
        if (message == null) {
            message = dao.getMessageById(account, messageId)
        }
        return if (message?.failed == true) message.toOutgoingMessage() else null
    }

    /**
     * Applies a patch only for the same plan and a strictly newer version: stored version 3
     * rejects patch 3 and accepts patch 4. A null patch content keeps the old text, but extend is
     * always replaced by the patch's value, and localAnalysisStatus is cleared only for
     * messageType 7.
     */
    suspend fun patchMessage(account: String, patch: PlanChatMessagePatchEntity): Boolean = database.withTransaction {
        val local = dao.getMessageById(account, patch.messageId) ?: return@withTransaction false
        val payload = local.decodePayload()
        if (payload.planId != patch.planId || payload.updateVersion >= patch.updateVersion) {
            return@withTransaction false
        }
        val updatedPayload = payload.copy(
            content = patch.content ?: payload.content,
            extend = patch.extend,
            localAnalysisStatus = if (payload.messageType != 7) payload.localAnalysisStatus else null,
            updateTime = patch.updateTime,
            updateVersion = patch.updateVersion
        )
        val updatedLocal = local.copy(
            payload = gson.toJson(updatedPayload),
            senderUserId = PlanChatMessageFormatter.getSenderUserId(updatedPayload)
        )
        dao.insertMessage(updatedLocal)
        true
    }

    /**
     * A payload with no reactionInfo counts as version -1, so a snapshot with version 0 still
     * applies. myReaction is 1 when the account is among the likes and 2 when it is among the
     * dislikes, and likes win if it appears in both.
     */
    suspend fun updateReactions(account: String, snapshot: PlanChatReactionSnapshotEntity) {
        database.withTransaction {
            val local = dao.getMessageById(account, snapshot.messageId) ?: return@withTransaction
            val payload = local.decodePayload()
            if (payload.planId != snapshot.planId) return@withTransaction
            if ((payload.reactionInfo?.version ?: -1L) >= snapshot.version) return@withTransaction
            val myReactionType = when {
                snapshot.likes.any { it.userId == account } -> 1
                snapshot.dislikes.any { it.userId == account } -> 2
                else -> null
            }
            val reactionInfo = PlanChatReactionInfoEntity(
                version = snapshot.version,
                likeCount = snapshot.likeCount,
                dislikeCount = snapshot.dislikeCount,
                likes = snapshot.likes,
                dislikes = snapshot.dislikes,
                myReaction = myReactionType
            )
            dao.insertMessage(local.copy(payload = gson.toJson(payload.copy(reactionInfo = reactionInfo))))
        }
    }

    /**
     * Counts only rows that actually change. Missing ids and rows that are already read are
     * skipped, so ["a", "a"] with "a" unread returns 1, because the second pass sees the row
     * already read.
     */
    suspend fun markMessagesRead(account: String, messageIds: List<String>): Int = database.withTransaction {
        var count = 0
        for (messageId in messageIds) {
            val local = dao.getMessageById(account, messageId) ?: continue
            if (!local.isRead) {
                dao.insertMessage(local.copy(isRead = true))
                count++
            }
        }
        count
    }

    /**
     * Returns a page of at most 30 messages positioned before the cursor.
     */
    suspend fun loadMessagePage(account: String, planId: String, cursor: Long) =
        dao.getMessagesBefore(account, planId, cursor, 30)

    /**
     * File.equals compares path strings, so a file whose parent is written in another form, such
     * as a relative path, does not match and is kept.
     */
    fun deleteOutgoingFile(outgoing: PlanChatOutgoingMessageEntity) {
        val file = outgoing.file
        // Only files copied into the app's outgoing folder are removed
        if (file != null && file.parentFile == File(TravelApplication.getApp().filesDir, "plan_chat_outgoing")) {
            file.delete()
        }
    }

    /**
     * The failed messages are read and their files deleted before the rows are removed, because
     * the paths exist only in the rows' outgoingPayload. The background file, badges and badge
     * preference are cleared as well. The event is posted only after withTransaction returns, so
     * listeners run once the clearing transaction has finished.
     */
    suspend fun clearPlanCache(account: String, planId: String) {
        database.withTransaction {
            dao.getFailedMessages(account, planId)
                .map { it.toOutgoingMessage() }
                .forEach { deleteOutgoingFile(it) }
            dao.deleteMessages(account, planId)
            dao.deleteBadges(account, planId)
            val state = dao.getState(account, planId) ?: PlanChatLocalStateEntity(account, planId)
            state.background?.let { File(it).delete() }
            // Reset the local state and mark the plan as removed
            dao.insertState(PlanChatLocalStateEntity(account, planId, 0L, null, null, true))
            AppPrefs.removeKey("plan_chat_badge_${account}_$planId")
        }
        EventBus.getDefault().post(PlanChatCacheChangedEvent(account, planId))
    }

    /**
     * The key "analysisStatus" is routed to the local localAnalysisStatus field. Any other key is
     * written into extend as a string property, overwriting an existing value under that key.
     */
    suspend fun updateMessageField(account: String, messageId: String, key: String, value: String) {
        database.withTransaction {
            val local = dao.getMessageById(account, messageId) ?: return@withTransaction
            val payload = local.decodePayload()
            val updatedPayload = if (key == "analysisStatus") {
                payload.copy(localAnalysisStatus = value)
            } else {
                val extend = PlanChatMessageFormatter.getExtendObject(payload) ?: JsonObject()
                extend.addProperty(key, value)
                payload.copy(extend = extend.toString())
            }
            dao.insertMessage(local.copy(payload = gson.toJson(updatedPayload)))
        }
    }

    /**
     * Runs applyMemberBanCoroutine inside one transaction, so its writes commit together.
     */
    suspend fun applyMemberBan(account: String, ban: PlanChatMemberBanEntity) = database.withTransaction {
        applyMemberBanCoroutine(ban, account)
    }

    suspend fun updatePlanMemberNickname(account: String, planId: String, userId: String, nickname: String?) =
        database.withTransaction {
            // The block has no receiver, so this passes the repository itself to the updater.
            PlanChatNicknameUpdater(planId, userId, this, account, nickname).update()
        }

    /**
     * Has no effect once the row is no longer flagged failed. The row keeps its own seq, while the
     * payload, send data and sender are replaced.
     */
    suspend fun updateFailedMessage(outgoing: PlanChatOutgoingMessageEntity) {
        database.withTransaction {
            val local = dao.getMessageById(outgoing.account, outgoing.message.id) ?: return@withTransaction
            if (!local.failed) return@withTransaction
            val payload = gson.toJson(outgoing.message.copy(seq = local.seq))
            dao.insertMessage(local.copy(
                payload = payload,
                outgoingPayload = outgoing.toLocalSendJson(),
                senderUserId = PlanChatMessageFormatter.getSenderUserId(outgoing.message)
            ))
        }
    }

    /**
     * Removed plans, blank ids, entries without readInfo and rows from another plan are skipped.
     * readByMe is true if the stored payload or the incoming info already says so, if the read
     * event comes from this account, or if this account appears in the readers. A row is written
     * only when its payload changes or it becomes read, and isRead is never reset to false.
     */
    suspend fun applyReadStates(account: String, readState: PlanChatMessagesReadEntity) {
        database.withTransaction {
            if (dao.getState(account, readState.planId)?.removed == true) return@withTransaction
            for (item in readState.messages) {
                if (item.messageId.isBlank()) continue
                val readInfo = item.readInfo ?: continue
                val local = dao.getMessageById(account, item.messageId)
                if (local == null || local.planId != readState.planId) continue
                val payload = local.decodePayload()
                val readByMe = payload.readInfo?.isReadByMe == true || readInfo.isReadByMe ||
                    readState.userId == account || readInfo.users.any { it.userId == account }
                val updatedPayload = gson.toJson(payload.copy(readInfo = readInfo.copy(isReadByMe = readByMe)))
                if (local.payload != updatedPayload || !local.isRead && readByMe) {
                    dao.insertMessage(local.copy(payload = updatedPayload, isRead = local.isRead || readByMe))
                }
            }
        }
    }
}
