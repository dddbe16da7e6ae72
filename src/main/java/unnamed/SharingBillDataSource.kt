/*
 * Gives the repositories many names for a few DAO calls. Every insert name goes to the list or the
 * single insert. Every delete name goes to the by-plan delete or the by-bill-and-plan delete. The
 * one read returns the plan's member rows.
 */
package unnamed

import com.telvono.travel.entity.bill.SharingBillEntity
import javax.inject.Inject

/** How each bill is split among the plan's members (sharing_bill) for the repositories. */
class SharingBillDataSource {
    /**
     * Must be injected before the first call, because touching an unset lateinit property throws.
     */
    @Inject lateinit var dao: SharingBillDao

    suspend fun insertAll(list: List<SharingBillEntity>) = dao.insertAndReturnIds(list)
    suspend fun insertSharingBills(list: List<SharingBillEntity>) = dao.insertAndReturnIds(list)
    suspend fun saveSharingList(list: List<SharingBillEntity>) = dao.insertAndReturnIds(list)
    suspend fun saveSharing(list: List<SharingBillEntity>) = dao.insertAndReturnIds(list)
    suspend fun saveSharing(entity: SharingBillEntity) = dao.insert(entity)
    suspend fun insertSharing(entity: SharingBillEntity) = dao.insert(entity)
    suspend fun insertSharingBill(entity: SharingBillEntity) = dao.insert(entity)

    /**
     * Returns SharingBillMemberEntity rows for the whole plan, not the bill rows themselves.
     */
    suspend fun getSharingByPlan(planId: String) = dao.getMembersByPlan(planId)

    /** Clears one bill's split before it is saved again. */
    suspend fun deleteSharingBills(billId: String, planId: String) = dao.deleteByBillAndPlan(billId, planId)
    suspend fun deleteByBillId(billId: String, planId: String) = dao.deleteByBillAndPlan(billId, planId)
    suspend fun prepareBill(billId: String, planId: String) = dao.deleteByBillAndPlan(billId, planId)
    suspend fun saveBill(billId: String, planId: String) = dao.deleteByBillAndPlan(billId, planId)
    /**
     * Unlike the other deletes, this one takes planId first and swaps the two arguments back into
     * the DAO's order.
     */
    suspend fun deleteByBill(planId: String, billId: String) = dao.deleteByBillAndPlan(billId, planId)

    suspend fun deleteByPlanId(planId: String) = dao.deleteByPlan(planId)
    suspend fun removeSharing(planId: String) = dao.deleteByPlan(planId)
}
