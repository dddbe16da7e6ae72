/*
 * Keeps a pending plan-chat send in its own UUID-named directory under the app's files dir, then
 * consumes it and sends it according to its message type. saveDraft copies the images and an
 * optional PNG position preview into that directory and writes draft.json. loadDraft reads the
 * draft once by renaming the file to consumed.json, and sendPending passes it to a matching
 * sender. Every directory path goes through pendingDir.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.gson.Gson
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.planchat.PlanChatPendingSendEntity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

class PlanChatDraftStore(
    val context: Context,
    val remote: PlanChatRepository,
    val repository: TravelPlanChatRepository
) {
    val gson = Gson()

    /**
     * Returns a new client ID. Any failure while copying or writing deletes the whole directory
     * and rethrows, so no half-written draft remains.
     */
    fun saveDraft(draft: PlanChatPendingSendEntity, positionBitmap: Bitmap? = null): String {
        val clientId = UUID.randomUUID().toString()
        val dir = pendingDir(clientId).also { it.mkdirs() }
        return try {
            val imagePaths = draft.imagePaths.mapIndexed { index, path ->
                val file = File(path)
                // A missing or zero-length source image aborts the whole save with
                // IllegalArgumentException.
                require(file.isFile && file.length() > 0L) { "分享图片已失效，请重新生成" }
                // A source file with no extension is stored as, for example, image_0.jpg.
                val extension = file.extension.ifBlank { "jpg" }
                // copyTo without overwrite throws if the target exists; the new UUID directory
                // keeps every target name unique.
                file.copyTo(File(dir, "image_$index.$extension")).absolutePath
            }
            val positionPreviewPath = positionBitmap?.let { bitmap ->
                val target = File(dir, "position.png")
                // 写入失败时不保留预览路径
                if (runCatching {
                        // runCatching also catches IO exceptions here, so a preview failure never
                        // aborts the draft save.
                        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    }.getOrDefault(false)
                ) {
                    target.absolutePath
                } else null
            }
            // The stored snapshot points at the copied files, not at the caller's original paths.
            val snapshot = draft.copy(
                imagePaths = imagePaths,
                positionPreview = positionPreviewPath
            )
            File(dir, "draft.json").writeText(gson.toJson(snapshot))
            clientId
        } catch (throwable: Exception) {
            dir.deleteRecursively()
            throw throwable
        }
    }

    /**
     * 一次性消费草稿：仅当草稿属于 expectedPlanId 时返回它，
     * 并将 draft.json 重命名为 consumed.json，使其不会被再次读取。
     */
    @Synchronized
    @Throws(IOException::class)
    fun loadDraft(
        clientId: String,
        expectedPlanId: String
    ): PlanChatPendingSendEntity? {
        val dir = pendingDir(clientId)
        val draftFile = File(dir, "draft.json")
        if (!draftFile.isFile) return null

        val draft = gson.fromJson(
            draftFile.readText(),
            PlanChatPendingSendEntity::class.java
        ) ?: return null
        // A draft that belongs to another plan stays as draft.json, so it can still be loaded
        // later with the right plan ID.
        if (draft.planId != expectedPlanId) return null

        // 改名实现“消费”：重命名后不再匹配 draft.json
        val consumed = File(draftFile.parentFile, "consumed.json")
        if (!draftFile.renameTo(consumed)) return null   // 改名失败则视为未消费，保持不变
        return draft
    }

    suspend fun sendPending(
        clientId: String,
        draft: PlanChatPendingSendEntity
    ): ApiResult<*> {
        val planId = draft.planId
        return when (draft.messageType) {
            2 ->
                remote.syncBatch(clientId, planId, draft.imagePaths.map(::File), draft.picType)

            3 -> {
                // Starts as success and keeps only the last failure. Every place is still sent
                // after an earlier one fails.
                var result: ApiResult<*> = ApiResult(true)
                draft.places.forEach { place ->
                    val sent = repository.sendAddressMessage(
                        clientId,
                        planId,
                        place,
                        draft.placeSource,
                        draft.placeType
                    )
                    if (!sent.isSuccess) result = sent.toResult<Any>()
                }
                result
            }

            5 -> {
                // Type 5 sends only the first place; an empty list returns code 1001.
                val place = draft.places.firstOrNull()
                    ?: return ApiResult<Any>(1001, "位置内容为空")
                // decodeFile returns null for an unreadable file, so the message is then sent
                // without a preview.
                val preview = draft.positionPreview?.let(BitmapFactory::decodeFile)
                try {
                    repository.sendLocationMessage(clientId, planId, place, preview).toResult(true)
                } finally {
                    // Recycled in finally, so the decoded bitmap is freed whether or not sending
                    // throws.
                    preview?.recycle()
                }
            }

            6 ->
                repository.sendBillMessage(clientId, planId, draft.bills)

            7 ->
                repository.sendLinkMessage(clientId, planId, draft.content).toResult(true)

            8 ->
                repository.sendRecommendTravelMessage(
                    clientId,
                    planId,
                    draft.guide ?: return ApiResult<Any>(1001, "攻略内容为空")
                ).toResult(true)

            9 ->
                repository.sendItinerarySummaryMessage(clientId, planId).toResult(true)

            10,
            11 ->
                repository.sendSettlementShare(
                    clientId,
                    planId,
                    draft.settlement ?: return ApiResult<Any>(1001, "结算内容为空")
                ).toResult(true)

            else -> ApiResult<Any>(1001, "分享内容为空")
        }
    }

    fun pendingDir(clientId: String): File {
        // clientId 只允许 UUID，拒绝任何路径跳转字符
        require(UUID.fromString(clientId).toString() == clientId) { "Failed requirement." }
        return File(context.filesDir, "plan_chat_pending/$clientId")
    }

    fun deletePending(clientId: String) {
        // Removes the images, the preview and the draft or consumed JSON together.
        pendingDir(clientId).deleteRecursively()
    }
}
