/*
 * Wraps travel-plan network calls with local handling. Plan details fall back to the locally
 * stored plan when the sync fails, and a submitted plan is written locally only after the server
 * accepts it. Cover uploads check that the file exists first and replace empty failure messages
 * with a default.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import java.io.File

class TravelPlanRepository6 : TravelDataRepository() {

    /**
     * 展示行程数据
     */
    suspend fun getPlanDetail(planId: String): ApiResult<PlanDetailEntity> {
        var response = syncPlanDetail(planId, true)
        when {
            response.isSuccess() -> return response
        }

        //数据请求失败，从本地获取
        travelPlanDataSource.getPlan(planId)?.let {
            return ApiResult(200, "", it)
        }
        return response
    }

    /**
     * 提交行程数据，成功后更新本地数据
     */
    suspend fun submitPlan(planEntity: TravelPlanEntity): ApiResult<Any> {
        var response = dataApiDataSource.postPlan(planEntity)
        when {
            response.isSuccess() -> {
                travelPlanDataSource.updatePlan(planEntity)
                return response
            }
        }
        return response
    }

    /**
     * 上传封面图
     */
    suspend fun uploadCover(filePath: String): ApiResult<String> {
        val file = File(filePath)
        if (!file.exists()) {
            return ApiResult(201, "封面上传失败，请重新上传")
        }
        val response = uploadFile(8, file)
        val url = response.data?.data
        return when {
            // Success also needs a non-empty URL, so a success code with a null or empty URL still
            // takes the failure branch.
            response.isSuccess() && url != null && !StringUtils.isEmpty(url) -> {
                ApiResult(url)
            }
            else -> {
                val code = response.code
                val msg = if (StringUtils.isEmpty(response.msg)) "封面上传失败，请重新上传" else response.msg
                return ApiResult(code, msg)
            }
        }
    }
}
