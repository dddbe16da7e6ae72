package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.cate.CateEntity

/**
 * 计划分类管理
 */
class CateViewModel : TravelDataRepository() {

    /**
     * Both must be assigned before a method that uses them is called, or lateinit access throws.
     */
    lateinit var cateDataSource: CateRepository
    lateinit var billDataSource: BillDataSource

    suspend fun fetchCate(name: String?) = cateDataSource.findCateByName(name)

    suspend fun fetchCates(oldName: String, newName: String) =
        cateDataSource.updateCateName(oldName, newName)

    suspend fun saveCate(cate: CateEntity): ApiResult<CateEntity?> {
        // The local insert happens only after the remote send succeeds, so a failed send leaves
        // the database unchanged.
        val result = dataApiDataSource.sendCate(cate).let { it.toResult<CateEntity?>(it.data) }
        if (result.isSuccess) {
            cateDataSource.insertCate(cate)
        }
        return result
    }

    suspend fun fetchBills(userId: String, planId: String) =
        billDataSource.dao.getBillsByPlanAndCateName(userId, planId)

    suspend fun updateCate(cate: CateEntity): ApiResult<CateEntity?> {
        val result = dataApiDataSource.sendCate(cate).let { it.toResult<CateEntity?>(it.data) }
        if (result.isSuccess) {
            // 同步到本地数据库
            result.data?.let {
                // The branch depends on the id of the cate passed in, but the local call receives
                // the returned data: a new category is stored, an edited one updated.
                if (cate.id.isEmpty()) {
                    cateDataSource.insertCate(it)
                } else {
                    cateDataSource.updateCate(it)
                }
            }
        }
        return result
    }
}
