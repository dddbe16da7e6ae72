/*
 * Sends a category's new amount to the remote side, then writes it to the local plan budget only
 * if that call succeeds.
 */
package unnamed

import com.telvono.travel.entity.ApiResult

class BillAmountRepository : TravelDataRepository() {

    suspend fun updateBillAmount(cateId: String, amount: Double): ApiResult<*> {
        val result = dataApiDataSource.updateAmount(cateId, amount)
        if (result.isSuccess) {
            travelPlanDataSource.updateBudget(cateId, amount)
        }
        return result
    }
}
