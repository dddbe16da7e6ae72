package com.telvono.travel.entity.recommend

import com.telvono.travel.entity.travel.PlanDetailServerEntity

/** The share preview of a recommended plan: the plan and its trip contents. */
data class RecommendDetailEntity(
    val travelPlan: RecommendPlanEntity? = null,
    val travelDetails: PlanDetailServerEntity = PlanDetailServerEntity(),
) {
    fun toTravelPlan(): RecommendPlanEntity = travelPlan ?: RecommendPlanEntity()
}
