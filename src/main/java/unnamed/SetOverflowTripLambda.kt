/*
 * Writes action into the caller's plan object in place, then sends the whole plan through
 * updatePlan and returns its result.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.travel.TravelPlanEntity

/**
 * 设置计划的超出行程处理方式并提交更新
 */
suspend fun setOverflowTripAction(
    plan: TravelPlanEntity,
    action: Int,
    repository: TravelRepository,
): ApiResult<TravelPlanEntity?> {
    plan.overflowTripAction = action
    return repository.apiService.updatePlan(plan)
}
