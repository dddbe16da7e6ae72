/*
 * Groups a road book's per-day spot lists and its plan, both optional.
 */
package com.telvono.travel.entity.roadbook

data class ContentJson(
    val days: List<RoadBookDay>? = null,
    val plan: RoadBookPlan? = null
)
