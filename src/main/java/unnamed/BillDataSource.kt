/*
 * Passes bill reads and writes to the injected TravelBillDao; the four insert methods differ only
 * in name, save that insertBills treats a null list as empty.
 */
package unnamed

import com.telvono.travel.entity.travel.TravelBillEntity
import javax.inject.Inject

/** The plan's bills (travel_bill) for the repositories. */
class BillDataSource {
    @Inject lateinit var dao: TravelBillDao

    suspend fun insertBill(bill: TravelBillEntity) = dao.insertBill(bill)
    suspend fun insertBills(bills: List<TravelBillEntity>?) = dao.insertBills(bills ?: emptyList<TravelBillEntity>())
    suspend fun insertAll(bills: List<TravelBillEntity>) = dao.insertBills(bills)
    suspend fun saveBills(bills: List<TravelBillEntity>) = dao.insertBills(bills)

    suspend fun getByPlan(planId: String) = dao.getBillsByPlanId(planId)
    /**
     * Of several bills for one trip detail it returns the first the DAO gives, and null when there
     * are none.
     */
    suspend fun queryBill(tripDetailId: String) = dao.getBillsByTripDetailId(tripDetailId).firstOrNull()

    suspend fun deleteByIds(ids: List<String>) = dao.deleteBillsByIds(ids)
    suspend fun deleteByPlanId(planId: String) = dao.deleteBillsByPlanId(planId)
}
