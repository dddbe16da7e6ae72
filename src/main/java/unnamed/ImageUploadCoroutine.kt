/*
 * Uploads one to nine images to a plan chat, then sends each uploaded path and merges the send
 * results into one ApiResult.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.planchat.SendPlanChatMessageReq
import java.io.File
import java.util.UUID

internal class ImageUploadCoroutine(
    private val images: List<File>,
    private val imagePath: PlanChatRepository,
    private val planId: String,
    private val serverId: String,
    private val assistantName: String
) {
    suspend fun run(): ApiResult<Any> {
        // Refused with code 1001 before any upload.
        if (images.isEmpty() || images.size > 9) {
            return ApiResult(1001, "单次最多选择9张图片")
        }

        // All uploads run in order before any send, each with a fresh random message id.
        val imageFilePathList = images.map {
            val message = SendPlanChatMessageReq(
                serverId, UUID.randomUUID().toString(), 2, TimeUtils.now()
            )
            imagePath.uploadImage(planId, message, it, assistantName = assistantName)
        }
        // Keep the first failure; a later -10001 failure does not replace an earlier one
        return imageFilePathList.fold<String, ApiResult<Any>?>(null) { acc, path ->
            val result = imagePath.sendUploadedImage(path)
            // Failures 500, -10001, 400 return the 400 result; no failure gives ApiResult(true).
            when {
                result.isSuccess -> acc
                acc != null && result.code == -10001 -> acc
                else -> result
            }
        }?.toResult() ?: ApiResult(true)
    }
}
