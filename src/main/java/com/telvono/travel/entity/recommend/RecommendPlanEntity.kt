package com.telvono.travel.entity.recommend

import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelPlanEntity

/** A recommended plan as its detail page shows it: the plan plus author, description and counts. */
class RecommendPlanEntity : TravelPlanEntity() {
    /** The plan's "desc" key, which TravelPlanEntity already reads into name. */
    val desc: String? get() = name
    var authorName: String? = null
    var isSystem: Boolean = false
    var isLike: Boolean = false
    var likes: Int = 0
    var useCount: Int = 0

    fun toPlanDetail(): PlanDetailEntity = PlanDetailEntity().also {
        it.id = id
        it.userId = userId
        it.name = name
        it.cover = cover
        it.startDate = startDate
        it.endDate = endDate
        it.totalDays = totalDays
        it.mileage = mileage
        it.createTime = createTime
        it.updateTime = updateTime
        it.city = city
        it.travelCity = travelCity
        it.timeZoneId = timeZoneId
    }
}
