package unnamed

import com.telvono.travel.entity.cate.CateEntity

/** The bill categories of a plan: the common ones (no plan id) and the plan's own. */
class CategoryRepository {
    lateinit var cateDataSource: CateRepository

    suspend fun fetchCategories(planId: String): List<CateEntity> = cateDataSource.updateCates(listOf("", planId))
}
