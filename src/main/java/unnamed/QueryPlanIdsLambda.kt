/*
 * Builds the request map for the province footprint query and passes it straight to the API
 * service.
 */
package unnamed

import com.telvono.travel.entity.ApiResult

/**
 * 查询中国省级足迹
 */
suspend fun queryChinaFootprint(
    planIds: List<String>,
    adCode: String?,
    repository: TravelRepository
): ApiResult<ChinaProvinceFootprintView> {
    val params = mutableMapOf<String, Any>(
        "planIds" to planIds,
    )
    // adCode is sent only when it is non-empty.
    if (!adCode.isNullOrEmpty()) params["adCode"] = adCode
    return repository.apiService.getChinaProvinceFootprint(params)
}
