/*
 * Carries a single required plan ID, with no default value.
 */
package com.telvono.travel.entity.roadbook

data class RoadBookEvent(
    val planId:String
)
