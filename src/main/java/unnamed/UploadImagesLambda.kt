package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.travel.ImageEntity

/**
 * 批量为该计划添加图片
 */
suspend fun uploadImages(
    images: List<ImageEntity>,
    repository: TravelRepository,
    planId: String
): ApiResult<String?> =
    repository.apiService.batchAddPlanImages(
        mutableMapOf(
            "planId" to planId,
            "items" to images.map { mutableMapOf("imageInfo" to it) },
            "userId" to AppPrefs.getUserId(),
        )
    )
