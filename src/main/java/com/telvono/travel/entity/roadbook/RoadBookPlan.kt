/*
 * Holds a road-book trip plan and converts it to a PlanDetailEntity, carrying over only the id,
 * name and day count.
 */
package com.telvono.travel.entity.roadbook

import com.telvono.travel.entity.travel.PlanDetailEntity

data class RoadBookPlan(
    val planId: String? = null,
    val planName: String? = null,
    //计划城市名字数组
    val citys: List<String>? = null,
    //出行天数
    val days: Int = 0,
    //是否跨城
    val isCrossCity: Boolean = false,
    //行程poi点个数
    val poiCount: Int = 0,
    //行程开始时间
    val startTime: String? = null,
    //途径交通方式
    val transportModes: List<String>? = null
) {
    fun toPlanDetailEntity(): PlanDetailEntity {
        return PlanDetailEntity().apply {
            // A null planId becomes an empty string, so id is never null.
            id = this@RoadBookPlan.planId.orEmpty()
            name = this@RoadBookPlan.planName
            totalDays = this@RoadBookPlan.days
        }
    }
}
