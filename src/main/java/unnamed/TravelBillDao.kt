/*
 * Declares the suspend queries for a plan's bills: bulk and single inserts, deletes by id list,
 * plan or itinerary entry, and lookups by plan, category name, itinerary entry and user.
 */
package unnamed

import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.entity.travel.TravelBillEntity

/** Room DAO over the tables TravelBillDaoImpl reads and writes. */
interface TravelBillDao {
    suspend fun insertBills(travelBillEntityList: List<*>): List<Long>
    suspend fun getBillsByPlanAndCateName(planId: String, billCateName: String): List<TravelBillEntity>
    suspend fun deleteBillsByIds(billEntityList: List<*>): Int
    /**
     * Returns bills keyed by bill for one itinerary entry, each key carrying its own list of
     * bills.
     */
    suspend fun getBillMapByTripDetailId(tripDetailId: String): Map<TravelBillEntity, List<TravelBillEntity>>
    suspend fun deleteBillsByPlanId(planId: String): Int
    suspend fun deleteBillsByTripDetailIds(travelBillEntityList: List<*>): Int
    /**
     * This method and getBillsByPlanId yield BillCateEntity rows, not TravelBillEntity like the
     * other lookups.
     */
    suspend fun getBillsByTripDetailId(tripDetailId: String): List<BillCateEntity>
    suspend fun getSharedBillsByPlanId(planId: String): List<TravelBillEntity>
    suspend fun getBillsByPlanId(planId: String): List<BillCateEntity>
    suspend fun insertBill(billEntity: TravelBillEntity): Long
    suspend fun countBillsByPlanAndUser(planId: String, userId: String): Int
}

