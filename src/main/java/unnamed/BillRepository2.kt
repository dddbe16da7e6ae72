/*
 * Reads a plan's bills for a category from the local DAO and applies bill and category changes
 * remotely first, touching local storage only after a successful result. Both lateinit sources
 * must be assigned before any method runs, or access throws.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.entity.cate.CateEntity

class BillRepository2 : TravelDataRepository() {

    lateinit var cateDataSource: CateRepository;

    lateinit var billDataSource: BillDataSource;

    suspend fun getBillDetail(plan: String, id: String): MutableList<BillCateEntity> {
        // Rows that are not BillCateEntity are dropped, so the list can be shorter than what the
        // DAO returns.
        return billDataSource.dao.getBillsByPlanAndCateName(plan, id).filterIsInstance<BillCateEntity>().toMutableList()
    }

    suspend fun deleteBills(bills: List<BillCateEntity>): ApiResult<*> {
        val ids = bills.map { it.id }
        // The remote call receives only the ids, in the same order as the given bills.
        val result = dataApiDataSource.queryItems3(ids)
        if (result.isSuccess) {
            val action = "bill_deleted_finish"
            Analytics2.logEvent(action, mapOf("source" to "分类账单详情页"))
            billDataSource.deleteByIds(ids)
        }
        return result
    }

    suspend fun deleteCate(cate: CateEntity): ApiResult<*> {
        val result = dataApiDataSource.sendCate(cate)
        if (result.isSuccess) {
            cateDataSource.insertCate(cate)
        }
        return result
    }
}
