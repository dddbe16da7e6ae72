/*
 * One day's scenic spots; day defaults to 0 and items to null.
 */
package com.telvono.travel.entity.roadbook

data class RoadBookDay(
    val day: Int=0,
    val items: List<ScenicSpot>? = null
)
