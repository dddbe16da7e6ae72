package unnamed

import com.telvono.travel.entity.cate.CateEntity

/**
 * Thin wrapper over CateDao. Every method forwards its arguments unchanged and adds no
 * validation, caching or transaction handling.
 */
class CateRepository {

    /**
     * DAO接口实例，用于数据库操作. If it is still unset, every repository call fails with an
     * uninitialized-property error naming "dao" rather than inside the DAO.
     */
    lateinit var dao: CateDao

    /**
     * 统计计划的分类数量
     */
    suspend fun findCateByName(planId: String?) = dao.countByPlanId(planId ?: "")

    /**
     * 插入新的分类
     */
    suspend fun insertCate(cate: CateEntity) = dao.insertCate(cate)

    /**
     * 更新分类
     */
    suspend fun updateCate(cate: CateEntity) = dao.updateCate(cate)

    /**
     * 清空所有分类 (before the server's categories are stored again)
     */
    suspend fun loadAllCates() = dao.clearAll()

    /**
     * 批量删除指定分类
     */
    suspend fun deleteCates(cates: List<CateEntity>) = dao.deleteAll(cates)

    /**
     * 查询这些计划的分类 ("" stands for the categories every plan shares)
     */
    suspend fun updateCates(planIds: List<String>) = dao.queryByPlanIds(planIds)

    /**
     * 统计计划中同名分类的数量
     */
    suspend fun updateCateName(planId: String, name: String) = dao.countByPlanIdAndName(planId, name)

    /**
     * 删除指定分类
     */
    suspend fun removeCate(cate: CateEntity) = dao.deleteCate(cate)

    /**
     * 批量插入分类
     */
    suspend fun insertCates(cates: List<CateEntity>) = dao.insertAll(cates)

    /**
     * 删除指定分类
     */
    suspend fun deleteCate(cate: CateEntity) = dao.deleteCate(cate)
}
