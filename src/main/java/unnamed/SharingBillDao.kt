/*
 * Declares the suspend calls the sharing-bill data source forwards to: batch and single inserts,
 * member reads by plan, bill reads by bill and plan, and deletes by plan or by bill and plan.
 */
package unnamed

import com.telvono.travel.entity.bill.SharingBillEntity
import com.telvono.travel.entity.bill.SharingBillMemberEntity

/** Room DAO over the tables SharingBillDaoImpl reads and writes. */
interface SharingBillDao {
    /**
     * Takes an untyped list and returns Any?, so callers get no typed id list back.
     */
    suspend fun insertAndReturnIds(entities: List<*>): Any?
    suspend fun getByBillAndPlan(billId: String, planId: String): List<SharingBillEntity>
    suspend fun getMembersByPlan(planId: String): List<SharingBillMemberEntity>
    suspend fun deleteByPlan(planId: String): Any?
    suspend fun deleteByBillAndPlan(billId: String, planId: String): Any?
    suspend fun insert(bill: SharingBillEntity): Any?
}

