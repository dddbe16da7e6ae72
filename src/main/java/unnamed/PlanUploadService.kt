/*
 * Fetches and saves plan records and uploads cover images, each returning an ApiResult.
 * uploadCover falls back from the remote detail to the local one.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.travel.TravelPlanEntity
import java.io.File

class PlanUploadService : BaseViewModel2() {
    suspend fun uploadCover(planId: String?): ApiResult<*> {
        val planRes = fetchPlanDetail(planId, true)
        if (planRes.isSuccess) return planRes

        val planDetail = userRepository().queryById(planId)
        if (planDetail != null) {
            return ApiResult(200, "", planDetail)
        }
        // Neither source had the plan, so the remote failure is returned unchanged.
        return planRes
    }

    suspend fun savePlanRecord(plan: TravelPlanEntity?): ApiResult<*> {
        val saveRes = remoteService().uploadPlan(plan)
        if (saveRes.isSuccess) {
            userRepository().savePlanLocal(plan)
        }
        return saveRes
    }

    suspend fun uploadCoverImage(localPath: String?): ApiResult<*> {
        val localFile = File(localPath)
        if (!localFile.exists()) {
            return ApiResult(201, "封面上传失败，请重新上传")
        }
        val uploadRes = uploadFile(8, localFile)
        val url = uploadRes.data?.data
        // Success also needs a non-blank URL, so a successful response without one is still
        // treated as a failure below.
        if (uploadRes.isSuccess && url != null && url.isNotBlank()) {
            return ApiResult<Any>(url)
        }
        // Keeps the upload's code and uses the fixed cover-failure message when the upload's own
        // message is blank.
        return ApiResult(uploadRes.code, if (uploadRes.msg.isBlank()) "封面上传失败，请重新上传" else uploadRes.msg)
    }
}
