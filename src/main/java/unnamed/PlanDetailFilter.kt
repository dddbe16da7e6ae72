/*
 * Builds a new list from every plan detail in the inherited data source, keeps plans according to
 * the type flag, then sorts the result by creation time ascending.
 */
package unnamed

import com.telvono.travel.entity.travel.PlanDetailEntity

/**
 * 计划过滤器
 */
class PlanDetailFilter : TravelDataRepository() {

    /**
     * 筛选日期计划|所有有效计划（没有被添加到旅程）
     *
     * @param type 类型 0->日期计划 非0-> 全部有效计划
     */
    suspend fun filterPlans(type: Int, journeyRefPlanId: ArrayList<String>): List<PlanDetailEntity> {
        val plans = travelPlanDataSource.getPlanDetails()
        val newArrayList = arrayListOf<PlanDetailEntity>()
        for (plan in plans) {
            val planType = plan.type
            if (type == 0) {
                // The range 1..2 is inclusive, so only types 1 and 2 pass; for example, a type 0
                // or type 3 plan is dropped.
                if (planType in 1..2) newArrayList.add(plan)
            } else {
                // 只有类型不为 3、有开始时间并且未被选中的计划才保留
                if (!(planType == 3 || plan.startDate <= 0
                            || journeyRefPlanId.contains(plan.id)
                            )
                ) {
                    newArrayList.add(plan)
                }
            }
        }
        // Sorting runs after filtering, so the comparator only sees the plans that were kept.
        newArrayList.sortWith(PlanCreateTimeComparator())
        return newArrayList
    }
}
