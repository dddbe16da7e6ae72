/*
 * Saves each item's bills through the repository before sending the whole batch to batchAddHotels.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.lodging.BatchLodgingInfo

/**
 * 批量添加酒店
 */
suspend fun submitBatchLodgingInfo(
    entity: BatchLodgingInfo,
    repository: TravelRepository
): ApiResult<MutableList<LodgingEntity>?> {
    // Null items or null bill lists count as empty, so nothing is saved for them.
    val bills = entity.items?.flatMap { it.bills.orEmpty() }.orEmpty()
    bills.forEach {
        repository.saveBill(it)
    }
    return repository.apiService.batchAddHotels(entity)
}
