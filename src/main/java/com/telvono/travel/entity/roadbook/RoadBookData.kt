/*
 * Combines a road book, its plan and its spots keyed by day; the default map keeps insertion
 * order.
 */
package com.telvono.travel.entity.roadbook

import com.telvono.travel.entity.travel.PlanDetailEntity

data class RoadBookData(
    val data: RoadBook?,
    val plan: PlanDetailEntity?,
    val dayMap:Map<Int,List<ScenicSpot>> = linkedMapOf()
)
